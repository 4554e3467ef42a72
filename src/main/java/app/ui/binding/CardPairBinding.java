/*
 * Abstract data binding base that holds two card views and a title text view from an inflated
 * layout, plus a file-item model variable that subclasses set. Passing 0 to the parent constructor
 * means no local observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import com.zalmeno.ss.news.model.AttachedFileItem;

public abstract class CardPairBinding extends ViewDataBinding {

    public final MaterialCardView firstCard;

    public AttachedFileItem cardModel;

    public final MaterialTextView titleText;

    public final MaterialCardView secondCard;

    public CardPairBinding(Object _bindingComponent, View _root, MaterialCardView firstCard
        , MaterialTextView titleText, MaterialCardView secondCard) {
        super(_bindingComponent, _root, 0);
        this.firstCard = firstCard;
        this.titleText = titleText;
        this.secondCard = secondCard;
    }
}
