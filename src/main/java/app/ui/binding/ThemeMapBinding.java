/*
 * Abstract binding for a card with a map view, title and subtitle text, and email, phone and web
 * buttons, plus the theme view model bound to them.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeMapBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  /**
   * Theme view model bound to the layout; it starts out null.
   */
  public ThemeViewModel mThemeViewModel;

  public final MaterialCardView cardView;

  public final MaterialButton emailBtn;

  public final MapView mapView;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialButton phoneBtn;

  public final MaterialButton webBtn;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Parameters are named by role, not by field: actionButton fills emailBtn, primaryButton fills
   * phoneBtn and secondaryButton fills webBtn, so callers must keep this argument order.
   */
  public ThemeMapBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
      MaterialButton actionButton, MapView mapView, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.emailBtn = actionButton;
    this.mapView = mapView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phoneBtn = primaryButton;
    this.webBtn = secondaryButton;
  }
}
