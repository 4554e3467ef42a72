/*
 * Holds a ThemeViewModel together with a content view and a data object. It is the only base among
 * these that passes 1 observed field to ViewDataBinding; the others pass 0.
 */
package app.ui.binding;

import android.view.View;

import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeBaseBinding extends ViewDataBinding {

    public ThemeViewModel themeViewModel;

    public final View contentView;

    public final Object data;

    public ThemeBaseBinding(Object _bindingComponent, View _root, View contentView, Object data) {
        super(_bindingComponent, _root, 1);
        this.contentView = contentView;
        this.data = data;
    }

}
