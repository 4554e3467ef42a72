/*
 * Clears the user view model's state message when asked to remove a message from the stack.
 */
package app.search

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.search.SearchFragment

class SearchStateCallback(
    val fragment: SearchFragment

): StateMessageCallback {
    override fun removeMessageFromStack() {
        fragment.userViewModel.clearStateMessage()
    }
}
