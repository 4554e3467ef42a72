/*
 * Moves from alerts to a course group screen, passing three strings that the arguments getter
 * writes into a new Bundle, each under its own field name. Equality and hashing cover all three
 * fields.
 */
package alerts.nav

import android.os.Bundle
import com.zalmeno.ss.scotland.R
import androidx.navigation.NavDirections

class ActionAlertsToCourseGroup(
  @JvmField
  val courseGroup: String,
  @JvmField
  val title: String? = null,
  @JvmField
  val notificationId: String?
) : NavDirections {
  override val actionId: Int = R.id.action_alertsFragment_to_courseGroupFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("courseGroup", this.courseGroup)
      // A null title or notificationId is still written, so the key exists in the Bundle with a
      // null value.
      result.putString("title", this.title)
      result.putString("notificationId", this.notificationId)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionAlertsToCourseGroup

    if (courseGroup != other.courseGroup) return false
    if (title != other.title) return false
    if (notificationId != other.notificationId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = courseGroup.hashCode()
    // Each step multiplies by 31 and adds the next field's hash, with 0 for null; for example, a
    // null title and a null notificationId give 961 times the courseGroup hash.
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (notificationId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionAlertsFragmentToCourseGroupFragment(courseGroup=$courseGroup, title=$title, notificationId=$notificationId)"
  }
}
