/*
 * Wraps one rv_list_tile view tree whose root is a LinearLayout and exposes its image card,
 * background image, icon and title. inflate creates the tree and delegates to bind. bind finds
 * each child by id once and stores it, so the lookups are not repeated on each use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_list_tile.
 */
public final class ListTileBinding implements ViewBinding {
    /**
     * Unlike the other fields, the root is reached only through getRoot.
     */
    private final LinearLayout rootView;
    public final MaterialCardView imageCv;
    public final ImageView backgroundImage;
    public final ImageView icon;
    public final MaterialTextView title;

    private ListTileBinding(LinearLayout rootView, MaterialCardView imageCv, ImageView backgroundImage, ImageView icon, MaterialTextView title) {
        this.rootView = rootView;
        this.imageCv = imageCv;
        this.backgroundImage = backgroundImage;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so layout params come from parent without attaching yet. If
        // attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.rv_list_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static ListTileBinding bind(View rootView) {
        // Throws ClassCastException unless the root is a LinearLayout.
        return new ListTileBinding((LinearLayout) rootView,
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.imageCv),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImage),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
