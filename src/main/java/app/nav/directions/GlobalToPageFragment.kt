/*
 * Pairs the global_to_pageFragment navigation action with a one-entry argument Bundle that holds
 * pageId under the key "pageId".
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToPageFragment(
  val pageId: String,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_pageFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("pageId", this.pageId)
      return result
    }
}
