/*
 * The hooks a dialog style implements: focusing a button, painting the layout background, pre-show
 * and dismiss callbacks, and sizing the dialog window.
 */
package dialog

import android.content.Context
import android.view.Window
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * A style for a dialog.
 *
 */
internal interface DialogStyle {

  fun focusButton(dialog: MaterialDialog)

  fun applyBackground(
    view: DialogLayout,
    backgroundColor: Int,
    cornerRadius: Float
  )

  fun onPreShow(dialog: MaterialDialog)

  fun onDismiss()

  fun adjustWindow(
    context: Context,
    window: Window,
    view: DialogLayout,
    maxWidth: Int?
  )
}
