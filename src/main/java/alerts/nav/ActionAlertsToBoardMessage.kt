/*
 * Describes the move from the alerts screen to the board message screen. The action id picks the
 * destination, and the arguments getter packs the extras into a fresh Bundle under the key
 * "boardExtras". Equality, hash and string forms depend only on those extras, so two directions
 * carrying equal extras compare equal.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionAlertsToBoardMessage(@JvmField
  val boardExtras: BoardMessageNavExtras) : NavDirections {
  override val actionId: Int = R.id.action_alertsFragment_to_boardMessageFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The check is made on the declared class, not on the instance, so every call takes the same
      // branch; Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(BoardMessageNavExtras::class.java)) {
        result.putParcelable("boardExtras", this.boardExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BoardMessageNavExtras::class.java)) {
        result.putSerializable("boardExtras", this.boardExtras as Serializable)
      } else {
        throw UnsupportedOperationException(BoardMessageNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionAlertsToBoardMessage

    if (boardExtras != other.boardExtras) return false

    return true
  }

  override fun hashCode(): Int {
    return boardExtras.hashCode()
  }

  override fun toString(): String {
    return "ActionAlertsFragmentToBoardMessageFragment(boardExtras=$boardExtras)"
  }
}
