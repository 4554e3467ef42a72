/*
 * Handles the join sheet's buttons. Mode 0 just closes the sheet, and any other mode first sends a
 * fragment result with option_links set to scan, then closes it.
 */
package app.board.message

import android.view.View
import com.zalmeno.ss.framework.presentation.board.JoinNoticeBoardBottomActionSheet
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class JoinNoticeSheetClickListener(
  val sheet: JoinNoticeBoardBottomActionSheet,
  val mode: Int
): View.OnClickListener {
  override fun onClick(view: View) {
    when(mode) {
      0 -> {
        sheet.dismiss()
      }
      else -> {
        sheet.setFragmentResult("option_links", bundleOf("option_links" to "scan"))
        sheet.dismiss()
      }
    }
  }

}
