/*
 * Describes the navigation to the news content screen, packing articleId and the optional
 * notificationId into a Bundle. NewsContentFragmentArgs.fromBundle reads them back under the same
 * keys.
 */
package news.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class ActionNewsFragmentToNewsContentFragment(
    val articleId: String,
    val notificationId: String? = null
) : NavDirections {

    override val actionId: Int = R.id.action_newsFragment_to_newsContentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            // Written even when null, so the key is always present and the reader gets null back.
            result.putString("notificationId", this.notificationId)
            return result
        }
}
