/*
 * Feeds every edit in the directory search field to the fragment's list adapter filter; only
 * afterTextChanged does any work.
 */
package directory

import android.text.Editable
import android.text.TextWatcher
import com.zalmeno.ss.framework.presentation.directory.DirectoryFragment
import com.zalmeno.ss.util.extensions.toStringOrEmpty

class DirectoryFilterTextWatcher(
    private val fragment: DirectoryFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * If the fragment has no adapter, or the adapter has no filter, the edit is ignored. Otherwise
     * the text goes through toStringOrEmpty before filtering.
     */
    override fun afterTextChanged(s: Editable?) {
        val filter = fragment.adapter?.filter
        filter?.filter(s.toStringOrEmpty())
    }
}
