/*
 * Forwards the current text to a callback on every text change; the before and after change hooks
 * do nothing.
 */
package app.view

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    private val listener: (text: CharSequence?) -> Unit
) : TextWatcher {
    override fun afterTextChanged(s: Editable) { }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        listener(s)
    }
}
