/*
 * Click listener that holds three untyped arguments, a dialog and an int kind, and on each click
 * sends them to one of two handlers. Kind 0 calls
 * ElementScreenStateHandlerKt.onConfirmFormSubmission and passes the clicked view along. Every
 * other kind calls showConfirmAddSchoolDialog on a SelectSchoolFragment.
 */
package com.zalmeno.ss.core.elements;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.zalmeno.ss.core.elements.state.ElementsScreenState;
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment;

import kotlin.jvm.functions.Function1;

public final class ElementActionClickListener implements View.OnClickListener {
    /**
     * The type of each argument depends on kind and is checked only by the casts in onClick. A
     * mismatch throws ClassCastException at click time.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public final MaterialDialog dialog;

    public final int kind;

    public ElementActionClickListener(Object arg0, Object arg1, Object arg2, MaterialDialog dialog, int kind) {
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;

        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // kind selects which handler the captured arguments belong to
        switch (kind) {
            case 0: {
                // With kind 0 the arguments are a screen state and two Function1 callbacks, in
                // that order.
                ElementScreenStateHandlerKt.onConfirmFormSubmission((ElementsScreenState) firstArg, (Function1) secondArg, (Function1) thirdArg, dialog, v);
                break;
            }

            // Kind 1 shares its branch with default, so any unknown kind also takes the school
            // path. There the fragment comes from secondArg and the pin field from firstArg.
            case 1:
            default: {
                ((SelectSchoolFragment) secondArg).showConfirmAddSchoolDialog((PinEntryEditText) firstArg, (String) thirdArg, dialog);
            }
        }
    }
}
