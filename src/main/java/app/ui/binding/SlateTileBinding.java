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
 * View binding of rv_slate_tile.
 */
public final class SlateTileBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView tileCv;
    public final ImageView tileBackgroundImage;
    public final ImageView tileIcon;
    public final MaterialTextView title;

    private SlateTileBinding(MaterialCardView rootView, MaterialCardView tileCv, ImageView tileBackgroundImage, ImageView tileIcon, MaterialTextView title) {
        this.rootView = rootView;
        this.tileCv = tileCv;
        this.tileBackgroundImage = tileBackgroundImage;
        this.tileIcon = tileIcon;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static SlateTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_slate_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static SlateTileBinding bind(View rootView) {
        return new SlateTileBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.tileBackgroundImage),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.tileIcon),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
