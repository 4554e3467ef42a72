/*
 * Navigation step from the digital results screen to the certificate viewer, passing
 * certificateUrl in the argument Bundle.
 */
package app.valnetor.ui

import android.os.Bundle
import com.zalmeno.ss.scotland.R.id as IdResources
import androidx.navigation.NavDirections

data class ViewCertificateAction(val certificateUrl:String) : NavDirections {
    override val actionId: Int get() = IdResources.action_digitalResultsV2Fragment_to_viewCertificateFragment

    /**
     * A new Bundle is built on each read, so edits to one returned copy never reach the next.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("certificateUrl", this.certificateUrl)
        return bundle
    }

    override fun toString(): String =
        "ActionDigitalResultsV2FragmentToViewCertificateFragment(certificateUrl=$certificateUrl)"

}
