/*
 * Handles button clicks for many unrelated screens, choosing what to do by a numeric kind code
 * fixed at construction and casting the stored target to the screen type that code expects. Each
 * branch then works through that screen's own members. Depending on the code, it navigates (only
 * while the nav controller still sits on the screen's own destination), builds and shows a dialog
 * or share chooser, or sends validated input to a view model as an event. The register branch runs
 * four validators in a fixed order. Only when all four pass and the passwords match does it show a
 * terms dialog, with listeners tied to the same fragment and dialog.
 */
package app.clicks

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import app.nav.args.ActionAddSchoolToQrCode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.zalmeno.ss.core.extensions.formatErrors
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.framework.presentation.ContactUsFragment
import com.zalmeno.ss.framework.presentation.board.BoardListFragment
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartActionFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment
import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment.TermsWebViewClient as RegisterTermsWebViewClient
import com.zalmeno.ss.framework.presentation.login.registerConfirmPasswordCheck as registerConfirmPasswordValidator
import com.zalmeno.ss.framework.presentation.login.registerEmailCheck as registerEmailValidator
import com.zalmeno.ss.framework.presentation.login.registerNameCheck as registerNameValidator
import com.zalmeno.ss.framework.presentation.login.registerPasswordCheck as registerPasswordValidator
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment
import com.zalmeno.ss.framework.presentation.quiz.QuizFragment
import com.zalmeno.ss.framework.presentation.support.TechnicalSupportFragment
import com.zalmeno.ss.notice_board.MessageActionsBottomSheet
import com.zalmeno.ss.qr_code.QrCodeNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.ui.OldTimerFragment
import com.zalmeno.ss.galnorio.ui.OldTrackerFragment
import app.flowchart2.FlowChartViewState
import io.konform.validation.Invalid
import io.konform.validation.Valid
import app.absence.listeners.AbsenceDialogClickListener
import timber.log.Timber
import login.RegisterAccountValidation
import login.TermsScrollListener
import app.board.message.ActionBoardListToJoinNoticeSheet
import app.board.message.MultiActionClickListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.content.ContextCompat
import app.presentation.KeyboardHelper
import app.galnorio.ui.TrackerPermissionClickListener
import app.update.DialogDismissListener
import app.update.ItemClickListener
import app.userstate.UserEvent
import java.util.concurrent.TimeUnit

/**
 * Each kind code expects one target type, and the cast throws ClassCastException on click if they
 * don't match. Codes 3 to 14 each name their own type; any other value treats target as an
 * OldTrackerFragment.
 */
class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The clicked view is never read, so only kind and target decide what happens. A mismatched
     * target goes unnoticed until a click reaches the cast inside the chosen branch.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Passes the phone number from the contact screen's navigation arguments to its
            // callIntent.
            3 -> {
                with(target as ContactUsFragment) {
                    callIntent(args.contactUsExtras.phone)
                }
            }
            4 -> {
                with(target as BoardListFragment) {
                    // Navigating only while the current destination is still this screen means a
                    // second quick tap, arriving after the first has already navigated away, does
                    // nothing. The Navigation library would otherwise throw because the action is
                    // unknown from the new destination. The current theme value is passed as the
                    // sheet's argument.
                    if (findNavController().currentDestination?.id == R.id.boardListFragment) {
                        findNavController().navigate(
                            ActionBoardListToJoinNoticeSheet(
                                themeViewModel.theme.toValue()
                            )
                        )
                    }
                }
            }
            5 -> {
                // Builds a plain-text share intent carrying the certificate URL and launches it
                // through a chooser, with the chooser title taken from a string resource.
                val certificateFragment = target as ViewCertificateFragment
                val context: Context = certificateFragment.requireActivity()

                val intent: Intent = Intent().setAction(Intent.ACTION_SEND)
                // The calling package is stored under both the androidx and the older
                // support-library keys, so a receiver reading either key can see the sender.
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own document entry
                // in recents instead of inside this task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                // Unwraps ContextWrapper layers until an Activity turns up. Since requireActivity
                // already returns an Activity, the first check succeeds. If no Activity were
                // found, the calling-activity extras would simply be left out.
                var activity: Activity? = null
                var ctx: Context = context
                while (ctx is ContextWrapper) {
                    if (ctx is Activity) {
                        activity = ctx
                        break
                    }
                    ctx = ctx.baseContext
                }
                activity?.let {
                    val componentName: ComponentName = it.componentName
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                }

                // Setting the text type and clearing any stream extra and clipData leaves the
                // chooser with text only: no attachment and no URI to grant access to.
                intent.setType("text/plain")
                val str: String = certificateFragment.getString(R.string.share_pdf)
                intent.putExtra("android.intent.extra.TEXT", certificateFragment.url as CharSequence)
                intent.setAction(Intent.ACTION_SEND)
                intent.removeExtra(Intent.EXTRA_STREAM)
                intent.clipData = null

                // The chooser starts from the activity context, so no NEW_TASK flag is needed.
                context.startActivity(Intent.createChooser(intent, str))
            }
            6 -> {
                // Calls buttonAction(1) and then navigateNext on the flow-chart action screen, in
                // that order.
                with(target as FlowChartActionFragment) {
                    buttonAction(1)
                    navigateNext()
                }
            }
            //FlowChartWebsiteFragment NavigateNext
            7 -> {
                val fcFragment = target as FlowChartWebsiteFragment
                with(fcFragment) {
                    // Appends the first action's nextId to the view model's cached history. If the
                    // content, its actions or that id is null, nothing is appended. get(0) throws
                    // on an empty action list.
                    currentContent?.actions?.get(0)?.nextId?.let {
                        flowchartViewModel.cachedItems.add(it)
                    }
                    // The cast requires the view model's state to be a FlowChartViewState. The
                    // last cached id picks the branch. For example, with cachedItems [a, b],
                    // content b is looked up: if it is final, the website screen opens again; if
                    // it is not final or not found, the actions screen opens. last() throws on an
                    // empty history.
                    val state = flowchartViewModel.getCurrentViewStateOrNew() as FlowChartViewState
                    val content = state.flowChartContent?.find { it.id == flowchartViewModel.cachedItems.last() }

                    if (content?.isFinal == true) {
                        if (findNavController().currentDestination?.id == R.id.flowChartWebsiteFragment) {
                            findNavController().navigate(ActionOnlyNavDirections(R.id.action_flowChartWebsiteFragment_to_flowChartWebsiteFragment))
                        }
                    } else {
                        if (findNavController().currentDestination?.id == R.id.flowChartWebsiteFragment) findNavController().navigate(ActionOnlyNavDirections(R.id.action_flowChartWebsiteFragment_to_flowChartActionsFragment))
                    }
                }
            }
            8 -> {
                with(target as LoginFragment) {
                    // The password is validated only after a non-empty username comes back, and
                    // the login event is sent only when both are non-empty. The request is built
                    // from fresh calls to the same validators.
                    val username = validateUsername(getCredentials())
                    if (!username.isNullOrEmpty()) {
                        val password = validatePassword(getCredentials())
                        if (!password.isNullOrEmpty()) {
                            // Hiding the keyboard and disabling sign-in before dispatching keeps
                            // further taps from sending a second login event.
                            this.view?.let { KeyboardHelper.hideKeyboard(it) }
                            binding.signInButton.isEnabled = false
                            userViewModel.run {
                                // Topics are cleared and rebuilt before the login event goes out,
                                // so the request starts from a fresh topic set.
                                currentTopics.clear()
                                addCurrentTopics()
                                dispatchEvent(
                                    UserEvent.LoginEvent(
                                        userFactory.createLoginRequestModel(
                                            validateUsername(getCredentials()).toString(),
                                            validatePassword(getCredentials()).toString()
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
            9 -> {
                with(target as RegisterAccountFragment) {
                    // Submit is disabled first to block repeat taps. Every path that does not open
                    // the terms dialog re-enables it at the end of this branch.
                    binding.submitButton.isEnabled = false
                    this.view?.let { KeyboardHelper.hideKeyboard(it) }
                    // Becomes true only when all four validators pass and the two password fields
                    // are equal.
                    var toUseData: Boolean = false
                    var validFullName: String? = null
                    var validEmail: String? = null
                    var validPassword: String? = null
                    var validConfirmPassword: String? = null
                    // Every validator receives the whole form, but each branch shows only its own
                    // field's errors. A field is validated only after the previous one produced a
                    // value, so at most one field gets a new error per tap. For example, a valid
                    // name with a bad email sets only the email error and skips the password
                    // checks.
                    val registerValidationFullName = registerNameValidator.validate(
                        RegisterAccountValidation(
                            getFullName(),
                            getEmail(),
                            getPassword(),
                            getConfirmPassword())
                    )
                    when (registerValidationFullName) {
                        is Valid<*> -> {
                            // The kept value is the name field's text with surrounding whitespace
                            // trimmed.
                            validFullName = binding.fullNameInput.text?.trim().toString()
                        }
                        is Invalid<*> -> {
                            // formatErrors receives a map from the validation path to a display
                            // label, here turning the .fullName path into Name.
                            binding.fullNameInput.error = registerValidationFullName.errors.formatErrors(mapOf(".fullName" to "Name"))
                        }
                    }

                    if (validFullName != null) {
                        val registerValidationEmail = registerEmailValidator.validate(
                            RegisterAccountValidation(
                                getFullName(),
                                getEmail(),
                                getPassword(),
                                getConfirmPassword())
                        )
                        when (registerValidationEmail) {
                            is Valid<*> -> {
                                validEmail = binding.emailInput.text?.trim().toString()
                            }
                            is Invalid<*> -> {
                                // Same pattern as the name field: the .email path is shown with
                                // the label Email.
                                binding.emailInput.error =
                                    registerValidationEmail.errors.formatErrors(mapOf(".email" to "Email"))
                            }
                        }
                        if (validEmail != null) {
                            val registerValidationPassword = registerPasswordValidator.validate(
                                RegisterAccountValidation(
                                    getFullName(),
                                    getEmail(),
                                    getPassword(),
                                    getConfirmPassword())
                            )
                            when (registerValidationPassword) {
                                is Valid<*> -> {
                                    validPassword = binding.passwordInput.text?.trim().toString()
                                }
                                is Invalid<*> -> {
                                    // The .password path is labelled Password in the shown error.
                                    binding.passwordInput.error = registerValidationPassword.errors.formatErrors(
                                        mapOf(".password" to "Password")
                                    )
                                }
                            }
                            if (validPassword != null) {
                                val registerValidationConfirmPassword = registerConfirmPasswordValidator.validate(
                                    RegisterAccountValidation(
                                        getFullName(),
                                        getEmail(),
                                        getPassword(),
                                        getConfirmPassword())
                                )
                                when (registerValidationConfirmPassword) {
                                    is Valid<*> -> {
                                        validConfirmPassword = binding.confirmPasswordInput.text?.trim().toString()
                                    }
                                    is Invalid<*> -> {
                                        // The .confirmPassword path is labelled Confirm Password
                                        // in the shown error.
                                        binding.confirmPasswordInput.error =
                                            registerValidationConfirmPassword.errors.formatErrors(
                                                mapOf(".confirmPassword" to "Confirm Password")
                                            )
                                    }
                                }
                                if (validConfirmPassword != null) {
                                    // Even after each field passes its own validator, equality is
                                    // checked on the raw getter values. A mismatch reports an
                                    // error through uiController and leaves toUseData false, so
                                    // submit is re-enabled below.
                                    if (getPassword() == getConfirmPassword()) {
                                        toUseData = true
                                    } else {
                                        uiController.submitForm(
                                            this.getString(R.string.text_error),
                                            this.getString(R.string.password_mismatch),
                                            true,
                                            null
                                        )

                                        toUseData = false
                                    }
                                }
                            }
                        }
                    }

                    if (toUseData) {
                        // The terms dialog is built on the activity and made non-cancelable, so
                        // back presses and outside taps don't close it. Both the agree and exit
                        // listeners receive the dialog.
                        val dialog = MaterialDialog(requireActivity())
                        dialog.customView(viewRes = R.layout.dialog_terms)
                        dialog.setCancelable(false)
                        dialog.cornerRadius(res = R.dimen.dialog_corner_radius)
                        val customView = dialog.getCustomView()

                        // The agree button's listener gets code 2, the button itself, the register
                        // fragment and the dialog.
                        customView.findViewById<MaterialButton>(R.id.agreeBtn).apply {
                            setOnClickListener(
                                MultiActionClickListener(
                                    2,
                                    this,
                                    this@with,
                                    dialog
                                )
                            )
                        }
                        // The exit button is wired to ItemClickListener with the fragment, code 13
                        // and the dialog.
                        customView.findViewById<FloatingActionButton>(R.id.popUpExitBtn)
                            .setOnClickListener(ItemClickListener(this@with, 13, dialog))
                        // The scroll listener and the web view client both receive the agree
                        // button, so each can act on it while the terms are read.
                        val scrollView = customView.findViewById<NestedScrollView>(R.id.termsScrollView)

                        scrollView.setOnScrollChangeListener(
                            TermsScrollListener(
                                scrollView,
                                customView.findViewById(R.id.agreeBtn) as MaterialButton
                            )
                        )
                        customView.findViewById<WebView>(R.id.termsWebView)
                            .loadUrl("https://content.example/scotland/html/terms_and_conditions_intro.html")


                        // The web view client is bound to the fragment, the scroll view, the agree
                        // button and the dialog.
                        customView.findViewById<WebView>(R.id.termsWebView)
                            .webViewClient =
                            RegisterTermsWebViewClient(
                                this@with,
                                scrollView,
                                customView.findViewById(R.id.agreeBtn),
                                dialog
                            )
                        dialog.show()
                    } else {
                        // Reached whenever validation fails or the passwords differ, undoing the
                        // disable at the start of this branch.
                        enableSubmitButton()
                    }
                }
            }
            10 -> {
                with(target as LoggedInAddSchoolFragment) {
                    // Guarded the same way as the board list, so a repeated tap after leaving this
                    // screen does not navigate a second time. The QR screen gets
                    // QrCodeNavExtras(false).
                    if (findNavController().currentDestination?.id == R.id.loggedInAddSchoolFragment) {
                        findNavController().navigate(
                            ActionAddSchoolToQrCode(
                                QrCodeNavExtras(false)
                            )
                        )
                    }
                }
            }
            11 -> {
                with(target as QuizFragment) {
                    // Questions are shown only when sampled tests come back non-null. A null
                    // result leaves the quiz screen unchanged.
                    valneTorViewModel.getSampledConfidenceTests()?.let { showQuestions(it) }
                }
            }
            12 -> {
                with(target as TechnicalSupportFragment) {
                    // Navigates by action id with no arguments and no options, again only from the
                    // support screen itself.
                    if (findNavController().currentDestination?.id == R.id.technicalSupportFragment) {
                        findNavController().navigate(R.id.action_technicalSupportFragment_to_supportFormFragment, null, null)
                    }
                }
            }
            13 -> {
                with(target as MessageActionsBottomSheet) {
                    // Closes the message actions bottom sheet without any other effect.
                    dismiss()
                }
            }
            14 -> {
                with(target as OldTimerFragment) {
                    // A confirmation dialog built with the platform AlertDialog. Yes goes to
                    // AbsenceDialogClickListener with this fragment and code 1; cancel goes to
                    // DialogDismissListener with code 3.
                    val builder =
                        AlertDialog.Builder(requireContext())
                    builder.setTitle("Stop Location Sharing")
                    builder.setMessage(getString(R.string.stop_msg))
                        .setPositiveButton(
                            getString(R.string.yes),
                            AbsenceDialogClickListener(
                                this,
                                1
                            )
                        )
                        .setNegativeButton(
                            getString(R.string.cancel),
                            DialogDismissListener(
                                3
                            )
                        )

                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }
            else -> {
                with(target as OldTrackerFragment) {
                    // Any duration under 15 minutes stops here with a dialog. For example, 10
                    // minutes is 600000 ms, below the 900000 ms limit, while exactly 15 minutes
                    // passes on to the permission check.
                    if (getDurationMillis() < TimeUnit.MINUTES.toMillis(15L)) {
                        val builder =
                            androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        builder.apply {
                            setTitle(R.string.duration_too_short_title)
                            setMessage(R.string.duration_too_short_msg)
                            setPositiveButton(
                                getString(R.string.ok),
                                DialogDismissListener(7)
                            )
                        }
                        builder.create().show()
                    } else {
                        // If we don't have foreground only permission, request it
                        if (ContextCompat.checkSelfPermission(
                                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // A permission denied before gets the rationale first.
                            if (shouldShowRequestPermissionRationale(
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            ) {
                                // The rationale snackbar's OK action hands off to
                                // TrackerPermissionClickListener, bound to this fragment with code
                                // 1.
                                val snackBar = binding.root.let {
                                    Snackbar.make(
                                        it,
                                        R.string.permission_rationale,
                                        Snackbar.LENGTH_LONG
                                    )
                                }
                                snackBar.apply {
                                    setAction(R.string.ok, TrackerPermissionClickListener(
                                        this@with, 1))
                                }.show()
                            } else {
                                Timber.i("Request foreground only permission")
                                // Requesting through the fragment delivers the result to this
                                // fragment's own permission callback with request code 34.
                                requestPermissions(
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    34
                                )
                            }
                        } else {
                            // Comparing with != true means a null connectivity result counts as
                            // offline and shows the no-network dialog.
                            if (isNetworkConnected() != true) {
                                showNoNetworkDialog()
                            } else {
                                // The tracker starts only with fine location granted and a
                                // connection present, using the same duration that passed the
                                // 15-minute check.
                                beginTracker(getDurationMillis())
                            }
                        }
                    }
                }
            }
        }
    }
}

// The register screen's fields in the form this dispatcher reads them.
private fun RegisterAccountFragment.getFullName() = name
private fun RegisterAccountFragment.getEmail() = email
/**
 * The password and confirm-password getters feed both the validators and the direct equality check
 * in the register branch.
 */
private fun RegisterAccountFragment.getPassword() = password
private fun RegisterAccountFragment.getConfirmPassword() = confirmPassword
