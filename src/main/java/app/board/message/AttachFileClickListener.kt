package app.board.message

import android.view.View
import com.zalmeno.ss.framework.presentation.board.AttachFileBottomActionSheet
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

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
                sheet.dismiss()
            else -> {
                // In this branch the report runs before y(), so the result is set before the sheet
                // is dismissed.
                sheet.setFragmentResult(
                    "item links",
                    bundleOf(Pair("item links", "photo"))
                )
                sheet.dismiss()
            }
        }
    }
}
