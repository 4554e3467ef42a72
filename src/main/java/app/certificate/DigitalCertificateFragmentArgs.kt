/*
 * Rebuilds the digital certificate screen's arguments from a navigation Bundle by reading the
 * extras under "digitalCertificateExtras". It throws an exception instead of returning partial
 * arguments.
 */
package app.certificate

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import androidx.navigation.NavArgs
import java.io.Serializable

data class DigitalCertificateFragmentArgs(
  val digitalCertificateExtras: DigitalCertificateNavExtras
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DigitalCertificateFragmentArgs {
      // The class loader is set first so the Bundle can unparcel the app's own extras class when
      // get runs below.
      bundle.setClassLoader(DigitalCertificateFragmentArgs::class.java.classLoader)
      val __digitalCertificateExtras : DigitalCertificateNavExtras?
      if (bundle.containsKey("digitalCertificateExtras")) {
        // This checks the declared class, so a type that is neither Parcelable nor Serializable
        // makes every call throw, even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
          __digitalCertificateExtras = bundle.get("digitalCertificateExtras") as
              DigitalCertificateNavExtras?
        } else {
          throw UnsupportedOperationException(DigitalCertificateNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key, and
        // each failure has its own message.
        if (__digitalCertificateExtras == null) {
          throw IllegalArgumentException("Argument \"digitalCertificateExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"digitalCertificateExtras\" is missing and does not have an android:defaultValue")
      }
      return DigitalCertificateFragmentArgs(__digitalCertificateExtras)
    }
  }
}
