/*
 * Rebuilds the board message screen's arguments from a navigation Bundle, the reverse of what
 * ActionBoardListToBoardMessage writes under "boardExtras". fromBundle rejects a missing key, a
 * null value and a type that is neither Parcelable nor Serializable by throwing.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import java.io.Serializable
import androidx.navigation.NavArgs

data class BoardMessageFragmentArgs(
    val boardExtras: BoardMessageNavExtras
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BoardMessageFragmentArgs {
            // The class loader is set first, so that reading a Parcelable value can resolve the
            // app's classes.
            bundle.setClassLoader(BoardMessageFragmentArgs::class.java.classLoader)
            val __boardExtras : BoardMessageNavExtras?
            if (bundle.containsKey("boardExtras")) {
                // The check is on the declared class. Any value stored under the key is then cast
                // to BoardMessageNavExtras?.
                if (Parcelable::class.java.isAssignableFrom(BoardMessageNavExtras::class.java) ||
                    Serializable::class.java.isAssignableFrom(BoardMessageNavExtras::class.java)) {
                    __boardExtras = bundle.get("boardExtras") as BoardMessageNavExtras?
                } else {
                    throw UnsupportedOperationException(BoardMessageNavExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails here, so the returned args
                // always hold a non-null value.
                if (__boardExtras == null) {
                    throw IllegalArgumentException("Argument \"boardExtras\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A Bundle without the key, such as an empty Bundle, ends here with
                // IllegalArgumentException.
                throw IllegalArgumentException("Required argument \"boardExtras\" is missing and does not have an android:defaultValue")
            }
            return BoardMessageFragmentArgs(__boardExtras)
        }
    }
}
