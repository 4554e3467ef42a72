/*
 * Pairs notice board list extras with the global board list action id for the navigation
 * component. Each read of arguments returns a new Bundle keyed "boardExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.notice_board.BoardListNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class BoardListAction(
	val boardExtras: BoardListNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_boardListFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			if (Parcelable::class.java.isAssignableFrom(BoardListNavExtras::class.java)) {
				result.putParcelable("boardExtras", this.boardExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(BoardListNavExtras::class.java)) {
				result.putSerializable("boardExtras", this.boardExtras as Serializable)
			} else {
				throw UnsupportedOperationException(BoardListNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			// The returned Bundle has exactly one entry, because an extras type that is neither
			// Parcelable nor Serializable throws before reaching here.
			return result
		}

	override fun toString(): String = "GlobalToBoardListFragment(boardExtras=$boardExtras)"
}
