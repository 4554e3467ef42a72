/*
 * Abstract data binding base that holds a root ConstraintLayout, a no-results card, a RecyclerView
 * and a title text for a subclass to supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout rootLayout;
    public final MaterialCardView noResultsCv;
    public final RecyclerView recyclerView;

    public final MaterialTextView titleText;

    public CardListBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialCardView materialCardView, RecyclerView rv, MaterialTextView materialTextView) {
        // The 0 passed to ViewDataBinding is the count of local observable fields, so this base
        // reserves no observer slots.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.noResultsCv = materialCardView;
        this.recyclerView = rv;
        this.titleText = materialTextView;
    }
}
