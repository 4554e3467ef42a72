package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.scotland.R;

public final class DividerBinding implements u4.a_2 {

    public final ViewGroup rootView;

    public final View divider;

    public DividerBinding(ViewGroup rootView, View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    /**
     * Finds the divider under rootView and throws NullPointerException naming the id if it is
     * absent. rootView must be a ConstraintLayout or the cast throws.
     */
    public static DividerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = v1.b_2.o(rootView, id);
            if (divider != null) {
                return new DividerBinding((ConstraintLayout) rootView, divider);
            }
        }
        // Reached only when the lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
