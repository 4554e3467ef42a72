/*
 * Abstract data-binding holder for a list item layout: it keeps final references to two cards, an
 * icon and three text views taken from the inflated layout, plus a mutable model field holding the
 * list entry the layout binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.consolidated_feed.models.BelbeVelListModel;
import androidx.databinding.ViewDataBinding;

public abstract class BelbeVelItemBinding extends ViewDataBinding {

    public final MaterialCardView actionCard;

    public final MaterialTextView dateText;

    public final ImageView iconImage;

    public final MaterialCardView itemCard;

    public BelbeVelListModel model;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    public BelbeVelItemBinding(Object obj, View view, MaterialTextView materialTextView, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        // Argument order differs from field order, so the first text view becomes titleText and
        // the last two become subtitleText and dateText; 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.titleText = materialTextView;
        this.itemCard = materialCardView;
        this.actionCard = materialCardView2;
        this.iconImage = imageView;
        this.subtitleText = materialTextView2;
        this.dateText = materialTextView3;
    }
}
