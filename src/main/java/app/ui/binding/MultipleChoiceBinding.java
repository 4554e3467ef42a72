/*
 * Shows one multiple-choice question in a card: the numbered title, explanation text whose colour
 * follows whether the answer is correct, the explanation's visibility and the card stroke. Setting
 * the question sets a dirty bit and requests a rebind, and executeBindings reads four values from
 * the question once and passes them to the binding adapters. The question is a plain variable, not
 * an observed field, so changes inside the same question object appear only after it is set again
 * or the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.digital_tests.data.QuestionDigitalCertificate;
import com.zalmeno.ss.scotland.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MultipleChoiceBinding extends MultipleChoiceQuestionBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 3 and 4 are found by ID; slots 0 to 2 (the card root and both text views) come
        // from the layout's binding tags.
        VIEW_IDS.put(R.id.digitalTestMultiCv, 3);
        VIEW_IDS.put(R.id.answers_rv, 4);
    }

    public MultipleChoiceBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 5, null, VIEW_IDS));
    }

    private MultipleChoiceBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The card in slot 0 is the root view, so questionCard and the binding's root are the same
        // view.
        super(dataBindingComponent, rootView, (RecyclerView) bindings[4], (MaterialCardView) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        // The answers container is only type-checked here.
        LinearLayout answersLayout = (LinearLayout) bindings[3];
        // Clearing the binding tags keeps these views from being mapped again, and the root's
        // R.id.dataBinding tag lets the library find this binding from the view.
        questionCard.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        // Defaults used when the question is null: the adapters then receive false for both flags
        // and null for both texts.
        boolean questionShowExplanation = false;
        boolean questionIsAnswerCorrect = false;
        String questionExplanationText = null;
        String questionGetNumberedText = null;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        QuestionDigitalCertificate.MultipleChoiceQuestion question = this.mQuestion;
        // Bit 1 is a new question and bit 2 a full refresh; for example setVariable(2, q) leaves
        // 1, and 1 & 3 = 1, so every view below is updated.
        long dirtyBit0 = dirtyFlagsCopy & 3L;
        // Values are read only when there is a question; with a null question the adapters still
        // run, using the defaults, and setCertificateStroke receives null.
        if (dirtyBit0 != 0 && question != null) {
            questionExplanationText = question.getExplanationText();
            questionShowExplanation = question.getShowExplanation();
            questionIsAnswerCorrect = question.isAnswerCorrect();
            questionGetNumberedText = question.getNumberedText();
        }
        if (dirtyBit0 != 0L) {
            BindingAdapters.setCertificateStroke(questionCard, question);
            TextViewBindingAdapter.setText(titleText, questionGetNumberedText);
            BindingAdapters.setTextColorByFlag(descriptionText, questionIsAnswerCorrect);
            TextViewBindingAdapter.setText(descriptionText, questionExplanationText);
            BindingAdapters.setVisibilityFlag(descriptionText, questionShowExplanation);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 2, which still falls inside mask 3, so the next pass
            // refreshes every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Only variable 2, the question, is handled; any other ID returns false.
        if (2 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here, before any flag changes.
        this.mQuestion = (QuestionDigitalCertificate.MultipleChoiceQuestion) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
