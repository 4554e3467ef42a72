/*
 * Reads the certificate viewer's one required string argument, "certificateUrl", from a navigation
 * Bundle. It matches the key that ActionDigitalCertificateToViewCertificate writes.
 */
package app.certificate

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewCertificateFragmentArgs(
  val certificateUrl: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewCertificateFragmentArgs {
      bundle.setClassLoader(ViewCertificateFragmentArgs::class.java.classLoader)
      val __certificateUrl : String?
      if (bundle.containsKey("certificateUrl")) {
        __certificateUrl = bundle.getString("certificateUrl")
        // getString returns null both for a stored null and for a value of another type, so both
        // cases throw here. An empty string passes.
        if (__certificateUrl == null) {
          throw IllegalArgumentException("Argument \"certificateUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"certificateUrl\" is missing and does not have an android:defaultValue")
      }
      return ViewCertificateFragmentArgs(__certificateUrl)
    }
  }
}
