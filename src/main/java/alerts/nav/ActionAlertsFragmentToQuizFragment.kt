/*
 * Navigation directions for action_alertsFragment_to_quizFragment that carry one QuizNavExtras
 * value under the key quizExtras. Each read of arguments builds a new Bundle.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class ActionAlertsFragmentToQuizFragment(
    val quizExtras: QuizNavExtras
) : NavDirections {
    override val actionId = R.id.action_alertsFragment_to_quizFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test looks at the declared class, so every instance takes the same branch.
            // If the class implements both interfaces, Parcelable wins.
            if (Parcelable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
                result.putParcelable("quizExtras", this.quizExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
                result.putSerializable("quizExtras", this.quizExtras as Serializable)
            } else {
                throw UnsupportedOperationException(QuizNavExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
