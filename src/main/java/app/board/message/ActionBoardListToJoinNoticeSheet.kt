/*
 * Describes the navigation from the board list to the join-notice bottom sheet, passing an
 * optional Theme under the "theme" key, with null as the default.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionBoardListToJoinNoticeSheet(
    val theme: Theme? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_boardListFragment_to_joinNoticeBottomActionSheet
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If Theme implements neither interface, no exception is thrown and the Bundle has no
            // "theme" entry. A null theme is still stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putParcelable("theme", this.theme as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putSerializable("theme", this.theme as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "ActionBoardListFragmentToJoinNoticeBottomActionSheet(theme=$theme)"
}
