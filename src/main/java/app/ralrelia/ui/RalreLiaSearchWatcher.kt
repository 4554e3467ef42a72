/*
 * Sends each finished edit of the search field to the fragment adapter's filter. The before-change
 * and on-change hooks do nothing.
 */
package app.ralrelia.ui

import android.text.Editable
import android.text.TextWatcher
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaFragment
import com.zalmeno.ss.util.extensions.toStringOrEmpty

class RalreLiaSearchWatcher(
    private val fragment: RalreLiaFragment
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editText: Editable?) {
        // If there is no adapter or filter yet, the edit is ignored.
        fragment.adapter?.filter?.filter(editText.toStringOrEmpty())
    }
}
