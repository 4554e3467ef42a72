/*
 * Clears the current state message on valneTorViewModel of DigitalResultsFragmentOld when
 * removeMessageFromStack is called.
 */
package app.nav.args

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.profile.DigitalResultsFragmentOld

class DigitalResultsMessageCallback(
    private val fragment: DigitalResultsFragmentOld
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.valneTorViewModel.clearStateMessage()
    }
}
