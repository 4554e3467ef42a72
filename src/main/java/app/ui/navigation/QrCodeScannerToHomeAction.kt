/*
 * Navigation direction from the QR code scanner to home with an optional notification id, stored
 * in the Bundle under notificationId. Equality and hash depend on that id only.
 */
package app.ui.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

class QrCodeScannerToHomeAction(
    val notificationId: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_qrCodeScannerFragment_to_homeFragment

    /**
     * A fresh Bundle per read. A null id is still put under the key.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("notificationId", this.notificationId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeScannerToHomeAction) return false
        if (notificationId != other.notificationId) return false
        return true
    }

    /**
     * Returns 0 for a null id, so two directions without an id hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        return notificationId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionQrCodeScannerFragmentToHomeFragment(notificationId=$notificationId)"
    }
}
