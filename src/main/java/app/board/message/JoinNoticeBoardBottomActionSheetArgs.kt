/*
 * Reads the join sheet's optional theme argument from a Bundle. Unlike the board list arguments, a
 * missing key gives a null theme instead of an exception.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable
import androidx.navigation.NavArgs

/*  Arguments */
data class JoinNoticeBoardBottomActionSheetArgs(
  val theme: Theme? = null
): NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JoinNoticeBoardBottomActionSheetArgs {
      bundle.setClassLoader(JoinNoticeBoardBottomActionSheetArgs::class.java.classLoader)
      val __theme : Theme?
      if (bundle.containsKey("theme")) {
        if (Parcelable::class.java.isAssignableFrom(Theme::class.java) ||
            Serializable::class.java.isAssignableFrom(Theme::class.java)) {
          // A key that is present but holds null also gives null, since the cast is to the
          // nullable Theme?.
          __theme = bundle.get("theme") as Theme?
        } else {
          throw UnsupportedOperationException(Theme::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __theme = null
      }
      return JoinNoticeBoardBottomActionSheetArgs(__theme)
    }
  }
}
