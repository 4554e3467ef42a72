/*
 * Directions for the global action to the news-content destination: articleId is required,
 * notificationId may be null, and both go into a new Bundle under their property names.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToNewsContentFragment(
    val articleId: String,
    val notificationId: String?,
) : NavDirections {
    override val actionId = R.id.global_to_newsContentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            result.putString("notificationId", this.notificationId)
            return result
        }
}
