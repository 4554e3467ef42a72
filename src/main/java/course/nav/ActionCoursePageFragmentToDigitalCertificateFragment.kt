/*
 * A navigation action carrying one DigitalCertificateNavExtras object. Its arguments getter puts
 * that object into a new Bundle under the key digitalCertificateExtras, storing it as Parcelable
 * or as Serializable depending on its declared type.
 */
package course.nav

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.scotland.R

import java.io.Serializable

data class ActionCoursePageFragmentToDigitalCertificateFragment(
        val digitalCertificateExtras: DigitalCertificateNavExtras

) : NavDirections {

   override val arguments: Bundle
       get() {
            val bundle = Bundle()
            // The test checks the declared class, not the instance, so the same branch runs on
            // every call. Parcelable wins when the type implements both interfaces, and the last
            // branch throws only when it implements neither.
            if (Parcelable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
                bundle.putParcelable("digitalCertificateExtras", digitalCertificateExtras as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DigitalCertificateNavExtras::class.java)) {
                bundle.putSerializable("digitalCertificateExtras", digitalCertificateExtras as Serializable?)
            } else {
                throw UnsupportedOperationException(DigitalCertificateNavExtras::class.java!!.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
           return bundle
       }


    override val actionId: Int = R.id.action_coursePageFragment_to_digitalCertificateFragment


}
