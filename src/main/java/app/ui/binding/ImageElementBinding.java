package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmeno.ss.core.elements.model.Element;

/**
 * Image element layout with an included TextBaseBinding. imageElement is public and non-final, so
 * it is set after construction.
 */
public abstract class ImageElementBinding extends h3.h_2 {

    public final ShapeableImageView image;
    public Element.ImageElement imageElement;
    public final TextBaseBinding dividerBinding;

    public ImageElementBinding(Object bindingComponent, View root, ShapeableImageView imageView, TextBaseBinding textBaseBinding) {
        super(1, root, bindingComponent);
        image = imageView;
        dividerBinding = textBaseBinding;
    }
}
