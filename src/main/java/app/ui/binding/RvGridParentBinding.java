/*
 * Wraps an rv_grid_parent tree: a ConstraintLayout root holding a header text and a RecyclerView.
 * inflate creates the tree, and bind resolves both children once by id so holders can reuse them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_grid_parent.
 */
public final class RvGridParentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialTextView headerTitle;
    /**
     * The binding sets no adapter or layout manager on this list; the caller attaches its own.
     */
    public final RecyclerView rvGrid;

    private RvGridParentBinding(ConstraintLayout rootView, MaterialTextView headerTitle, RecyclerView rvGrid) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.rvGrid = rvGrid;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RvGridParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is not attached at inflation. parent provides layout params and receives the
        // view only when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_grid_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvGridParentBinding bind(View rootView) {
        // The root must be a ConstraintLayout, or the cast throws.
        return new RvGridParentBinding((ConstraintLayout) rootView,
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.headerTitle),
                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvGrid));
    }
}
