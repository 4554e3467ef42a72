/*
 * Describes the navigation action from the digital certificate screen to the digital test screen.
 * It carries one extras object, which is packed into a new Bundle under the key
 * "digitalTestExtras" each time arguments is read.
 */
package app.certificate

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections
import java.io.Serializable

data class
ActionDigitalCertificateToDigitalTest(
    val
    digitalTestExtras: DigitalTestNavExtras
) : NavDirections {
  override val
      actionId: Int = R.id.action_digitalCertificateFragment_to_digitalTestFragment
  override
  val arguments: Bundle
    get() {
      val result = Bundle()
      // The check looks at the declared class, not the instance, so the branch taken is the same
      // on every read. Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java)) {
        result.putParcelable("digitalTestExtras", this.digitalTestExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java)) {
        result.putSerializable("digitalTestExtras", this.digitalTestExtras as Serializable)
      } else {
        throw UnsupportedOperationException(DigitalTestNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
