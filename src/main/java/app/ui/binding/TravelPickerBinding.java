package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import com.google.android.material.button.MaterialButton;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;
import com.zalmeno.ss.galnorio.GalnoRioViewModel;

import h3.h_2;

/**
 * Carries two settable view models next to two number pickers and a save button.
 */
public abstract class TravelPickerBinding extends h_2 {
    public static final int NONE;
    // variables
    public GalnoRioViewModel galnoRioViewModel;
    public final NumberPicker firstPicker;
    /**
     * This field is not final, unlike the pickers, so it can be replaced after construction.
     */
    public ThemeViewModel themeViewModel;
    public final NumberPicker secondPicker;
    public final MaterialButton saveButton;

    static {
        NONE = 0;
    }

    public TravelPickerBinding(Object _bindingComponent, View _root,
        NumberPicker firstPicker, NumberPicker secondPicker, MaterialButton saveButton) {
        super(3, _root, _bindingComponent);
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.saveButton = saveButton;
    }
}
