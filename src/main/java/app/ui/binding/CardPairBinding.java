package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import h3.ViewDataBinding;
import rg.CardModel;

public abstract class CardPairBinding extends ViewDataBinding {

    public final MaterialCardView firstCard;

    public CardModel cardModel;

    public final MaterialTextView titleText;

    public final MaterialCardView secondCard;

    /**
     * Both cards share a type, so swapping the firstCard and secondCard arguments compiles
     * silently. cardModel starts null and is assigned later.
     */
    public CardPairBinding(Object _bindingComponent, View _root, MaterialCardView firstCard
        , MaterialTextView titleText, MaterialCardView secondCard) {
        super(0, _root, _bindingComponent);
        this.firstCard = firstCard;
        this.titleText = titleText;
        this.secondCard = secondCard;
    }
}
