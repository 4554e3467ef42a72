/*
 * Validates the name and description typed into a dialog. On failure it reports errors through the
 * fragment's uiController, and on success it hands the values to onSubmit and closes the dialog.
 * On invalid input the dialog stays open so the user can correct it.
 */
package app.board.message

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.core.extensions.formatErrors
import com.zalmeno.ss.framework.presentation.board.boardNameCheck
import io.konform.validation.Invalid
import io.konform.validation.Valid

class SendMessageClickListener(
    private val nameField: EditText?,
    private val descriptionField: EditText?,
    private val fragment: BoardMessageFragment,
    private val onSubmit: ((name: String, description: String) -> Unit)?,
    private val dialog: MaterialDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (nameField?.text?.trim()).toString().let { name ->
            (descriptionField?.text?.trim()).toString().let { description ->
                with(BoardData(name, description)) {
                    // boardNameCheck returns a konform result; only the Invalid branch carries an
                    // errors list.
                    val validationResult = boardNameCheck(this)

                    when (validationResult) {
                        is Invalid<*> -> {
                            // The map pairs validation paths with the labels handed to
                            // formatErrors.
                            val errors = validationResult.errors.formatErrors(
                                mapOf(".name" to "Name", ".description" to "Description"),
                            )
                            fragment.uiController.showError(errors)
                        }

                        is Valid<*> -> {
                            // onSubmit receives the trimmed strings before the dialog is
                            // dismissed. If onSubmit is null, the dialog is still dismissed.
                            onSubmit?.invoke(name, description)
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }
}
