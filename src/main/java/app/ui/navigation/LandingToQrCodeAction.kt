/*
 * Navigation direction from the landing screen to the QR code screen, carrying required
 * QrCodeNavExtras. The arguments getter packs the extras into a Bundle under the key qrCodeExtras,
 * the same key QrCodeScannerFragmentArgs.fromBundle reads back. Equality and hashing depend only
 * on the extras.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

class LandingToQrCodeAction(
    val qrCodeExtras: QrCodeNavExtras,
) : NavDirections {
    override val actionId: Int = R.id.action_landingFragment_to_qrCodeFragment

    /**
     * Chooses the Bundle method by the extras class's type, checked by reflection on every read.
     * Parcelable is tried first, so a class that is both goes in as Parcelable. A class that is
     * neither makes every read throw, which surfaces at navigation time.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LandingToQrCodeAction) return false

        if (qrCodeExtras != other.qrCodeExtras) return false

        return true
    }

    /**
     * Uses the extras' own hash, consistent with equals comparing only the extras.
     */
    override fun hashCode(): Int {
        var result = qrCodeExtras.hashCode()
        return result
    }

    override fun toString(): String = "ActionLandingFragmentToQrCodeFragment(qrCodeExtras=$qrCodeExtras)"
}
