/*
 * Wraps an rv_directory_heading tree: a LinearLayout root and its single header text view. bind
 * finds the text view once by id, and inflate reaches it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_directory_heading.
 */
public final class RvDirectoryHeadingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The only child view this binding exposes.
     */
    public final MaterialTextView headerTitle;

    private RvDirectoryHeadingBinding(LinearLayout rootView, MaterialTextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvDirectoryHeadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the flag below, so the parent only lends its layout params here.
        View root = inflater.inflate(R.layout.rv_directory_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvDirectoryHeadingBinding bind(View rootView) {
        // The root must be a LinearLayout; headerTitle is looked up beneath it.
        return new RvDirectoryHeadingBinding((LinearLayout) rootView,
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.headerTitle));
    }
}
