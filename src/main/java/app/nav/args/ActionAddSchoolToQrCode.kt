/*
 * Wraps a QrCodeNavExtras value as navigation directions from the logged-in add-school screen to
 * the QR code screen. A navigator reads actionId to choose the graph action and reads arguments to
 * build the Bundle handed to the destination.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

public class ActionAddSchoolToQrCode(
    public val extras: QrCodeNavExtras
) : NavDirections {
    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read of the property.
            val result = Bundle()
            // The check is on the declared class rather than the runtime object, so every instance
            // takes the same branch. Parcelable is tried first, and a class implementing neither
            // interface makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                result.putParcelable("qrCodeExtras", this.extras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                result.putSerializable("qrCodeExtras", this.extras as Serializable)
            } else {
                throw UnsupportedOperationException(QrCodeNavExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override val actionId: Int = R.id.action_loggedInAddSchoolFragment_to_qrCodeFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ActionAddSchoolToQrCode

        if (extras != other.extras) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = extras.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionLoggedInAddSchoolFragmentToQrCodeFragment(qrCodeExtras=" +
            "$extras" + ")"
    }
}
