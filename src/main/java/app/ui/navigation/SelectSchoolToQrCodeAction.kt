/*
 * Navigation direction from school selection to the QR code screen, carrying required
 * QrCodeNavExtras under the key qrCodeExtras, which QrCodeScannerFragmentArgs.fromBundle also
 * reads. Arguments are packed on each read, and equals and hashCode use the extras only.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

class SelectSchoolToQrCodeAction(val qrCodeExtras: QrCodeNavExtras) : NavDirections {
    override val actionId = R.id.action_selectSchoolFragment_to_qrCodeFragment

    /**
     * Parcelable is checked first, so a type implementing both goes through putParcelable. A type
     * implementing neither makes this getter throw, which surfaces when navigating, not when the
     * direction is built.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                putParcelable(
                    "qrCodeExtras",
                    qrCodeExtras as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                putSerializable(
                    "qrCodeExtras",
                    qrCodeExtras as Serializable
                )
            } else {
                throw UnsupportedOperationException("${QrCodeNavExtras::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectSchoolToQrCodeAction) return false
        return qrCodeExtras == other.qrCodeExtras
    }

    /**
     * Hashes the extras only, matching equals.
     */
    override fun hashCode(): Int = qrCodeExtras.hashCode()

    override fun toString(): String = "ActionSelectSchoolFragmentToQrCodeFragment(qrCodeExtras=$qrCodeExtras)"
}
