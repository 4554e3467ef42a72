/*
 * Turns a DirectoryNavExtras value into the Bundle for the global action to the directory
 * destination, keyed "directoryExtras"; the destination reads it back with that key.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToDirectoryFragment(
    val directoryExtras: DirectoryNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_directoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Which put call runs depends only on the declared interfaces of DirectoryNavExtras,
            // so every instance takes the same branch; Parcelable is checked before Serializable.
            if (Parcelable::class.java.isAssignableFrom(DirectoryNavExtras::class.java)) {
                result.putParcelable("directoryExtras", this.directoryExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DirectoryNavExtras::class.java)) {
                result.putSerializable("directoryExtras", this.directoryExtras as Serializable)
            } else {
                throw UnsupportedOperationException(DirectoryNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
