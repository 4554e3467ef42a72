/*
 * Abstract binding base for the absence-report form layout. It exposes the form's text inputs,
 * seven nested row bindings, the header, footer and status area, and the submit button. It also
 * carries two view model variables for subclasses to bind. The parent is told to reserve 16 local
 * observable slots, and the static bind method attaches a binding to an already inflated view of
 * that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.report_absence.viewmodels.ReportAbsenceViewModel;
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ReportAbsenceBinding extends ViewDataBinding {

    public final EditText eighthInput;

    public final EditText firstInput;

    /**
     * Row fields are bindings of included layouts, not views; reach the row views through each
     * binding.
     */
    public final TextBaseBinding firstRow;

    public final TextBaseBinding fifthRow;

    public final TextBaseBinding fourthRow;

    /**
     * The view model variables are mutable and set by subclasses, while every view field is fixed
     * at construction.
     */
    public ThemeViewModel themeViewModel;

    public final EditText reasonInput;

    public final EditText thirdInput;

    public final EditText secondInput;

    public final TextBaseBinding thirdRow;

    public final MaterialTextView headerText;

    public final TextBaseBinding secondRow;

    public final ConstraintLayout footerLayout;

    public final TextBaseBinding seventhRow;

    public ReportAbsenceViewModel reportAbsenceViewModel;

    public final EditText ninthInput;

    public final TextBaseBinding sixthRow;

    public final ConstraintLayout statusLayout;

    public final MaterialButton submitButton;

    public final MaterialTextView statusText;

    public ReportAbsenceBinding(Object _bindingComponent, View _root
        , EditText firstInput, EditText secondInput, EditText thirdInput
        , TextBaseBinding firstRow, TextBaseBinding secondRow, TextBaseBinding thirdRow
        , TextBaseBinding fourthRow, TextBaseBinding fifthRow, TextBaseBinding sixthRow
        , TextBaseBinding seventhRow, EditText eighthInput, EditText ninthInput
        , MaterialTextView headerText, ConstraintLayout footerLayout, MaterialButton submitButton
        , MaterialTextView statusText, ConstraintLayout statusLayout, EditText reasonInput) {
        // 16 is the number of local field ids, 0 to 15, under which a subclass may register
        // observables.
        super(_bindingComponent, _root, 16);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.headerText = headerText;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.reasonInput = reasonInput;
    }

    public static final int DEFAULT_INDEX = 0;

    /** Binds a view inflated from R.layout.fragment_report_absence, whose root carries the layout tag. */
    public static ReportAbsenceBinding bind(View view) {
        // Casts whatever binding the default component creates for fragment_report_absence. The
        // view must have been inflated from that layout for the result to be of this type.
        return (ReportAbsenceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.zalmeno.ss.scotland.R.layout.fragment_report_absence);
    }
}
