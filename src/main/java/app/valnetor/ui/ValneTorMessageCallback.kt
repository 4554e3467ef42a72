/*
 * Clears valneTorViewModel's pending state message when the message stack asks for its removal.
 */
package app.valnetor.ui

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment

class ValneTorMessageCallback(
    private val fragment: DigitalTestFragment
) : StateMessageCallback {

    override fun removeMessageFromStack() {
        fragment.valneTorViewModel.clearStateMessage()
    }
}
