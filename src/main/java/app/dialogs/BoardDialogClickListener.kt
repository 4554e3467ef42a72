/*
 * Click listener that hands its board to the callback and then dismisses the dialog; both kind
 * values run the same two steps, in that order.
 */
package app.dialogs

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.board.Board

class BoardDialogClickListener(
    private val onActioned: (board: Board) -> Unit,
    private val board: Board,
    private val dialog: MaterialDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            onActioned(board)
            dialog.dismiss()
        } else {
            onActioned(board)
            dialog.dismiss()
        }
    }
}
