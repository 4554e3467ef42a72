/*
 * On click, smoothly moves the pager to this dot's position, but only when dots are clickable and
 * the position is below the page count, which is zero with no pager.
 */
package dotsindicator

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormDotsClickListener(
    private val indicator: WormDotsIndicator,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (indicator.dotsClickable) {
            if (position < (indicator.pager?.count ?: 0)) {
                indicator.pager!!.setCurrentItem(position, true)
            }
        }
    }
}
