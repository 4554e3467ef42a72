/*
 * Abstract binding for a permissions layout with title and description text, an icon, grant and
 * skip buttons, and the view model bound to them; the static marker is always 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.permissions.viewmodels.PermissionsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionsBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  /**
   * View model bound to the layout; it starts out null.
   */
  public PermissionsViewModel mPermissionsViewModel;

  public final MaterialButton grantButton;

  public final MaterialTextView descriptionText;

  public final AppCompatImageView iconImage;

  public final MaterialTextView titleText;

  public final MaterialButton skipButton;

  static {
    INIT_MARKER = 0;
  }

  public PermissionsBinding(Object _bindingComponent, View _root, MaterialButton grantButton,
      MaterialTextView descriptionText, AppCompatImageView iconImage,
      MaterialTextView titleText, MaterialButton skipButton) {
    // One local field is tracked for change notifications by the superclass.
    super(_bindingComponent, _root, 1);
    this.grantButton = grantButton;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.skipButton = skipButton;
  }
}
