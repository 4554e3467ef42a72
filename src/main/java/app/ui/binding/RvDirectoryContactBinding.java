/*
 * Wraps one rv_directory_contact view tree whose root is a LinearLayout. It exposes the content
 * card, the frame behind the image, the image itself, and two texts for name and role. inflate
 * creates the tree and passes it to bind. bind resolves each child by id once and stores it in a
 * final field, and the caller fills the views in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_directory_contact.
 */
public final class RvDirectoryContactBinding implements ViewBinding {
    /**
     * Kept private; only getRoot exposes it.
     */
    private final LinearLayout rootView;
    public final MaterialCardView contentLayout;
    /**
     * Typed as a FrameLayout, so it is a container rather than an ImageView. The binding sets no
     * content on it.
     */
    public final FrameLayout directoryImageBackground;
    public final ImageView contactImage;
    public final MaterialTextView name;
    public final MaterialTextView role;

    private RvDirectoryContactBinding(LinearLayout rootView, MaterialCardView contentLayout, FrameLayout directoryImageBackground, ImageView contactImage, MaterialTextView name, MaterialTextView role) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.directoryImageBackground = directoryImageBackground;
        this.contactImage = contactImage;
        this.name = name;
        this.role = role;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RvDirectoryContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params here. Adding happens below only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.rv_directory_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static RvDirectoryContactBinding bind(View rootView) {
        // The root cast fails with ClassCastException for a non-LinearLayout root. The five
        // children are found by id beneath it.
        return new RvDirectoryContactBinding((LinearLayout) rootView,
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.contentLayout),
                (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.directoryImageBackground),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.contactImage),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.name),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.role));
    }
}
