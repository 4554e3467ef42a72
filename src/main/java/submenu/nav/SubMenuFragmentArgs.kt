/*
 * Rebuilds the submenu screen's required SubMenuNavExtras argument from a Bundle. The key must
 * exist and the class must be Parcelable or Serializable. The value is read untyped and cast, and
 * it must not be null. Any failed condition throws, so a fragment built without this argument
 * fails as soon as the arguments are read.
 */
package submenu.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.submenu.SubMenuNavExtras
import java.io.Serializable

data class SubMenuFragmentArgs(
    val subMenuExtras: SubMenuNavExtras
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubMenuFragmentArgs {
            // Setting the class loader first lets the Bundle restore the SubMenuNavExtras class
            // when its value is read.
            bundle.setClassLoader(SubMenuFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("subMenuExtras")) {
                // A class-level check, so its outcome depends only on how SubMenuNavExtras is
                // declared, never on what the Bundle holds.
                val subMenuExtras: SubMenuNavExtras? = if (Parcelable::class.java.isAssignableFrom(
                        SubMenuNavExtras::class.java
                    ) || Serializable::class.java.isAssignableFrom(SubMenuNavExtras::class.java)
                ) {
                    // A value of the wrong type under this key throws ClassCastException here;
                    // null passes the cast.
                    bundle.get("subMenuExtras") as SubMenuNavExtras?
                } else {
                    throw UnsupportedOperationException(
                        SubMenuNavExtras::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Catches a key that was present but set to null, which the cast above lets
                // through.
                if (subMenuExtras == null) {
                    throw IllegalArgumentException("Argument \"subMenuExtras\" is marked as non-null but was passed a null value.")
                }
                SubMenuFragmentArgs(subMenuExtras)
            } else {
                throw IllegalArgumentException("Required argument \"subMenuExtras\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
