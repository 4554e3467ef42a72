/*
 * A navigation action carrying one QuizNavExtras object, stored under the key quizExtras in a
 * Bundle that is built again on each read of arguments.
 */
package course.nav

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.scotland.R

import java.io.Serializable

data class ActionCoursePagesFragmentToQuizFragment(

    val quizExtras: QuizNavExtras

) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Parcelable is tried before Serializable. The test uses the declared QuizNavExtras
            // class, so the branch taken is the same for every call, and reading arguments throws
            // only if neither interface is implemented.
            if (Parcelable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
                bundle.putParcelable("quizExtras", quizExtras!! as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
                bundle.putSerializable("quizExtras", quizExtras as Serializable?)
            } else {
                throw UnsupportedOperationException(QuizNavExtras::class.java!!.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override val actionId: Int = R.id.action_coursePagesFragment_to_quizFragment
}
