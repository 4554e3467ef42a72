/*
 * Builds the navigation step from the course tablet screen to the quiz by pairing a fixed action
 * id with a Bundle that holds quizExtras under the "quizExtras" key, stored as Parcelable or
 * Serializable depending on its type, and throwing when it is neither.
 */
package app.course

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.scotland.R

import java.io.Serializable

/**
 * Navigation action carrying QuizNavExtras to the quiz screen.
 */
data class ActionCourseTabletToQuiz(
    val quizExtras: QuizNavExtras,
) : NavDirections {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it and compare
     * only quizExtras.
     */
    override val actionId: Int = R.id.action_courseTabletFragment_to_QuizFragment
    /**
     * Builds a fresh Bundle on every access.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins if QuizNavExtras implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
                result.putParcelable("quizExtras", this.quizExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuizNavExtras::class.java)) {
                result.putSerializable("quizExtras", this.quizExtras as Serializable)
            } else {
                // The type check runs inside the getter, so this throws on every read of
                // arguments, not when the object is built.
                throw UnsupportedOperationException(QuizNavExtras::class.java.name  +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
