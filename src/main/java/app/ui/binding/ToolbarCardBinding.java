/*
 * Abstract data-binding base for a screen with a toolbar, a card, an image and a root layout. It
 * also holds a SceneTransitionViews binding for its content and a theme view model for subclasses
 * to set. One local observable field is reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarCardBinding extends ViewDataBinding {

    public static final int NONE;
    public final MaterialCardView cardView;
    public final SceneTransitionViews contentBinding;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public ThemeViewModel themeViewModel;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order: the image view comes first and the content
     * binding last.
     */
    public ToolbarCardBinding(Object bindingComponent, View root, ImageView imageView, MaterialCardView cardView, ConstraintLayout rootLayout, Toolbar toolbar, SceneTransitionViews contentBinding) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
    }
}
