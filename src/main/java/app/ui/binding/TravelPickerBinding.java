/*
 * Abstract binding for a picker layout with two NumberPickers and a save button, carrying a
 * GalnoRioViewModel and a ThemeViewModel as variables for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.zalmeno.ss.galnorio.GalnoRioViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class TravelPickerBinding extends ViewDataBinding {
    public static final int NONE;
    // variables
    public GalnoRioViewModel galnoRioViewModel;
    public final NumberPicker firstPicker;
    public ThemeViewModel themeViewModel;
    public final NumberPicker secondPicker;
    public final MaterialButton saveButton;

    static {
        NONE = 0;
    }

    public TravelPickerBinding(Object _bindingComponent, View _root,
        NumberPicker firstPicker, NumberPicker secondPicker, MaterialButton saveButton) {
        // Three observable local fields are reserved for a subclass's registrations, at indices 0
        // to 2.
        super(_bindingComponent, _root, 3);
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.saveButton = saveButton;
    }
}
