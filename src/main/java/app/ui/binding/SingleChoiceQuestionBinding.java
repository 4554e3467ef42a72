/*
 * Binds a single-choice question card with two answer buttons. setVariable stores the question and
 * requests a rebind; executeBindings copies its text, correctness, explanation flag and selected
 * answer into the card, question text, explanation text and both buttons. Clicks go through two
 * ClickListener callbacks to onClick, which reports "true" or "false" to the question's
 * onOptionSelected callback. Dirty bit 1 means a new question and bit 2 a full invalidate; the
 * click listeners are attached only on a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate;
import com.zalmeno.ss.scotland.R;

import app.valnetor.model.SingleChoiceQuestionSelectionData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class SingleChoiceQuestionBinding extends SingleChoiceBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final ClickListener mCallback2;

    public final ClickListener mCallback3;

    public SingleChoiceQuestionBinding(DataBindingComponent component, View view) {
        // Six slots; only btnContainer is mapped by id, at slot 5, and the other five views are
        // found by their layout tags.
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));

    }

    private SingleChoiceQuestionBinding(DataBindingComponent dataBindingComponent, View view,
                                        Object[] objectArr) {
        super(dataBindingComponent, view, (MaterialButton) objectArr[4], (MaterialButton) objectArr[3], (MaterialCardView) objectArr[0], (MaterialTextView) objectArr[1], (MaterialTextView) objectArr[2]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.firstButton.setTag(null);
        this.optionText.setTag(null);
        this.questionText.setTag(null);
        this.secondButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The codes 1 and 2 are the values onClick receives from these listeners.
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int choice) {
        QuestionDigitalCertificate.SingleChoiceQuestion singleChoiceQuestion;
        // Code 1 reports "true", code 2 reports "false", and any other code does nothing; a null
        // question also does nothing.
        if (choice != 1) {
            if (choice == 2 && (singleChoiceQuestion = this.question) != null) {
                singleChoiceQuestion.getOnOptionSelected().invoke(singleChoiceQuestion, "false");
            }
        } else {
            QuestionDigitalCertificate.SingleChoiceQuestion singleChoiceQuestion2 = this.question;
            if (singleChoiceQuestion2 != null) {
                singleChoiceQuestion2.getOnOptionSelected().invoke(singleChoiceQuestion2, "true");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        SingleChoiceQuestionSelectionData singleChoiceQuestionSelectionData;
        boolean z2;
        String str2;
        SingleChoiceQuestionSelectionData singleChoiceQuestionSelectionData2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuestionDigitalCertificate.SingleChoiceQuestion singleChoiceQuestion = this.question;
        boolean z3 = false;

        // Mask 3 takes both the question bit and the full-invalidate bit.
        if ((j & 3L) != 0) {
            if (singleChoiceQuestion != null) {
                String str3 = singleChoiceQuestion.getExplanationText();
                z3 = singleChoiceQuestion.isAnswerCorrect();
                str2 = singleChoiceQuestion.getNumberedText();
                z2 = singleChoiceQuestion.getShowExplanation();
                // Both objects carry the same selected answer and differ only in the boolean:
                // false for firstButton, true for secondButton, the same values their clicks
                // report.
                singleChoiceQuestionSelectionData = new SingleChoiceQuestionSelectionData(singleChoiceQuestion.getSelectedAnswer(), false);
                String str4 = singleChoiceQuestion.getSelectedAnswer();
                str = str3;
                singleChoiceQuestionSelectionData2 = new SingleChoiceQuestionSelectionData(str4, true);
            } else {
                // With no question every text is null and every flag false, and these values still
                // reach the adapters below.
                str = null;
                singleChoiceQuestionSelectionData2 = null;
                singleChoiceQuestionSelectionData = null;
                z2 = false;
                str2 = null;
            }
        } else {
            z2 = false;
            str2 = null;
            singleChoiceQuestionSelectionData2 = null;
            String str5 = null;
            singleChoiceQuestionSelectionData = null;
            str = str5;
        }
        if ((j & 3L) != 0) {

            BindingAdapters.bindButtonState(this.firstButton, singleChoiceQuestionSelectionData);
            BindingAdapters.bindButtonState(this.secondButton, singleChoiceQuestionSelectionData2);
            // The card stroke adapter takes the whole question, null included.
            BindingAdapters.setCertificateStroke(this.cardView, singleChoiceQuestion);
            TextViewBindingAdapter.setText(this.questionText, str2);
            // Color and visibility of the explanation text follow isAnswerCorrect and
            // getShowExplanation.
            BindingAdapters.setTextColorByFlag(this.optionText, z3);
            TextViewBindingAdapter.setText(this.optionText, str);
            BindingAdapters.setVisibilityFlag(this.optionText, z2);
        }
        // Bit 2 is set only by invalidateAll, so listeners are attached after construction and any
        // later invalidateAll, not on each question change.
        if ((j & 2L) != 0) {
            // firstButton uses the code-2 listener, reporting "false", and secondButton the code-1
            // listener, reporting "true".
            this.firstButton.setOnClickListener(this.mCallback3);
            this.secondButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj,
                           int localFieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; it sets bit 1, notifies property 2 and requests a rebind.
        if (2 == variableId) {
            this.question = (QuestionDigitalCertificate.SingleChoiceQuestion) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnContainer, 5);
    }
}
