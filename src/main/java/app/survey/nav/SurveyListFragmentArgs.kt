/*
 * Rebuilds the survey list screen's navigation arguments from a Bundle, which must hold a non-null
 * SurveyNavExtras under the key "surveyExtras". Every failure path in fromBundle throws instead of
 * falling back to a default.
 */
package app.survey.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.survey.SurveyNavExtras
import java.io.Serializable

data class SurveyListFragmentArgs(
    val surveyExtras: SurveyNavExtras
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyListFragmentArgs {
            // The class loader is set before reading, so a parcelled SurveyNavExtras can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(SurveyListFragmentArgs::class.java.classLoader)
            val __surveyExtras : SurveyNavExtras?
            if (bundle.containsKey("surveyExtras")) {
                // This type check runs at runtime; if SurveyNavExtras is neither Parcelable nor
                // Serializable, the read fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SurveyNavExtras::class.java) || Serializable::class.java.isAssignableFrom(SurveyNavExtras::class.java)) {
                    __surveyExtras = bundle.get("surveyExtras") as SurveyNavExtras?
                } else {
                    throw UnsupportedOperationException(SurveyNavExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key holding null and a missing key both end in IllegalArgumentException, so
                // the constructor only ever receives a non-null value.
                if (__surveyExtras == null) {
                    throw IllegalArgumentException("Argument \"surveyExtras\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyExtras\" is missing and does not have an android:defaultValue")
            }
            return SurveyListFragmentArgs(__surveyExtras)
        }
    }
}
