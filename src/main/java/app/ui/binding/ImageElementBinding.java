/*
 * Abstract data-binding base holding an image view, an included divider binding and a mutable
 * image element variable for subclasses to read. The 1 passed to the base constructor reserves one
 * observable local field.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmeno.ss.core.elements.model.Element;
import androidx.databinding.ViewDataBinding;

public abstract class ImageElementBinding extends ViewDataBinding {

    public final ShapeableImageView image;
    public Element.ImageElement imageElement;
    public final TextBaseBinding dividerBinding;

    public ImageElementBinding(Object bindingComponent, View root, ShapeableImageView imageView, TextBaseBinding textBaseBinding) {
        super(bindingComponent, root, 1);
        image = imageView;
        dividerBinding = textBaseBinding;
    }
}
