/*
 * Binds one MultipleChoiceAnswer to a row made of a layout, a radio button and a label.
 * setVariable stores the answer and sets dirty bit 1. executeBindings then copies the answer's
 * selected, enabled and text values into the button and the label. A click on the row and a click
 * on the button both call the answer's onSelected with its answer text. Bit 2, set by
 * invalidateAll, is the only thing that attaches the row's click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.scotland.R;

import callback.ClickListener;
import app.valnetor.model.MultipleChoiceAnswer;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class RadioOptionBinding extends RadioOptionBaseBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags = -1L;

    public final ConstraintLayout constraintLayout6;

    public final ClickListener clickListener;

    public final ClickListener checkListener;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three tagged slots: the row layout at 0, the label at 1 and the radio button at 2.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, null));
    }

    // Views are mapped once and handed on to the base binding
    private RadioOptionBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (RadioButton) bindings[2], (MaterialTextView) bindings[1]);
        this.constraintLayout6 = (ConstraintLayout) bindings[0];
        this.constraintLayout6.setTag(null);
        this.radioButton.setTag(null);
        this.labelView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the cases onClick tells apart: 1 for the row and 2 for the radio button.
        this.clickListener = new ClickListener(this, 1);
        this.checkListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        MultipleChoiceAnswer localOption;
        // Both cases read the answer at click time and do the same thing. With no answer set, a
        // click does nothing, and any other id is ignored.
        switch (sourceId) {
            case 1:
                localOption = this.option;
                if ((localOption != null)) {
                    localOption.getOnSelected().invoke(localOption.getAnswer());
                }
                break;
            case 2:
                localOption = this.option;
                if ((localOption != null)) {
                    localOption.getOnSelected().invoke(localOption.getAnswer());
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MultipleChoiceAnswer localOption = this.option;
        // These defaults apply while the answer is null: the button ends up unchecked, disabled
        // and not clickable, and the label gets null text.
        boolean viewEnabled = false;
        boolean optSelected = false;
        String optAnswer = null;
        if ((3L & dirtyFlags) != 0L && (localOption != null)) {
            optSelected = localOption.getSelected();
            optAnswer = localOption.getAnswer();
            viewEnabled = localOption.getEnabled();
        }
        // The row listener is attached only on a full refresh. After a plain setVariable (flags
        // 1), 1 & 2 is zero, so it stays as before.
        if ((dirtyFlags & 2L) != 0L) {
            this.constraintLayout6.setOnClickListener(this.clickListener);
        }
        if ((3L & dirtyFlags) != 0L) {
            // Example: a selected answer bound to a button that is already checked leaves
            // setChecked uncalled.
            if (this.radioButton.isChecked() != optSelected) {
                this.radioButton.setChecked(optSelected);
            }
            this.radioButton.setEnabled(viewEnabled);
            this.radioButton.setOnClickListener(this.checkListener);
            // setClickable must come after setOnClickListener, because setting a click listener
            // makes a view clickable again. In this order, an answer with enabled false leaves the
            // button not clickable.
            this.radioButton.setClickable(viewEnabled);
            TextViewBindingAdapter.setText(this.labelView, optAnswer);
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
            // Bit 2 forces the row listener and all the button and label values to be written on
            // the next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        int localM = 2;
        // Only id 2 is accepted. A value there that is not a MultipleChoiceAnswer throws
        // ClassCastException before the field changes.
        if (localM == variableId) {
            this.option = (MultipleChoiceAnswer) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(localM);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
