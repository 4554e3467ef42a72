/*
 * Navigation action from the digital certificate screen to the certificate viewer. It passes the
 * URL as the string argument "certificateUrl" in a new Bundle on every read.
 */
package app.certificate

import android.os.Bundle
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections

data class ActionDigitalCertificateToViewCertificate(
  val certificateUrl: String
) : NavDirections {
  override val actionId: Int = R.id.action_digitalCertificateFragment_to_viewCertificateFragment


  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("certificateUrl", this.certificateUrl)
      return result
    }
}
