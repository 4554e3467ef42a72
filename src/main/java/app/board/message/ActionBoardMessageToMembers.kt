package app.board.message

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.business.domain.model.board.Member
import com.zalmeno.ss.scotland.R

/**
 * From a board's messages to its members: the board's name and id and its members' ids and names.
 * No members screen is in the app, so the graph's action has no destination.
 */
data class ActionBoardMessageToMembers(
    val boardName: String,
    val boardId: String,
    val members: Array<Member>
) : NavDirections {
    override val actionId: Int get() = R.id.action_boardMessageFragment_to_boardMembersFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("boardName", boardName)
            result.putString("boardId", boardId)
            result.putStringArray("memberIds", members.map { it.id }.toTypedArray())
            result.putStringArray("memberNames", members.map { it.name }.toTypedArray())
            return result
        }
}
