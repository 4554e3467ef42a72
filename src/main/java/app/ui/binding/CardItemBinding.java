/*
 * Holds direct references to the views of a card item so callers avoid repeated view lookups; it
 * does no observing or rebinding. Two constructors accept two different view shapes and map each
 * onto the same seven fields. Code that reads the fields works with either shape as long as it
 * uses only the declared field types.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    /**
     * The view returned by getRoot: the ConstraintLayout third argument from the first
     * constructor, or the second MaterialCardView argument from the second.
     */
    public final ViewGroup parentLayout;

    public final ImageView imageView;

    public final MaterialCardView cardView;
    public final ViewGroup contentLayout;
    /**
     * In the first constructor this is a ConstraintLayout and in the second a plain View, so only
     * View methods apply to it.
     */
    public final View divider;
    /**
     * An ImageView from the first constructor and a MaterialTextView from the second; check the
     * type before casting.
     */
    public final View badgeView;
    public final MaterialTextView titleText;

    public CardItemBinding(ImageView imageView,
                           ImageView imageView2,
                           ConstraintLayout constraintLayout,
                           ConstraintLayout constraintLayout2,
                           ConstraintLayout constraintLayout3,
                           MaterialCardView materialCardView,
                           MaterialTextView materialTextView) {
        this.parentLayout = constraintLayout;
        this.imageView = imageView;
        this.cardView = materialCardView;
        this.contentLayout = constraintLayout2;
        this.divider = constraintLayout3;
        this.badgeView = imageView2;
        this.titleText = materialTextView;
    }

    /**
     * The argument order differs from the first constructor: the first card becomes cardView while
     * the third argument becomes the root.
     */
    public CardItemBinding(MaterialCardView materialCardView,
                           ImageView imageView,
                           MaterialCardView materialCardView2,
                           MaterialCardView materialCardView3,
                           View view,
                           MaterialTextView materialTextView,
                           MaterialTextView materialTextView2) {
        this.cardView = materialCardView;
        this.imageView = imageView;
        this.parentLayout = materialCardView2;
        this.contentLayout = materialCardView3;
        this.divider = view;
        this.titleText = materialTextView;
        this.badgeView = materialTextView2;
    }

    @Override
    public ViewGroup getRoot() {
        return parentLayout;
    }
}
