/*
 * Wraps a PermissionData value as NavDirections for the global_to_permissionsFragment action. Each
 * read of arguments puts the value into a fresh Bundle under the key "permission".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.permissions.models.PermissionData
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToPermissionsFragment(
  val permission: PermissionData,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_permissionsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test is on the declared class, not on the instance, so every call takes the same
      // branch. Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(PermissionData::class.java)) {
        result.putParcelable("permission", this.permission as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PermissionData::class.java)) {
        result.putSerializable("permission", this.permission as Serializable)
      } else {
        throw UnsupportedOperationException(PermissionData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
