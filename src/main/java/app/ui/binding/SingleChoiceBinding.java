/*
 * Abstract data binding for a single-choice question card with a question text, an option text and
 * two buttons, plus a public slot for the question. It registers no observed fields and leaves the
 * binding logic to a subclass.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate;

import androidx.databinding.ViewDataBinding;

public abstract class SingleChoiceBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public final MaterialCardView cardView;

    public final MaterialTextView questionText;

    public final MaterialTextView optionText;

    /**
     * Not final and null until assigned.
     */
    public QuestionDigitalCertificate.SingleChoiceQuestion question;

    public SingleChoiceBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2,
                               MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        // Reserves zero observable field slots, so nothing is observed at this level.
        super(obj, view, 0);
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.cardView = materialCardView;
        this.questionText = materialTextView;
        this.optionText = materialTextView2;
    }
}
