/*
 * Builds the navigation arguments, a single required popupId string, from a Bundle, and throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package popup

import android.os.Bundle
import androidx.navigation.NavArgs

data class PopupFragmentArgs(
    val popupId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PopupFragmentArgs {
            // Set before any read so values in the bundle are resolved with this class's loader.
            bundle.classLoader = PopupFragmentArgs::class.java.classLoader
            val __popupId : String?
            if (bundle.containsKey("popupId")) {
                __popupId = bundle.getString("popupId")
                // A key that is present but null gets its own message, so the two failures can be
                // told apart.
                if (__popupId == null) {
                    throw IllegalArgumentException("Argument \"popupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"popupId\" is missing and does not have an android:defaultValue")
            }
            // Only reached with a non-null popupId, so it is smart-cast to String here.
            return PopupFragmentArgs(popupId = __popupId)
        }
    }

}
