/*
 * Pairs the global_to_popupElementsFragment navigation action with an argument Bundle that carries
 * popupId as a string under the key "popupId".
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToPopupElementsFragment(
  val popupId: String,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_popupElementsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("popupId", this.popupId)
      return result
    }
}
