package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

/**
 * View binding of rv_carousel_tile.
 */
public final class CarouselTileBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView carouselCv;
    public final ImageView backgroundImage;
    public final ImageView tileIcon;
    public final MaterialTextView title;

    private CarouselTileBinding(MaterialCardView rootView, MaterialCardView carouselCv, ImageView backgroundImage, ImageView tileIcon, MaterialTextView title) {
        this.rootView = rootView;
        this.carouselCv = carouselCv;
        this.backgroundImage = backgroundImage;
        this.tileIcon = tileIcon;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /** Finds the views under rootView by their ids. */
    public static CarouselTileBinding bind(View rootView) {
        return new CarouselTileBinding((MaterialCardView) rootView,
                (MaterialCardView) rootView,
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImage),
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.tileIcon),
                (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title));
    }
}
