/*
 * Holds direct references to a root container, a second container and a title view, and hands the
 * root back through getRoot. Two constructors fill the same three fields from different views: a
 * pair of cards, or a constraint layout with a recycler view as the second container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as ViewGroup so the views of either constructor fit the same field.
     */
    public final ViewGroup primaryContainer;
    public final ViewGroup secondaryContainer;
    public final MaterialTextView titleText;

    public CardPairBinding(MaterialCardView primaryCard, MaterialCardView secondaryCard, MaterialTextView titleText) {
        this.primaryContainer = primaryCard;
        this.secondaryContainer = secondaryCard;
        this.titleText = titleText;
    }

    public  CardPairBinding(ConstraintLayout rootLayout, MaterialTextView titleText, RecyclerView recyclerView) {
        this.primaryContainer = rootLayout;
        this.titleText = titleText;
        this.secondaryContainer = recyclerView;
    }

    @Override
    public View getRoot() {
        return primaryContainer;
    }

}
