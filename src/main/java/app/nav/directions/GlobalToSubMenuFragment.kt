/*
 * Wraps SubMenuNavExtras as NavDirections for the global_to_subMenuFragment action. Each time
 * arguments is read, the extras go into a fresh Bundle under the key "subMenuExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submenu.SubMenuNavExtras
import java.io.Serializable

/**
 * Because this is a data class, two directions with equal subMenuExtras compare equal and share a
 * hash code.
 */
data class GlobalToSubMenuFragment(
  val subMenuExtras: SubMenuNavExtras,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_subMenuFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SubMenuNavExtras::class.java)) {
        result.putParcelable("subMenuExtras", this.subMenuExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SubMenuNavExtras::class.java)) {
        result.putSerializable("subMenuExtras", this.subMenuExtras as Serializable)
      } else {
        throw UnsupportedOperationException(SubMenuNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
