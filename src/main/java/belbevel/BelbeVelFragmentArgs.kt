/*
 * Rebuilds the fragment's required belbeVelExtras argument from a Bundle. fromBundle sets the
 * class loader first so the bundle can load the extras' class, then throws
 * IllegalArgumentException if the key is absent or holds null, and UnsupportedOperationException
 * if BelbeVelNavExtras is neither Parcelable nor Serializable.
 */
package belbevel

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.consolidated_feed.nav.BelbeVelNavExtras
import java.io.Serializable
import androidx.navigation.NavArgs

data class BelbeVelFragmentArgs(
  val belbeVelExtras: BelbeVelNavExtras
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): BelbeVelFragmentArgs {

      bundle.setClassLoader(BelbeVelFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("belbeVelExtras")) {
        throw IllegalArgumentException(
          "Required argument \"belbeVelExtras\" is missing " +
            "and does not have an android:defaultValue"
        )
      }

      val belbeVelExtras =
        when {
          // bundle.get returns the value however it was stored, so one branch covers both
          // interfaces; a null result reaches the elvis and becomes an error.
          Parcelable::class.java.isAssignableFrom(BelbeVelNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(BelbeVelNavExtras::class.java) ->
            bundle.get("belbeVelExtras") as BelbeVelNavExtras?
          else -> throw UnsupportedOperationException(
            "${BelbeVelNavExtras::class.java.name} must implement " +
              "Parcelable or Serializable or must be an Enum."
          )
        } ?: throw IllegalArgumentException(
          "Argument \"belbeVelExtras\" is marked as non-null " +
            "but was passed a null value."
        )

      return BelbeVelFragmentArgs(belbeVelExtras)
    }
  }
}
