/*
 * Reads the directory screen's single required navigation argument out of a Bundle. fromBundle
 * throws on a missing key, a null value, or an extras type that a Bundle cannot hold, so a
 * constructed instance always holds non-null extras.
 */
package directory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import java.io.Serializable

data class DirectoryFragmentArgs(
    val directoryExtras: DirectoryNavExtras
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectoryFragmentArgs {
            // The Bundle's class loader is set to this class's loader before reading, so a
            // Parcelable value can be rebuilt with the app's classes.
            bundle.classLoader = DirectoryFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("directoryExtras")) {
                throw IllegalArgumentException("Required argument \"directoryExtras\" is missing and does not have an android:defaultValue")
            } else {
                // The type check runs first. Only when DirectoryNavExtras is Parcelable or
                // Serializable is the value read and cast, and a null result falls through to the
                // elvis throw below.
                val directoryExtras: DirectoryNavExtras = if (Parcelable::class.java.isAssignableFrom(DirectoryNavExtras::class.java) || Serializable::class.java.isAssignableFrom(DirectoryNavExtras::class.java)) {
                    bundle["directoryExtras"] as DirectoryNavExtras?
                } else {
                    throw UnsupportedOperationException(DirectoryNavExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"directoryExtras\" is marked as non-null but was passed a null value.")
                return DirectoryFragmentArgs(directoryExtras)
            }
        }
    }
}
