/*
 * Pairs the global_to_submittedFormsFragment action with a Bundle of three strings: title,
 * description and formId. Each is stored under a key equal to its property name.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R

data class GlobalToSubmittedFormsFragment(
  val title: String,
  val description: String,
  val formId: String,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_submittedFormsFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("description", this.description)
      result.putString("formId", this.formId)
      return result
    }
}
