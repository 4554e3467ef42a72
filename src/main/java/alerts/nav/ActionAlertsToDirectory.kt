/*
 * Describes the move from the alerts screen to the directory screen. The extras are stored under
 * "directoryExtras" in a new Bundle each time arguments is read. Equality, hash and toString rely
 * only on those extras.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionAlertsToDirectory(@JvmField
  val directoryExtras: DirectoryNavExtras) : NavDirections {
  override val actionId: Int = R.id.action_alertsFragment_to_directoryFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins when the type implements both interfaces, since it is tested first; both
      // branches use the same key.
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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionAlertsToDirectory

    // Only the extras decide equality, which matches hashCode, since it also uses only them.
    if (directoryExtras != other.directoryExtras) return false

    return true
  }

  override fun hashCode(): Int {
    return directoryExtras.hashCode()
  }

  override fun toString(): String {
    return "ActionAlertsFragmentToDirectoryFragment(directoryExtras=$directoryExtras)"
  }
}
