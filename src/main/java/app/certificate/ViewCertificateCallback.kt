package app.certificate

import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment

class ViewCertificateCallback (private val fragment: ViewCertificateFragment) : StateMessageCallback {
    /**
     * Implemented by clearing the state message in the fragment's valneTorViewModel.
     */
    override fun removeMessageFromStack() {
        fragment.valneTorViewModel.clearStateMessage()
    }
}
