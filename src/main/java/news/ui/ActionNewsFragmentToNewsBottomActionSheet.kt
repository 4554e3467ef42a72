/*
 * Describes the navigation from the news screen to the news bottom action sheet, carrying an
 * optional theme. A navigation controller takes actionId to choose the move and arguments to fill
 * the destination's Bundle.
 */
package news.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable

data class ActionNewsFragmentToNewsBottomActionSheet(
    val theme: Theme? = null
) : NavDirections {

    override val actionId: Int = R.id.action_newsFragment_to_newsBottomActionSheet

    @Suppress("ComplexCondition")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Theme class decides how it is stored: as a Parcelable if it implements
            // Parcelable, else as a Serializable. If it is neither, the Bundle comes back empty. A
            // null theme is still stored under "theme".
            if (Parcelable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putParcelable("theme", this.theme)
            } else if (Serializable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putSerializable("theme", this.theme as Serializable?)
            }
            return result
        }
}
