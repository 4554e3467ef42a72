package app.ui.binding;

import android.view.View;

import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

/**
 * Base with a bound themeViewModel, a content view and an untyped data object fixed at
 * construction.
 */
public abstract class ThemeBaseBinding extends h3.h_2 {

    public ThemeViewModel themeViewModel;

    public final View contentView;

    public final Object data;

    public ThemeBaseBinding(Object _bindingComponent, View _root, View contentView, Object data) {
        super(1, _root, _bindingComponent);
        this.contentView = contentView;
        this.data = data;
    }

}
