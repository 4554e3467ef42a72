/*
 * Concrete data binding for rv_digital_result rows. The constructor maps 11 views, hands them to
 * the base class, builds two click listeners and marks everything dirty. setVariable stores a
 * Result and sets a dirty bit. executeBindings copies and clears the bits under the lock, then
 * writes the result's fields into the views when either bit is set. It wires the listeners only on
 * a full rebind. onClick routes taps back through the result's own callback.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalmeno.ss.core.binding.BindingAdapters;
import com.zalmeno.ss.digital_tests.data.ResultActionType;
import com.zalmeno.ss.scotland.R;

import app.valnetor.model.Result;
import callback.ClickListener;
import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Binds one test result row (rv_digital_result, variable 2): the course, module, score on the
 * circular bar, role, organisation and date. A tap on the card asks for the certificate, the
 * button for a retake.
 */
public final class ResultBindingImpl extends CircularProgressBindingBase implements ClickListener.ClickHandler {

    /** Bits: 0x1 the result was set, 0x2 full rebind. */
    public long dirtyFlags = -1L;

    /**
     * Each listener is made once per binding. The id it carries, 1 or 2, is what onClick receives
     * as sourceId.
     */
    public final ClickListener certificateClickListener;
    public final ClickListener retakeClickListener;

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 11 slots with no include layouts and no id map, so each mapped view comes from the
        // layout's own binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not slot order; for example, slot 0, the
        // card, is the fifth argument.
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialTextView) bindings[2],
                (MaterialCardView) bindings[0], (CircularSeekBar) bindings[4],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[7],
                (MaterialCardView) bindings[6], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[9],
                (MaterialButton) bindings[10]);
        // Every slot must hold a view here. Clearing the tags removes the markers that mapBindings
        // read.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root later.
        root.setTag(R.id.dataBinding, this);
        certificateClickListener = new ClickListener(this, 1);
        retakeClickListener = new ClickListener(this, 2);
        // Schedules the first pass, so the listeners get attached even if setVariable is never
        // called.
        invalidateAll();
    }

    /** Inflates rv_digital_result into parent and binds it. */
    public static ResultBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_digital_result, parent, attachToParent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because bit 2 already covers everything bit
            // 1 would refresh.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; any other id leaves the state untouched.
        if (2 != variableId) {
            return false;
        }
        // The Result is kept in the base-class field progressTimer, which both executeBindings and
        // onClick read.
        progressTimer = (Result) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives during a
            // pass sets new bits and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Result result = progressTimer;
        // Mask 3 covers both bits. After setVariable alone, flags is 1, so the views are refreshed
        // but the listener block below is skipped. After invalidateAll, flags is 2 and both blocks
        // run.
        if ((flags & 3L) != 0L) {
            // With no result the texts are cleared, the bar is empty and the CPD logo hidden.
            TextViewBindingAdapter.setText(titleText, result == null ? null : result.getCourseName());
            TextViewBindingAdapter.setText(subtitleText, result == null ? null : result.getModuleName());
            TextViewBindingAdapter.setText(valueText, result == null ? null : result.getCertificateScore());
            TextViewBindingAdapter.setText(labelText, result == null ? null : result.getRoleName());
            TextViewBindingAdapter.setText(countText, result == null ? null : result.getOrganisationName());
            BindingAdapters.setFormattedDate(timeText, result == null ? null : result.getSubmittedTime());
            BindingAdapters.setCardBackgroundHex(valueCard, result == null ? null : result.getRoleColor());
            // A score of 0 for a null result keeps the bar empty.
            circularSeekBar.setProgress(result == null ? 0f : result.getScore());
            BindingAdapters.setVisibilityFlag(iconView, result != null && result.isCPD());
        }
        // Only bit 2 reattaches the listeners. They stay valid across later result changes because
        // onClick reads the result at tap time.
        if ((flags & 2L) != 0L) {
            progressCard.setOnClickListener(certificateClickListener);
            actionButton.setOnClickListener(retakeClickListener);
        }
    }

    /** Source 1 is the card (certificate), 2 the button (retake); nothing happens without a result. */
    @Override
    public final void onClick(int sourceId) {
        // The result is read at tap time, so a tap acts on the current one. Nothing happens either
        // when the result has no onActioned callback.
        Result result = progressTimer;
        if (result != null && result.getOnActioned() != null) {
            // Any sourceId other than 1 maps to RETAKE.
            result.getOnActioned().invoke(sourceId == 1 ? ResultActionType.CERT : ResultActionType.RETAKE, result);
        }
    }
}
