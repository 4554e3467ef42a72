/*
 * Describes the navigation action from the add-school screen to the QR code screen. It carries one
 * extras object, which the arguments getter packs into a new Bundle under the key qrCodeExtras.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class ActionAddSchoolFragmentToQrCodeFragment(
    val qrCodeExtras: QrCodeNavExtras
) : NavDirections {
    override val actionId = R.id.action_addSchoolFragment_to_qrCodeFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The branch is chosen from the declared class, not the instance, so it is the same on
            // every read. Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                result.putParcelable("qrCodeExtras", this.qrCodeExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                result.putSerializable("qrCodeExtras", this.qrCodeExtras as Serializable)
            } else {
                throw UnsupportedOperationException(QrCodeNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
