/*
 * Wraps the QuizNavExtras navigation argument for a quiz screen. fromBundle fails with
 * IllegalArgumentException when the "quizExtras" key is absent or null, and with
 * UnsupportedOperationException when the type cannot be stored in a Bundle.
 */
package quiz

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import java.io.Serializable
import androidx.navigation.NavArgs

data class QuizFragmentArgs(
    val quizExtras: QuizNavExtras,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            // Set before the get below, so that a custom Parcelable type can be unparcelled with
            // this module's class loader.
            bundle.setClassLoader(QuizFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("quizExtras")) {
                throw IllegalArgumentException("Required argument \"quizExtras\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(QuizNavExtras::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuizNavExtras::class.java)
            ) {
                throw UnsupportedOperationException(
                    QuizNavExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // The cast to a nullable type followed by the elvis operator turns an explicit null
            // entry into an IllegalArgumentException instead of returning a null argument.
            val quizExtras = bundle.get("quizExtras") as QuizNavExtras? ?: throw IllegalArgumentException("Argument \"quizExtras\" is marked as non-null but was passed a null value.")

            return QuizFragmentArgs(quizExtras)
        }
    }
}
