/*
 * Abstract data binding base that holds an image, a text view and a RecyclerView handed in by a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView contentComingImage;

    public final MaterialTextView contentComingText;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextListBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, RecyclerView rv) {
        // The 0 is the count of local observable fields, so no observer slots are reserved here.
        super(obj, view, 0);
        this.contentComingImage = appCompatImageView;
        this.contentComingText = materialTextView;
        this.recyclerView = rv;
    }
}
