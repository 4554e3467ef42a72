/*
 * Runs when an adapter filter finishes, showing the results header only for a non-blank query with
 * matches, then calling the fragment's show-or-hide animation.
 */
package app.search

import android.widget.Filter
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.framework.presentation.search.SearchFragment

class SearchFilterListener(
    val fragment: SearchFragment,
    val query: String
): Filter.FilterListener {
    override fun onFilterComplete(count: Int) {
        val q = query
        val headerSearchResults = fragment.binding.headerSearchResults
        // A query of only spaces hides the header even when count is above zero.
        if (count > 0 && q.isNotEmpty() && !q.isBlank()) {
            headerSearchResults.show()
        } else {
            headerSearchResults.hide()
        }
        fragment.showOrHideAnimation()
    }
}
