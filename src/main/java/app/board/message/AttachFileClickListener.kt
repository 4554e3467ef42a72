package app.board.message

import android.view.View
import com.zalmeno.ss.framework.presentation.board.AttachFileBottomActionSheet

/**
 * actionType picks the branch: 0 calls only y(), and any other value reports first.
 */
class AttachFileClickListener(private val sheet: AttachFileBottomActionSheet,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        // Action 0 only closes the sheet; any other action reports the photo choice first
        when (actionType) {
            0 ->
                sheet.y()
            else -> {
                // In this branch the report runs before y(), so the sheet is passed in while y()
                // has not yet run.
                v1.b_2.R(
                    v2.d_2.a(Pair("item links", "photo")),
                    sheet,
                    "item links"
                )
                sheet.y()
            }
        }
    }
}
