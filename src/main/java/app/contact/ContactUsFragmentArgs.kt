/*
 * Holds the one required contact-us navigation argument and rebuilds it from a Bundle. Equality,
 * hashing and text all rest on that single value.
 */
package app.contact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.contact_us.ContactUsNavExtras
import java.io.Serializable

class ContactUsFragmentArgs(
  val contactUsExtras: ContactUsNavExtras
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactUsFragmentArgs) return false

    other as ContactUsFragmentArgs

    if (contactUsExtras != other.contactUsExtras) return false

    return true
  }

  /**
   * Uses the hash of the extras alone, which stays consistent with equals comparing only them.
   */
  override fun hashCode(): Int {
    var result = contactUsExtras.hashCode()
    return result
  }

  override fun toString(): String {
    return "ContactUsFragmentArgs(contactUsExtras=$contactUsExtras)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactUsFragmentArgs {
      // Sets the bundle's class loader so that a parcelled value of this app's class can be read
      // back.
      bundle.classLoader = ContactUsFragmentArgs::class.java.classLoader
      val __contactUsExtras : ContactUsNavExtras?
      if (bundle.containsKey("contactUsExtras")) {
        // A bundle can only hold Parcelable or Serializable values, so any other type fails here
        // before anything is read.
        if (Parcelable::class.java.isAssignableFrom(ContactUsNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactUsNavExtras::class.java)) {
          __contactUsExtras = bundle.get("contactUsExtras") as ContactUsNavExtras?
        } else {
          throw UnsupportedOperationException(ContactUsNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected just like a missing key, so the
        // result is never null.
        if (__contactUsExtras == null) {
          throw IllegalArgumentException("Argument \"contactUsExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactUsExtras\" is missing and does not have an android:defaultValue")
      }
      return ContactUsFragmentArgs(__contactUsExtras)
    }
  }
}
