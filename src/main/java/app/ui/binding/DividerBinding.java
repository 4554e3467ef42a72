/*
 * Wraps a layout whose ConstraintLayout root holds a child view with the divider id, which bind
 * looks up once and keeps.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.scotland.R;

public final class DividerBinding implements androidx.viewbinding.ViewBinding {

    public final ViewGroup rootView;

    public final View divider;

    public DividerBinding(ViewGroup rootView, View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    public static DividerBinding bind(View rootView) {
        int id;
        // The labelled block returns as soon as the child is found. Leaving the block leads to the
        // exception below, which names the missing id taken from resources.
        missingId: {
            id = R.id.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The root is cast to ConstraintLayout, so a root of any other type throws
                // ClassCastException.
                return new DividerBinding((ConstraintLayout) rootView, divider);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
