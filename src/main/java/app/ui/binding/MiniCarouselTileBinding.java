/*
 * Wraps one card-rooted tile layout and exposes the card, background image, icon and title.
 * inflate always uses rv_mini_carousel_tile. A tree from another layout with the same ids can be
 * wrapped by calling bind directly, since bind only looks views up by id under the given root.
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
 * View binding of rv_mini_carousel_tile, and of rv_carousel_tile (the same views), whose card
 * CarouselTileAdapter names carouselCv.
 */
public final class MiniCarouselTileBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView miniCarouselCv;
    /**
     * The constructor sets this to the same card as miniCarouselCv, so code using either name
     * reaches one view.
     */
    public final MaterialCardView carouselCv;
    public final ImageView backgroundImage;
    public final ImageView tileIcon;
    public final MaterialTextView title;

    private MiniCarouselTileBinding(MaterialCardView rootView, MaterialCardView miniCarouselCv, ImageView backgroundImage, ImageView tileIcon, MaterialTextView title) {
        this.rootView = rootView;
        this.miniCarouselCv = miniCarouselCv;
        this.carouselCv = miniCarouselCv;
        this.backgroundImage = backgroundImage;
        this.tileIcon = tileIcon;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static MiniCarouselTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params here, while attaching stays under the attachToParent
        // flag.
        View root = inflater.inflate(R.layout.rv_mini_carousel_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views under rootView by their ids. */
    public static MiniCarouselTileBinding bind(View rootView) {
        // The root is passed twice: once as rootView and once as the card behind both
        // miniCarouselCv and carouselCv.
        return new MiniCarouselTileBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImage),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.tileIcon),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
