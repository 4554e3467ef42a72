/*
 * Pairs notice board message extras with the global board messages action id. The key
 * "boardExtras" is the same one BoardListAction uses, so the two targets differ by actionId, not
 * by argument name.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class BoardMessagesAction(
	val boardExtras: BoardMessageNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_boardMessagesFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The cast runs only after the class check passes, so it cannot throw
			// ClassCastException for the non-null extras value.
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

	override fun toString(): String = "GlobalToBoardMessagesFragment(boardExtras=$boardExtras)"
}
