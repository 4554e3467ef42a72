/*
 * Watches the message input, enabling the close button while the text is non-empty. After each
 * change it asks the fragment to refresh its send controls.
 */
package app.board.message

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.ThemeListBinding
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment

class MessageTextWatcher(
    val binding: ThemeListBinding,
    val fragment: BoardMessageFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Null and empty text both disable the button, and any single character enables it.
        binding.closeButton.isEnabled = (!(s == null || s.isEmpty()))
        // This runs after the button state is set, on every change.
        fragment.updateSendControls()
    }

    override fun afterTextChanged(s: Editable?) { }
}
