/*
 * Describes the navigation action from the course tablet screen to the digital certificate screen.
 * actionId names the action, and each read of arguments packs the one extras object into a new
 * Bundle.
 */
package app.course

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.scotland.R

import java.io.Serializable

data class ActionCourseTabletToDigitalCertificate(
    val digitalCertificateExtras: DigitalCertificateNavExtras,
) : NavDirections {
    override val actionId: Int = R.id.action_courseTabletFragment_to_digitalCertificateFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not the instance, so every call takes the same
            // branch. Parcelable wins when a type implements both.
            if (Parcelable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
                result.putParcelable("digitalCertificateExtras", this.digitalCertificateExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
                result.putSerializable("digitalCertificateExtras", this.digitalCertificateExtras as Serializable)
            } else {
                throw UnsupportedOperationException(DigitalCertificateNavExtras::class.java.name  +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
