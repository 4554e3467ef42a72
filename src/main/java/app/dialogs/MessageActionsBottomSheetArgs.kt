/*
 * Holds the arguments of the message actions bottom sheet and rebuilds them from a Bundle.
 * fromBundle requires a non-null messageId string and throws IllegalArgumentException if the key
 * is missing or holds null. The theme argument is optional and becomes null when its key is
 * absent.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable
import androidx.navigation.NavArgs

data class MessageActionsBottomSheetArgs(
    val messageId: String,
    val theme: Theme?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageActionsBottomSheetArgs {
            // Setting the class loader lets the Bundle unmarshal the Theme class when it is read
            // below.
            bundle.classLoader = MessageActionsBottomSheetArgs::class.java.classLoader
            val __messageId : String?
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getString("messageId")
                if (__messageId == null) {
                    throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __theme : Theme?
            if (bundle.containsKey("theme")) {
                // This test checks the Theme class, not the stored value. If Theme is neither
                // Parcelable nor Serializable, the read throws UnsupportedOperationException even
                // when a value is present.
                if (Parcelable::class.java.isAssignableFrom(Theme::class.java)
                    || Serializable::class.java.isAssignableFrom(Theme::class.java)) {
                    __theme = bundle.get("theme") as Theme?
                } else {
                    throw UnsupportedOperationException(Theme::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __theme = null
            }
            return MessageActionsBottomSheetArgs(__messageId,__theme)
        }
    }
}
