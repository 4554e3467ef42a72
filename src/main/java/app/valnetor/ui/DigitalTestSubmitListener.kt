/*
 * Validates the name and email typed into the submit dialog. When both pass, it builds a test
 * record and sends it to valneTorViewModel as a ValneTorRequestAction. Email is checked only after
 * the name passes, so one click shows at most one error message. Course and module codes come from
 * the navigation extras in certificate flows and from the selected course otherwise, with the
 * extras as fallback. The dialog stays open on any validation error and closes only after the
 * request is dispatched.
 */
package app.valnetor.ui

import android.view.View
import android.widget.EditText
import digitalteststate.DigitalTestStateEvent.ValneTorRequestAction
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.core.extensions.formatErrors
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.digital_tests.ui.emailValidation
import com.zalmeno.ss.digital_tests.ui.nameValidation
import io.konform.validation.Valid
import io.konform.validation.Invalid

class DigitalTestSubmitListener(
    private val nameEditText: EditText,
    private val emailEditText: EditText,
    private val fragment: DigitalTestFragment,
    private val score: Int,
    private val appUser: AppUserModel,
    private val school: SchoolModel,
    private val dialog: MaterialDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nameStr = nameEditText.text?.trim().toString()
        val emailStr = emailEditText.text?.trim().toString()
        val validation = DigitalTestValidation(emailStr, nameStr)

        // isValid is reassigned by the email check, so the final block runs only when both checks
        // return Valid.
        var isValid =
            when (val result = nameValidation.validate(validation)) {
                is Valid<*> -> true
                is Invalid<*> -> {
                    val messages =
                        result.errors.formatErrors(mapOf(".name" to "Name"))
                    fragment.uiController.displayError(messages)
                    false
                }
            }

        if (isValid) {
            isValid = when (val result = emailValidation.validate(validation)) {
                is Valid<*> -> true
                is Invalid<*> -> {
                    val errors =
                        result.errors.formatErrors(mapOf(".email" to "Email"))
                    fragment.uiController.displayError(errors)
                    false
                }
            }

            if (isValid) {
                val ownerId: String = appUser.id
                // Example: with fromCertificate false and no selected course, this yields an empty
                // string, which ifEmpty below replaces with the extras' courseCode.
                val courseCode =
                    if (fragment.args.digitalTestExtras.fromCertificate) fragment.args.digitalTestExtras.courseCode
                    else
                        fragment.courseViewModel.selectedCourse?.courseCode ?: ""
                // Outside certificate flows, only the selected course's first module supplies the
                // code; a course with no modules also yields an empty string.
                val moduleCode =
                    if (fragment.args.digitalTestExtras.fromCertificate) fragment.args.digitalTestExtras.moduleCode
                    else
                        fragment.courseViewModel.selectedCourse?.moduleModels?.firstOrNull()?.moduleCode ?: ""

                fragment.valneTorViewModel.run {
                    // The score is passed as text, so 7 becomes "7", and an empty testName falls
                    // back to the course name.
                    digitalTestFactory.createValneTor(
                        nameStr,
                        emailStr,
                        score.toString(),
                        courseCode.ifEmpty { fragment.args.digitalTestExtras.courseCode },
                        moduleCode.ifEmpty { fragment.args.digitalTestExtras.moduleCode },
                        school.role.name,
                        testName = fragment.args.digitalTestExtras.testName.ifEmpty {
                            fragment.args.digitalTestExtras.courseName
                        }
                    ).also {
                        fragment.valneTorViewModel.setStateEvent(
                            ValneTorRequestAction(
                                school.organisationCode,
                                ownerId,
                                it
                            )
                        )
                        // The dialog closes only after setStateEvent has received the newly
                        // created record.
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
