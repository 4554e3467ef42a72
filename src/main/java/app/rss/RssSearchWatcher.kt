/*
 * Re-filters the RSS fragment's adapter with the edited text after each change, and skips the call
 * while the adapter or its filter is null.
 */
package app.rss

import android.text.Editable
import android.text.TextWatcher
import com.zalmeno.ss.framework.presentation.rss.RssFragment
import com.zalmeno.ss.util.extensions.toStringOrEmpty

class RssSearchWatcher(
    val rssFragment: RssFragment
) :
    TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        rssFragment.adapter?.filter?.filter(s.toStringOrEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
