/*
 * Although named for dismissal, it handles button clicks and passes dialog and which to
 * ElementScreenStateHandlerKt$handleElementScreenState$9.onDismissAlertClick.
 */
package com.zalmeno.ss.core.elements;

import android.content.DialogInterface;

public final class ScreenStateDialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ElementScreenStateHandlerKt$handleElementScreenState$9.onDismissAlertClick(dialog, which);
    }
}
