package app.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls each page towards the current one by [offsetPx] per page of distance, so the pages next
 * to it show at the edges.
 */
class PageMarginTransformer(private val offsetPx: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = -offsetPx * position
    }
}
