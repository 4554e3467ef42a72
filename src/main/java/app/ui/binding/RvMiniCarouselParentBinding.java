package app.ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.zalmeno.ss.scotland.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the root layout, its title and the list. All three are fixed at construction,
 * and nothing here is observed.
 */
public final class RvMiniCarouselParentBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout miniCarouselContainer;

    public final MaterialTextView miniCarouselTitle;

    public final RecyclerView miniCarouselRv;

    public RvMiniCarouselParentBinding(ConstraintLayout constraintLayout,
                                MaterialTextView materialTextView,
                                RecyclerView recyclerView) {
        this.miniCarouselContainer = constraintLayout;
        this.miniCarouselTitle = materialTextView;
        this.miniCarouselRv = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return miniCarouselContainer;
    }

    /** Inflates rv_mini_carousel_parent into parent (attached when attachToParent) and binds its views. */
    public static RvMiniCarouselParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_mini_carousel_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of a rv_mini_carousel_parent layout found under rootView by their ids. */
    public static RvMiniCarouselParentBinding bind(View rootView) {
        return new RvMiniCarouselParentBinding(
                (ConstraintLayout) rootView,
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.miniCarouselTitle),
                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.miniCarouselRv));
    }
}
