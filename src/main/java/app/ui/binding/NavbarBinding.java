/*
 * Abstract binding for a bar of four image buttons inside an optional root ConstraintLayout.
 * Subclasses pass in the views already cast from the mapped layout and fill the ThemeViewModel
 * slot through setViewModel. One observable local field is declared, which ThemeButtonsBinding2
 * uses for the theme StateFlow.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;


@SuppressWarnings({"unchecked","deprecation"})
public abstract class NavbarBinding extends ViewDataBinding {

    // The four buttons and rootLayout are fixed at construction; only rootLayout may be null.
    public NavbarBinding(Object _bindingComponent, View _root,
            ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton,
            ImageButton fourthButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.rootLayout = rootLayout;
    }

    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    @Nullable
    public final ConstraintLayout rootLayout;
    @Nullable
    public ThemeViewModel mThemeViewModel;

    // ThemeButtonsBinding2 also sets a dirty bit, notifies property 3 and schedules a rebind here,
    // so calling it re-tints the bar.
    public abstract void setViewModel(@Nullable ThemeViewModel viewModel);
}
