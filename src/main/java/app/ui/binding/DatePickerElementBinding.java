/*
 * Abstract data-binding holder for a date picker element layout, exposing its picker button, the
 * text view for the selected date and the bound date picker element.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.elements.model.Element;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerElementBinding extends ViewDataBinding {

    public final MaterialButton pickerButton;

    public final MaterialTextView selectedDateText;

    public Element.DatePickerElement datePickerElement;

    public DatePickerElementBinding(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView) {
        // Reserves one slot for an observable field a subclass may track.
        super(obj, view, 1);
        this.pickerButton = materialButton;
        this.selectedDateText = materialTextView;
    }
}
