/*
 * Typed arguments for the QR code scanner screen, rebuilt from a navigation Bundle by fromBundle.
 * The bundle must hold a non-null QrCodeNavExtras under qrCodeExtras, the key written by the QR
 * code directions. A missing key, a null value or a type that is neither Parcelable nor
 * Serializable each throws instead of returning.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import java.io.Serializable

class QrCodeScannerFragmentArgs(
    val qrCodeExtras: QrCodeNavExtras,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeScannerFragmentArgs {
            // Sets the class loader before reading so app-defined Parcelable classes can be
            // resolved when the value is unparceled.
            bundle.classLoader = QrCodeScannerFragmentArgs::class.java.classLoader
            val __qrCodeExtras : QrCodeNavExtras?
            if (bundle.containsKey("qrCodeExtras")) {
                // Either interface allows the untyped get plus cast. A stored value of some other
                // type fails the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(QrCodeNavExtras::class.java) ||
                                Serializable::class.java.isAssignableFrom(QrCodeNavExtras::class.java)) {
                    __qrCodeExtras = bundle.get("qrCodeExtras") as QrCodeNavExtras?
                } else {
                    throw UnsupportedOperationException(QrCodeNavExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, since qrCodeExtras is
                // non-null.
                if (__qrCodeExtras == null) {
                    throw IllegalArgumentException("Argument \"qrCodeExtras\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrCodeExtras\" is missing and does not have an android:defaultValue")
            }
            return QrCodeScannerFragmentArgs(__qrCodeExtras)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is QrCodeScannerFragmentArgs) return false

        if (qrCodeExtras != other.qrCodeExtras) return false

        return true
    }

    /**
     * Hash of the extras alone, matching equals.
     */
    override fun hashCode(): Int {
        var result = qrCodeExtras.hashCode()
        return result
    }

    override fun toString(): String = "QrCodeScannerFragmentArgs(qrCodeExtras=$qrCodeExtras)"
}
