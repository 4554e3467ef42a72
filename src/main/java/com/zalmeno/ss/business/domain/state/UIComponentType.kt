/*
 * Chooses how a Response is shown; the are-you-sure dialog carries its proceed/cancel callback,
 * the snackbar optional undo and dismiss callbacks.
 */
package com.zalmeno.ss.business.domain.state

import com.zalmeno.ss.util.callbacks.TodoCallback

sealed class UIComponentType {
    class Toast : UIComponentType()
    class Dialog : UIComponentType()
    class AreYouSureDialog(val callback: AreYouSureCallback) : UIComponentType()
    class SnackBar(val undoCallback: TodoCallback?, val onDismissCallback: TodoCallback?) : UIComponentType()
    class SnackBarGeneric : UIComponentType()
    class None : UIComponentType()
}
