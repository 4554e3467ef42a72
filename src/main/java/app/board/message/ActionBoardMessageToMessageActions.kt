/*
 * Describes the navigation from the board message screen to the message-actions bottom sheet,
 * carrying a required message id and an optional theme in the Bundle.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionBoardMessageToMessageActions(
    val messageId: String,
    val theme: Theme?
) : NavDirections {
    override val actionId: Int get() = R.id.action_boardMessageFragment_to_messageActionsBottomSheet
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // messageId is always written as a string. The theme then follows the class-based
            // Parcelable/Serializable choice, and a null theme is stored as a null entry under
            // "theme".
            result.putString("messageId", this.messageId)
            if (Parcelable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putParcelable("theme", this.theme as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putSerializable("theme", this.theme as Serializable?)
            }
            return result
        }

    override fun toString(): String =
        "ActionBoardMessageFragmentToMessageActionsBottomSheet(messageId=$messageId, theme=$theme)"
}
