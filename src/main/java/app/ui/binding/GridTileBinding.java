/*
 * Wraps one inflated rv_grid_tile view tree and exposes its cards, two images and title as final
 * fields. inflate builds the tree and hands it to bind. bind looks each child up by id once and
 * passes the results to the private constructor. Callers can use either path and then reuse the
 * same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_grid_tile.
 */
public final class GridTileBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same root object for this field and for outerCard, so
     * both refer to one card.
     */
    private final MaterialCardView rootView;
    public final MaterialCardView outerCard;
    public final MaterialCardView childCv;
    public final ImageView tileBackgroundImage;
    public final ImageView tileIcon;
    public final MaterialTextView title;

    private GridTileBinding(MaterialCardView rootView, MaterialCardView outerCard, MaterialCardView childCv, ImageView tileBackgroundImage, ImageView tileIcon, MaterialTextView title) {
        this.rootView = rootView;
        this.outerCard = outerCard;
        this.childCv = childCv;
        this.tileBackgroundImage = tileBackgroundImage;
        this.tileIcon = tileIcon;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static GridTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with attachToRoot false so the parent can still supply layout
        // params; attaching is done explicitly below. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.rv_grid_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static GridTileBinding bind(View rootView) {
        // The root must be a MaterialCardView or the cast throws ClassCastException. The four
        // children are searched for beneath it.
        return new GridTileBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.childCv),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.tileBackgroundImage),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.tileIcon),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
