/*
 * Abstract data-binding base that exposes the image, message text, recycler view and version text
 * of one layout as final fields; subclasses locate those views and pass them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentComingBinding extends ViewDataBinding {

    public static final int NONE;
    public final AppCompatImageView contentComingImage;
    public final MaterialTextView contentComingText;
    public final RecyclerView recyclerView;
    public final MaterialTextView version;

    static {
        NONE = 0;
    }

    public ContentComingBinding(Object bindingComponent, View root, AppCompatImageView contentComingImage, MaterialTextView contentComingText, RecyclerView recyclerView, MaterialTextView version) {
        // The 0 tells ViewDataBinding that this binding observes no local observable fields.
        super(bindingComponent, root, 0);
        this.contentComingImage = contentComingImage;
        this.contentComingText = contentComingText;
        this.recyclerView = recyclerView;
        this.version = version;
    }
}
