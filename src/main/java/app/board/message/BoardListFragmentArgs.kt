/*
 * Rebuilds the board list screen's navigation arguments from a Bundle. A non-null boardExtras
 * entry is required, and anything else fails with an exception.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.notice_board.BoardListNavExtras
import java.io.Serializable
import androidx.navigation.NavArgs

data class BoardListFragmentArgs(
  val boardExtras: BoardListNavExtras
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BoardListFragmentArgs {
      // The class loader is set before reading, so a Parcelable value can be rebuilt as its own
      // class.
      bundle.setClassLoader(BoardListFragmentArgs::class.java.classLoader)
      val __boardExtras : BoardListNavExtras?
      if (bundle.containsKey("boardExtras")) {
        // The check tests the declared class, not the stored value, so it gives the same answer on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(
            BoardListNavExtras::class.java
          ) ||
          Serializable::class.java.isAssignableFrom(
            BoardListNavExtras::class.java
          )
        ) {
          __boardExtras = bundle.get("boardExtras") as BoardListNavExtras?
        } else {
          throw UnsupportedOperationException(BoardListNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key fails here. A key that is present but holds null gets past this step and
        // fails at the null check below.
        throw IllegalArgumentException("Required argument \"boardExtras\" is missing and " +
            "does not have an android:defaultValue")
      }
      if (__boardExtras == null) {
        throw IllegalArgumentException(
          "Argument \"boardExtras\" is marked as non-null but was passed a null value.")
      }
      return BoardListFragmentArgs(__boardExtras)
    }

  }

}
