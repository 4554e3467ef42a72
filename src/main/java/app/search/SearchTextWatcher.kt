/*
 * Refilters the fragment's adapter after each text change, passing a listener that holds the
 * query.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import com.zalmeno.ss.framework.presentation.search.SearchFragment
import com.zalmeno.ss.util.extensions.toStringOrEmpty

class SearchTextWatcher (
    val fragment: SearchFragment
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val query = s.toStringOrEmpty()
        // If the adapter or its filter is null the change is ignored; each listener keeps the
        // query it was created with.
        fragment.adapter?.filter?.filter(query, SearchFilterListener(fragment, query))
    }
}
