/*
 * Routes a view click to one of many screen actions, chosen by an integer index fixed at
 * construction, and applies it to a target object cast to the type that index expects. Some
 * branches post a fragment result and then dismiss a bottom sheet. Others validate form input
 * before sending an event to a view model, navigate only while the nav controller is still on the
 * expected destination, request a storage permission before a download, or launch share intents.
 * The listener holds no state of its own; everything it reads or changes lives on the target, its
 * binding, its view model or its nav controller.
 */
package app.ui.actions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import app.ui.binding.WebViewContentBinding
import com.zalmeno.ss.core.extensions.formatErrors
import com.zalmeno.ss.directory.ContactFilteringBottomActionSheet
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.framework.presentation.board.AttachFileBottomActionSheet
import com.zalmeno.ss.framework.presentation.board.BoardListFragment
import com.zalmeno.ss.framework.presentation.board.JoinNoticeBoardBottomActionSheet
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartActionFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import com.zalmeno.ss.framework.presentation.login.ResetPasswordFragment
import com.zalmeno.ss.framework.presentation.login.loginEmailCheck as loginEmailValidation
import com.zalmeno.ss.framework.presentation.onboarding.AddSchoolFragment
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment
import com.zalmeno.ss.framework.presentation.support.SupportFormFragment
import com.zalmeno.ss.framework.presentation.support.TechnicalSupportFragment
import com.zalmeno.ss.framework.presentation.webview.WebViewFragment
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment
import com.zalmeno.ss.news.NewsBottomActionSheet
import com.zalmeno.ss.notice_board.MessageActionsBottomSheet
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.testing.TestFragment
import com.zalmeno.ss.galnorio.ui.OldTimerFragment
import com.zalmeno.ss.web.WebViewNavExtras
import app.flowchart.nav.ActionFlowChartWebsiteToFlowChart
import io.konform.validation.Invalid
import io.konform.validation.Valid
import login.ForgotPasswordData
import app.ui.navigation.LandingToQrCodeAction
import app.presentation.KeyboardHelper
import app.nav.directions.GlobalToWebViewFragment
import supportstate.SupportStateEvent as SupportFormEvent
import app.userstate.UserEvent
import com.zalmeno.ss.util.constants.Constants

/**
 * caseIndex picks the branch and target must be the type that branch casts to, or onClick throws
 * ClassCastException. Any index outside 1 to 20 falls to the tracker-sharing branch.
 */
class FragmentClickListener(val caseIndex:Int, val target: Any): View.OnClickListener {

    /**
     * Returns nothing, so each branch acts only through side effects on target; an early return
     * inside a branch skips the rest of that branch.
     */
    override fun onClick(view: View) {
        when(caseIndex) {
            1 ->{
                // Closes the sheet without posting a fragment result, unlike branches 2, 4 and 19.
                val sheet = target as ContactFilteringBottomActionSheet
                sheet.dismiss()
            }
            2 ->{
                val sheet = target as AttachFileBottomActionSheet
                val result = "file"
                // The request key and the bundle key are both "item links", and the value is
                // "file". The result is posted before dismiss so the call comes ahead of the
                // sheet's removal from its fragment manager.
                sheet.setFragmentResult("item links", bundleOf(
                    "item links" to result,
                ))
                sheet.dismiss()
            }
            3 ->{
                val fragment = target as BoardListFragment
                fragment.displayCreateNoticeBoardDialog()
            }
            4 ->{
                val sheet = target as JoinNoticeBoardBottomActionSheet
                val result = "enter"
                // Unlike branch 2, both keys here use an underscore, "option_links", and the value
                // is "enter".
                sheet.setFragmentResult("option_links", bundleOf("option_links" to result))
                sheet.dismiss()
            }
            5 ->{
                val res = target as ViewCertificateFragment
                // If the storage permission is denied, the branch asks for it and stops, so the
                // download does not start on this click. Otherwise it downloads from the
                // fragment's url straight away.
                if (ContextCompat.checkSelfPermission(
                        res.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_DENIED
                ) {
                    val permissionState = ContextCompat.checkSelfPermission(
                        res.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (permissionState == PackageManager.PERMISSION_DENIED) {
                        // requestPermissions is asynchronous; the fixed request code comes back
                        // with the user's answer in the fragment's permission-result handling.
                        res.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            3232
                        )
                    } else if (permissionState == PackageManager.PERMISSION_GRANTED) {
                        res.downloadPdf(res.url)
                    }
                } else {
                    res.downloadPdf(res.url)
                }
            }
            6 ->{
                // Calls buttonAction with 0 and then navigateNext, in that order, so anything the
                // first call sets is in place before navigation.
                val origin = target as FlowChartActionFragment
                origin.buttonAction(0)
                origin.navigateNext()
            }
            7 ->{
                val action = target as FlowChartWebsiteFragment

                // When hasLoaded is true, the branch pops back to pageFragment and keeps it on the
                // stack (inclusive = false). When it is false, it moves forward to the flowchart
                // screen and carries the view model's toolbar title.
                if (action.flowchartViewModel.hasLoaded) {
                    action.findNavController()
                        .popBackStack(
                            destinationId = R.id.pageFragment,
                            inclusive = false
                        )
                } else {
                    val destinationId =
                        action.findNavController().currentDestination?.id
                    // Navigating only from the website destination means a second quick tap does
                    // nothing once the controller has moved, where Navigation would otherwise fail
                    // to find the action.
                    if (destinationId == R.id.flowChartWebsiteFragment) {
                        action.findNavController().navigate(
                            ActionFlowChartWebsiteToFlowChart(
                                FlowchartNavExtras(
                                    action.flowchartViewModel.toolbarTitle,
                                    null
                                )
                            )
                        )
                    }
                }
                // Reset on both paths, so the next click takes the forward route unless hasLoaded
                // is set true again.
                action.flowchartViewModel.hasLoaded = false
            }

            8 ->{
                val fragment = (target as RegisterAccountFragment)
                // The title comes from a string resource, so it follows the device locale; the
                // fixed address is passed unchanged to the fragment's openWebView.
                val title = fragment.getString(R.string.need_support)
                fragment.openWebView(title, "https://support.example/help")
            }
            9 ->{
                val entity = target as ResetPasswordFragment
                // The text is trimmed before validation, so leading or trailing spaces neither
                // fail the check nor reach the request.
                val result =
                    entity.binding.emailInput.text?.trim().toString()
                val validationResult = loginEmailValidation(
                    ForgotPasswordData(
                        result
                    )
                )

                // An Invalid result shows the konform errors inline on the field, with the
                // ".email" path relabelled as "Email". A Valid result sends the reset request.
                when (validationResult) {
                    is Invalid<*> -> {
                        entity.binding.emailInput.error = formatErrors(
                            errors = validationResult.errors,
                            propertyMap = mapOf(".email" to "Email")
                        )
                    }
                    is Valid<*> -> {
                        val email = entity.binding.emailInput.text?.trim().toString()

                        entity.view?.let { KeyboardHelper.hideKeyboard(it) }
                        // The button is disabled before dispatch so repeat taps cannot send a
                        // second request; this branch never re-enables it.
                        entity.binding.submitButton.isEnabled = false
                        // The view model's factory builds the request model, and the same view
                        // model receives the event carrying it.
                        val request = entity.userViewModel.userFactory.createResetPasswordRequestModel(email)
                        entity.userViewModel.dispatchEvent(UserEvent.ResetPasswordEvent(request))
                    }
                }

            }
            10 ->{
                val fragment = target as AddSchoolFragment
                fragment.openWebView()
            }
            11 ->{
                val builder = target as LandingFragment
                val destinationId = builder.findNavController().currentDestination?.id

                // The same guard as branch 7: it navigates only while landingFragment is current
                // and passes fromPupil = true to the QR code screen.
                if (destinationId == R.id.landingFragment) {
                    builder.findNavController().navigate(
                        LandingToQrCodeAction(
                            QrCodeNavExtras(fromPupil = true)
                        )
                    )
                }

            }
            12 ->{
                val origin = target as SelectSchoolFragment
                // The address comes first and the title second here.
                origin.navigateToWebView("https://portal.example", origin.getString(R.string.cant_find_school))
            }
            13 ->{
                val fragment = target as SupportFormFragment
                // Each check shows at most one toast and returns, so the user sees only the first
                // failing rule. Checks run in this order: first name, last name, email, issue.
                if(fragment.binding.firstNameInput.text.toString() == "") {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.enter_first_name), Toast.LENGTH_SHORT).show()
                   return
                }

                // When rejectOverlongInput returns true, the click stops here with no toast from
                // this branch.
                if(fragment.rejectOverlongInput(fragment.binding.firstNameInput.text.toString())) {
                    return
                }

                if(fragment.binding.lastNameInput.text.toString() == "") {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.enter_last_name), Toast.LENGTH_SHORT).show()
                    return
                }

                if(fragment.rejectOverlongInput(fragment.binding.lastNameInput.text.toString())) {
                    return
                }

                if(fragment.binding.emailInput.text.toString() == "") {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show()
                    return
                }

                if(fragment.rejectOverlongInput(fragment.binding.emailInput.text.toString())) {
                    return
                }

                // Empty and malformed emails get the same message; the empty test comes first, so
                // rejectOverlongInput runs only on non-empty text.
                if(!Patterns.EMAIL_ADDRESS.matcher(fragment.binding.emailInput.text.toString()).matches()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show()
                    return
                }

                if(fragment.binding.issueInput.text.toString() == "") {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.enter_issue), Toast.LENGTH_SHORT).show()
                    return
                }

                // Uses >=, so a length equal to Constants.MAX_ISSUE_SIZE is already rejected; the
                // longest accepted issue is one character shorter.
                if(fragment.binding.issueInput.text.toString().length >= Constants.MAX_ISSUE_SIZE) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.max_issue_limit), Toast.LENGTH_SHORT).show()
                    return
                }

                // Phone, school and role are never checked above, so they may be empty. Values are
                // trimmed only here, after validation has run on the untrimmed text.
                fragment.supportModel = fragment.viewModel.supportFormFactory.createSupportForm(
                    firstName = fragment.binding.firstNameInput.text.trim().toString(),
                    lastName = fragment.binding.lastNameInput.text.trim().toString(),
                    email = fragment.binding.emailInput.text.trim().toString(),
                    phoneNumber = fragment.binding.phoneInput.text.trim().toString(),
                    schoolName = fragment.binding.schoolInput.text.trim().toString(),
                    role = fragment.binding.roleInput.text.trim().toString(),
                    issue = fragment.binding.issueInput.text.trim().toString()
                )
                // The event is built from the supportModel just stored, not from the binding, so
                // it carries the trimmed values.
                fragment.viewModel.sendEvent(
                    SupportFormEvent.SupportFormRequest(
                        firstName = fragment.supportModel!!.firstName,
                        lastName = fragment.supportModel!!.lastName,
                        email = fragment.supportModel!!.email!!,
                        phone = fragment.supportModel!!.phoneNumber,
                        schoolName = fragment.supportModel!!.schoolName,
                        role = fragment.supportModel!!.role,
                        issue = fragment.supportModel!!.issue
                    )
                )
            }
            14 ->{
                val fragment = target as TechnicalSupportFragment
                val destinationId = fragment.findNavController().currentDestination?.id
                // Navigates only from technicalSupportFragment, guarding against repeated taps
                // like branches 7 and 11.
                if (destinationId == R.id.technicalSupportFragment) {
                    // The url is also stored under "URL" in the fragment's own bundle before the
                    // navigation runs.
                    fragment.bundle.putString("URL", fragment.url)
                        fragment.findNavController().navigate(
                            GlobalToWebViewFragment(
                                WebViewNavExtras(
                                    fragment.url,
                                    null,
                                    null,
                                    false
                                )
                            )
                        )

                }
            }
            15 ->{
                val target2 = target as WebViewContentBinding
                // goForward runs only when the WebView has forward history, so a tap with nothing
                // ahead does nothing.
                if (target2.webView.canGoForward()) {
                    target2.webView.goForward()
                }
            }
            16 ->{
                val fragment = target as WebViewFragment
                // Uses ACTION_SEND with the page url as EXTRA_TEXT. Wrapping it in createChooser
                // with a null title makes the system show its picker each time rather than a
                // remembered default app.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, fragment.url)
                    type = "text/x-uri"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                fragment.startActivity(shareIntent)
            }
            17 ->{
                val fragment = target as WebViewTermsFragment
                fragment.findNavController().popBackStack()
            }
            18 ->{
                val sheet = target as NewsBottomActionSheet
                sheet.dismiss()
            }
            19 ->{
                val sheet = target as MessageActionsBottomSheet
                val result =
                    "DELETE"
                // The request key "action_key" differs from the bundle keys: the listener reads
                // "action_option" ("DELETE") and "message_id", the latter taken from the sheet's
                // nav args, to know which message to act on.
                sheet.setFragmentResult("action_key", bundleOf("action_option" to result, "message_id" to sheet.navArgs.messageId))
                sheet.dismiss()
            }
            // Navigates only while testFragment is current, with no arguments or navigation
            // options.
            20 ->{   val fragment = target as TestFragment
                val destinationId = fragment.findNavController().currentDestination?.id
                if (destinationId == R.id.testFragment) {
                    fragment.findNavController()
                        .navigate(R.id.action_testFragment_to_anywhere, null, null)
                }
            }
                 else -> { val url = "https://location.example/track.php?t="
                // Every index not matched above lands here, so target must be an OldTimerFragment
                // for all of them.
                val oTimerFragment = target as OldTimerFragment
                // The preference read has an empty-string default, so a missing key and an empty
                // stored key follow the same path.
                val trackerKey =
                    oTimerFragment.sharedPreferencesManager.value.sharedPreferences.getString("trackerKey", "")

                // With no tracker key, the branch shows a toast asking the user to start the
                // tracker and shares nothing.
                if (trackerKey.isNullOrEmpty()) {
                    val toast = Toast.makeText(
                        oTimerFragment.requireContext(),
                        oTimerFragment.getString(R.string.please_start_tracker),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                } else {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The share text joins the fixed sentence, the base address and the key with
                    // no separator, so the key becomes the value of the t parameter.
                    shareIntent.putExtra(Intent.EXTRA_TEXT,"I am sharing my location with you $url$trackerKey")
                    shareIntent.type = "text/plain"

                    // Logs the full tracking address, key included, at info level before the share
                    // starts.
                    Timber.i(url+trackerKey)
                    // Started directly rather than through createChooser as in branch 16.
                    oTimerFragment.startActivity(shareIntent)
                }
            }
        }
    }
}

// formatErrors in the named-argument form the reset-password branch calls it.
private fun formatErrors(errors: io.konform.validation.ValidationErrors, propertyMap: Map<String, String>) =
    errors.formatErrors(propertyMap)
