/*
 * Describes the navigation from the board list screen to the board message screen, carrying one
 * required BoardMessageNavExtras value. A NavController reads actionId to pick the destination and
 * reads arguments to get the Bundle. The receiving side decodes that Bundle with
 * BoardMessageFragmentArgs.fromBundle under the same "boardExtras" key.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionBoardListToBoardMessage(
    val boardExtras: BoardMessageNavExtras
) : NavDirections {
    override val actionId: Int get() = R.id.action_boardListFragment_to_boardMessageFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not on the instance, so every read takes
            // the same path, and each read builds a new Bundle.
            if (Parcelable::class.java.isAssignableFrom(BoardMessageNavExtras::class.java)) {
                result.putParcelable("boardExtras", this.boardExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BoardMessageNavExtras::class.java)) {
                result.putSerializable("boardExtras", this.boardExtras as Serializable)
            } else {
                // This is reached only if BoardMessageNavExtras implements neither interface, and
                // then navigation fails before any Bundle is returned.
                throw UnsupportedOperationException(BoardMessageNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionBoardListFragmentToBoardMessageFragment(boardExtras=$boardExtras)"
}
