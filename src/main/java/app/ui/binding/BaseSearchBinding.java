/*
 * Abstract holder for a search screen's views: a result list, a text box and its input layout, all
 * fixed at construction. It also has a mutable ThemeViewModel slot that subclasses set and read
 * while rebinding. The super call passes 1, the number of observable local fields a subclass may
 * register.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;


@SuppressWarnings({"unchecked","deprecation"})
public abstract class BaseSearchBinding extends ViewDataBinding {

    public BaseSearchBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView, TextInputEditText searchBox,
            TextInputLayout searchLayout) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.searchLayout = searchLayout;
    }

    public static final int UNSET = 0;
    @Nullable
    public ThemeViewModel mThemeViewModel;
    @Nullable
    public final RecyclerView recyclerView;
    @Nullable
    public final TextInputEditText searchBox;
    @Nullable
    public final TextInputLayout searchLayout;
}
