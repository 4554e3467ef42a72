package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the root layout, its title and the list. All three are fixed at construction,
 * and nothing here is observed.
 */
public final class FeedContainerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialTextView titleText;

    public final RecyclerView listView;

    public FeedContainerBinding(ConstraintLayout constraintLayout,
                                MaterialTextView materialTextView,
                                RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.titleText = materialTextView;
        this.listView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
