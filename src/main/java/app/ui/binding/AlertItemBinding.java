/*
 * Abstract data binding that gives typed references to the views of one alert item layout: two
 * cards, a divider, an icon and eight text views, plus the alert bound to them. It only stores
 * what the constructor hands it, leaving view mapping and rebinding to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.alerts.models.Alert;

import androidx.databinding.ViewDataBinding;

public abstract class AlertItemBinding extends ViewDataBinding {
  /**
   * Alert bound to this item; it starts out null.
   */
  public Alert mAlert;

  public final MaterialTextView titleText;

  public final MaterialCardView cardView;

  public final MaterialTextView subtitleText;

  public final MaterialTextView dateText;

  public final MaterialTextView statusText;

  public final View divider;

  public final ImageView iconImage;

  public final MaterialCardView alertCard;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  public final MaterialTextView tertiaryText;

  public final MaterialTextView actionText;

  public AlertItemBinding(Object _bindingComponent, View _root, MaterialTextView titleText,
      MaterialCardView cardView, MaterialTextView subtitleText, MaterialTextView dateText,
      MaterialTextView statusText, View divider, ImageView iconImage,
      MaterialCardView alertCard, MaterialTextView primaryText, MaterialTextView secondaryText,
      MaterialTextView tertiaryText, MaterialTextView actionText) {
    // One local field is tracked for change notifications by the superclass.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.alertCard = alertCard;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.actionText = actionText;
  }
}
