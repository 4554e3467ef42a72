/*
 * Turns digital certificate extras into NavDirections for the global certificate action. The key
 * "digitalCertificateExtras" is written out in both branches, so renaming it means changing both.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class CertificateAction(
	val digitalCertificateExtras: DigitalCertificateNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_certificateFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The branch depends only on DigitalCertificateNavExtras itself, so whether the extras
			// are parcelled or serialized is fixed for the whole run.
			if (Parcelable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
				result.putParcelable("digitalCertificateExtras", this.digitalCertificateExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
				result.putSerializable("digitalCertificateExtras", this.digitalCertificateExtras as Serializable)
			} else {
				throw UnsupportedOperationException(DigitalCertificateNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	override fun toString(): String = "GlobalToCertificateFragment(digitalCertificateExtras=$digitalCertificateExtras)"
}
