/*
 * Wraps a ContactUsNavExtras object as the single argument of the global action to the contact-us
 * destination. Navigation reads actionId to choose the action and arguments to build the Bundle
 * handed to the destination, which must read the same "contactUsExtras" key.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.contact_us.ContactUsNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToContactUsFragment(
    val contactUsExtras: ContactUsNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_contactUsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test uses the declared class, not the runtime object, and Parcelable is tried
            // first, so a type implementing both is always parcelled.
            if (Parcelable::class.java.isAssignableFrom(ContactUsNavExtras::class.java)) {
                result.putParcelable("contactUsExtras", this.contactUsExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ContactUsNavExtras::class.java)) {
                result.putSerializable("contactUsExtras", this.contactUsExtras as Serializable)
            } else {
                throw UnsupportedOperationException(ContactUsNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
