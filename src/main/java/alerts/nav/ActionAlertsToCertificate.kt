/*
 * Describes the move from the alerts screen to the certificate screen. The arguments getter stores
 * the certificate extras in a new Bundle under "digitalCertificateExtras", either parcelled or
 * serialized. Equality and hashing use that single field.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionAlertsToCertificate(@JvmField
  val digitalCertificateExtras: DigitalCertificateNavExtras) : NavDirections {
  override val actionId: Int = R.id.action_alertsFragment_to_certificateFragment

  /**
   * The suppression covers the casts below, which run only after the matching isAssignableFrom
   * check has passed at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
        result.putParcelable("digitalCertificateExtras", this.digitalCertificateExtras as
            Parcelable)
      } else if
          (Serializable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
        result.putSerializable("digitalCertificateExtras", this.digitalCertificateExtras as
            Serializable)
      } else {
        // Reached only if the extras class is neither Parcelable nor Serializable; the getter then
        // throws on every call instead of returning a Bundle.
        throw UnsupportedOperationException(DigitalCertificateNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass rather than using is means an instance of a subclass never equals an
    // instance of this class.
    if (other?.javaClass != javaClass) return false

    other as ActionAlertsToCertificate

    if (digitalCertificateExtras != other.digitalCertificateExtras) return false

    return true
  }

  override fun hashCode(): Int {
    return digitalCertificateExtras.hashCode()
  }

  override fun toString(): String {
    return "ActionAlertsFragmentToCertificateFragment(digitalCertificateExtras=$digitalCertificateExtras)"
  }
}
