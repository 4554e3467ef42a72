/*
 * Describes the navigation action from the digital test screen to the digital certificate screen,
 * carrying one extras object that is packed into a fresh Bundle each time arguments is read.
 */
package app.valnetor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class ActionDigitalTestV2ToDigitalCertificate(
    val digitalCertificateExtras: DigitalCertificateNavExtras
) : NavDirections {
    override val actionId = R.id.action_digitalTestV2Fragment_to_digitalCertificateFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
                result.putParcelable("digitalCertificateExtras", this.digitalCertificateExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
                result.putSerializable("digitalCertificateExtras", this.digitalCertificateExtras as Serializable)
            } else {
                // When neither interface matches, the extras cannot go into a Bundle, so reading
                // arguments throws.
                throw UnsupportedOperationException(DigitalCertificateNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
