/*
 * Abstract data-binding holder for a time picker layout, with hour and minute NumberPicker views
 * and a GalnoRioViewModel field the layout binds to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;

import com.zalmeno.ss.galnorio.GalnoRioViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class GalnoRioPickerBinding extends ViewDataBinding {

    public final NumberPicker hourPicker;

    public final NumberPicker minutePicker;

    public GalnoRioViewModel viewModel;

    public GalnoRioPickerBinding(Object obj, View view, NumberPicker numberPicker, NumberPicker numberPicker2) {
        // Two observable field slots are reserved.
        super(obj, view, 2);
        this.hourPicker = numberPicker;
        this.minutePicker = numberPicker2;
    }
}
