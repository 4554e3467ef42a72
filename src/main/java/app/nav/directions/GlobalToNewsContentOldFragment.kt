/*
 * Same arguments and keys as GlobalToNewsContentFragment but sent through the newsContentOld
 * action: articleId is required, and notificationId may be null and is then stored as null.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToNewsContentOldFragment(
    val articleId: String,
    val notificationId: String?,
) : NavDirections {
    override val actionId = R.id.global_to_newsContentOldFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            result.putString("notificationId", this.notificationId)
            return result
        }
}
