/*
 * Wraps QuizNavExtras as NavDirections for the global_to_quizFragment action. Each read of
 * arguments builds a new Bundle with the extras under the key "quizExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToQuizFragment(
  val quizExtras: QuizNavExtras,
) : NavDirections {
  override val actionId: Int
    get() = R.id.global_to_quizFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
        result.putParcelable("quizExtras", this.quizExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
        result.putSerializable("quizExtras", this.quizExtras as Serializable)
      } else {
        // This branch is reached only if QuizNavExtras is neither Parcelable nor Serializable, so
        // every read of arguments would throw instead of returning a Bundle.
        throw UnsupportedOperationException(QuizNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
