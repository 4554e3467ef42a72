/*
 * View-binding holder for a card tile. bind looks up the tile's child views under the given card
 * and builds the holder, and it fails fast when a required child is missing. The labelled block
 * lets each lookup record its resource ID before the null test, so a single exit path can name
 * whichever view was absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

public final class CourseTileBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView rootCard;

  public final MaterialCardView childCard;

  public final MaterialTextView courseName;

  public final MaterialCardView tileCard;

  public final ImageView tileIcon;

  public CourseTileBinding(final ImageView tileIcon,
      final MaterialCardView rootCard, final MaterialCardView childCard,
      final MaterialCardView tileCard, final MaterialTextView courseName) {
    this.rootCard = rootCard;
    this.childCard = childCard;
    this.courseName = courseName;
    this.tileCard = tileCard;
    this.tileIcon = tileIcon;
  }

  public static CourseTileBinding bind(final View view) {
    int id;
    // Each failed check breaks out of this block with id still holding that lookup's resource.
    // Reaching the return skips the throw.
    missingId: {
      // child_cv is optional, so no null check
      final MaterialCardView childCard = ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.child_cv));
      id = R.id.courseName;
      final MaterialTextView courseName = ((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.courseName));
      if (courseName == null) {
        break missingId;
      }
      id = R.id.tileBackgroundImage;
      final ImageView tileBackgroundImage = ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tileBackgroundImage));
      if (tileBackgroundImage == null) {
        break missingId;
      }
      // The root view itself serves as the tile card. If the layout root is not a
      // MaterialCardView, this cast throws ClassCastException.
      final MaterialCardView tileCard = (MaterialCardView)view;
      id = R.id.tileIcon;
      final ImageView tileIcon = ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tileIcon));
      if (tileIcon == null) {
        break missingId;
      }
      return new CourseTileBinding(tileIcon, (MaterialCardView) view, childCard, tileCard, courseName);
    }
    // getResourceName turns the recorded ID into its full resource name for the message. Only the
    // first missing view in lookup order is reported.
    final String missingContext = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingContext));
  }

  @Override
  public MaterialCardView getRoot() {
    // bind sets rootCard to the view it was given, so this returns that same card.
    return rootCard;
  }
}
