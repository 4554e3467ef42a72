/*
 * Abstract data binding for a search screen with a search box, a results list, a loading animation
 * and an empty-state layout, plus a slot for a theme view model. It reserves one observed field
 * slot, local field ID 0, for a subclass, which supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeSearchBinding extends ViewDataBinding {

    /**
     * Not final and null until assigned.
     */
    public ThemeViewModel themeViewModel;

    public final ConstraintLayout headerSearchResults;
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout emptyLayout;
    public final TextInputEditText searchBox;
    public final TextInputLayout searchLayout;
    public final RecyclerView itemList;
    public static final int DEFAULT_FLAG = 0;

    public ThemeSearchBinding(Object obj,
                              View view,
                              ConstraintLayout rootLayout,
                              ConstraintLayout contentLayout,
                              LottieAnimationView loadingAnimation,
                              ConstraintLayout emptyLayout,
                              TextInputEditText searchInput,
                              TextInputLayout searchLayout,
                              RecyclerView itemList
    ) {
        // One slot, so a subclass can observe a single value.
        super(obj, view, 1);
        // The first ConstraintLayout argument, named rootLayout, is stored in headerSearchResults.
        this.headerSearchResults = rootLayout;
        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.emptyLayout = emptyLayout;
        this.searchBox = searchInput;
        this.searchLayout = searchLayout;
        this.itemList = itemList;
    }
}
