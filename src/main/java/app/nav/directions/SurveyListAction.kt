/*
 * Wraps survey navigation extras as NavDirections for the global survey list action. Navigation
 * reads actionId to pick the route and arguments for the Bundle, where the extras sit under
 * "surveyExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.survey.SurveyNavExtras
import java.io.Serializable

data class SurveyListAction(
	val surveyExtras: SurveyNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_surveyListFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			if (Parcelable::class.java.isAssignableFrom(SurveyNavExtras::class.java)) {
				result.putParcelable("surveyExtras", this.surveyExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(SurveyNavExtras::class.java)) {
				result.putSerializable("surveyExtras", this.surveyExtras as Serializable)
			} else {
				throw UnsupportedOperationException(SurveyNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}

			// Reached only after one of the two storage branches has run, so the Bundle always
			// holds the extras.
			return result
		}

	override fun toString(): String = "GlobalToSurveyListFragment(surveyExtras=$surveyExtras)"
}
