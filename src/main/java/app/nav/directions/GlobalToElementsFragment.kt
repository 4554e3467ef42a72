/*
 * Directions for the global action to the elements destination, carrying one required pageId
 * written to the Bundle under the key "pageId".
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToElementsFragment(
    val pageId: String,
) : NavDirections {
    override val actionId = R.id.global_to_elementsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pageId", this.pageId)
            return result
        }
}
