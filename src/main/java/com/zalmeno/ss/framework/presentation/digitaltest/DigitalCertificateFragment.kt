/*
 * Shows a stored test result as a certificate screen and lets the user open the certificate or
 * retake the test. On view creation it asks the certificate view model for the result matching the
 * navigation extras, then collects that view model's load states while the view is at least
 * started. A success state fills, themes and wires the views; a failure state shows an error
 * dialog. The success branch also saves the result in a lateinit field, and the retake button asks
 * the shared valneTor view model to load questions. An observer on that view model's state
 * messages navigates to the test, but acts only after a success state has set the field.
 */
package com.zalmeno.ss.framework.presentation.digitaltest

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.certificate.ActionDigitalCertificateToDigitalTest
import app.certificate.ActionDigitalCertificateToViewCertificate
import app.certificate.DigitalCertificateCallback
import app.certificate.DigitalCertificateFragmentArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentDigitalCertificateBinding
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.viewmodels.DigitalCertificateViewModel
import com.zalmeno.ss.framework.presentation.common.*
import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.launch
import certificate2.CertificateLoadResult
import app.valnetor.model.Result
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import java.util.EnumSet
import com.zalmeno.ss.core.extensions.viewBinding

/**
 * This digital test [Fragment] shows you your current digital test certificate.
 */

class DigitalCertificateFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val dateUtil: DateUtil,
    bundle: Bundle
) : ThemeFragment<FragmentDigitalCertificateBinding>(R.layout.fragment_digital_certificate) {

    /**
     * The viewBinding delegate binds the inflated layout, and the binding override below exposes
     * it to the base fragment.
     */
    private val bindingProperty by viewBinding(FragmentDigitalCertificateBinding::bind)

    override val binding get() = bindingProperty

    /**
     * Built by the injected factory and scoped to this fragment by the viewModels delegate.
     */
    private val digitalCertificateViewModel: DigitalCertificateViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The extras carry the identifiers, the test name and an optional notification id, which are
     * all read during view setup.
     */
    val args: DigitalCertificateFragmentArgs by navArgs()

    /**
     * Assigned only in the success branch and read by the state message observer behind an
     * isInitialized check, because reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var result: Result

    /**
     * The getter builds a fresh config on each read: collapsed, not collapsible, with home and
     * search actions.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
        )
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = context.getString(R.string.certificate),
            subTitle = ""
        )
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    /**
     * This screen is locked against rotation.
     */
    override fun isRotationAllowed() = false

    /**
     * After a restore the progress bar is shown again; the failure and success branches hide it,
     * while the error state keeps it visible.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            uiController.displayProgressBar(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any dialog still open from the ui controller is closed before observation starts.
        uiController.dismissDialog()

        // Null states and states without a response are ignored.
        valneTorViewModel.stateMessage.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                viewState.response?.let { response ->
                    if (::result.isInitialized) {
                        // Matching uses the exact message text. The two question-loading successes
                        // clear the message and open the test. The three named failures clear it
                        // and pass it to the ui controller with the certificate callback.
                        when (response.message) {
                            "Successfully inserted questions from network." -> {
                                valneTorViewModel.clearStateMessage()
                                navigateToTest(result)
                            }
                            "Successfully retrieved questions from cache." -> {
                                valneTorViewModel.clearStateMessage()
                                navigateToTest(result)
                            }
                            "Failed to retrieve results." -> {
                                valneTorViewModel.clearStateMessage()
                                uiController.handleResponse(response, DigitalCertificateCallback(this))
                            }
                            "There are no results matching that query." -> {
                                valneTorViewModel.clearStateMessage()
                                uiController.handleResponse(response, DigitalCertificateCallback(this))
                            }
                            "Error getting questions from cache.\n\nReason: Unknown cache error" -> {
                                valneTorViewModel.clearStateMessage()
                                uiController.handleResponse(response, DigitalCertificateCallback(this))
                            }
                            else -> {
                                // Unlike the named messages, any other message is handled without
                                // clearing stateMessage.
                                uiController.handleResponse(
                                    response,
                                    DigitalCertificateCallback(this)
                                )
                            }
                        }
                    }

                }
            }
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // each time STARTED is reached again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                digitalCertificateViewModel.uiState.collect{uiState ->
                    when(uiState){
                        // The initial and loading states leave the views unchanged.
                        CertificateLoadResult.LoadCertificateInitial ->{}
                        CertificateLoadResult.LoadCertificateLoading ->{}
                        // On failure the dialog's OK button navigates up, and the certificate card
                        // and button are hidden behind it.
                        CertificateLoadResult.LoadCertificateFailure ->{
                            val dialog = MaterialDialog(requireContext())
                            dialog.title(R.string.text_error)
                            dialog.message(R.string.unable_to_load_certificate)
                            dialog.positiveButton(R.string.ok) {
                                findNavController().navigateUp()
                            }
                            dialog.show()
                            binding.certificateBtn.hide()
                            binding.mainCv.hide()
                            uiController.displayProgressBar(false)
                        }
                        is CertificateLoadResult.LoadCertificateSuccess ->{
                            uiController.displayProgressBar(false)
                            val mResult = uiState.result
                            binding.heading.text = getString(R.string.you_have_passed_msg, mResult.submittedName)
                            binding.headingCourse.text = mResult.courseName
                            // One score value feeds both the label and the progress ring, so a
                            // score of 80 shows "80" and sets progress to 80f.
                            val scoreString = mResult.score
                            binding.score.text = scoreString.toString()
                            binding.progressBar.progress = scoreString.toFloat()
                            binding.cpdLogo.visibility =
                                if (mResult.isCPD) View.VISIBLE else View.GONE

                            // The time part is removed from the server timestamp first, and then
                            // dateUtil reformats the remaining date string for the subheading.
                            val newDateString =
                                dateUtil.removeTimeFromServerTimeStamp(mResult.submittedTime)
                                    .let { date ->
                                        dateUtil.formatStringDateToDDMMMMYYYY(date)
                                    }
                            // The subheading string resource is rendered as HTML in compact mode.
                            binding.date.text = HtmlCompat.fromHtml(
                                getString(R.string.certificate_subheading, newDateString),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            val roleColor: String = mResult.roleColor
                            // Only colors that pass isHexColor reach Color.parseColor, which
                            // throws IllegalArgumentException on strings it cannot parse. Other
                            // colors leave the ring with its default colors.
                            if (roleColor.isHexColor()) {
                                binding.progressBar.circleProgressColor = Color.parseColor(roleColor)
                                binding.progressBar.pointerColor = Color.parseColor(roleColor)
                            }
                            uiController.getLayoutPayload()
                            // The current theme value is read once and then applied to the button,
                            // the card and the three text views.
                            val theme = themeViewModel.themeState.toValue()
                            binding.certificateBtn.setButtonBackgroundColor(theme.userInterface.primaryColor)
                            binding.mainCv.setCardBackgroundColorHex(theme.background.secondaryColor)
                            val primaryTextHexColor =
                                theme.text.primaryColor
                            binding.headingCourse.setTextColorHex(primaryTextHexColor)
                            binding.date.setTextColorHex(primaryTextHexColor)
                            binding.score.setTextColorHex(primaryTextHexColor)
                            // When a notification id came in the navigation extras, the matching
                            // notification is marked read.
                            args.digitalCertificateExtras.notificationId?.let { markNotificationRead(it) }
                            // The listener is replaced on each success and captures that success's
                            // result.
                            binding.certificateBtn.setOnClickListener {
                                // Only a result with a certificate url opens the certificate. Any
                                // other result leaves the
                                // button doing nothing.
                                when (mResult.certificateUrl.isNotEmpty()) {
                                    true -> {
                                        findNavController().navigate(
                                            ActionDigitalCertificateToViewCertificate(mResult.certificateUrl)
                                        )
                                    }
                                    false -> {}
                                }
                            }
                            // Retaking uses the same captured result.
                            binding.retakeTestButton.setOnClickListener {
                                retakeTest(mResult)
                            }
                            // The field is set last, after every view and listener is ready, so
                            // the message observer can navigate from this point on.
                            result = mResult
                        }
                        // The error state only shows the progress bar.
                        CertificateLoadResult.LoadCertificateError ->{
                            uiController.displayProgressBar(true)
                        }
                    }
                }
            }
        }

        // The stored result is found by the identifiers and the test name of the extras.
        digitalCertificateViewModel.getResult(args.digitalCertificateExtras.identifiers, args.digitalCertificateExtras.testName.orEmpty())

    }

    /**
     * A non-empty question url starts loading questions, and the outcome comes back through the
     * stateMessage observer, which calls navigateToTest. An empty url shows a message instead.
     */
    private fun retakeTest(result: Result){
        if (result.questionUrl.isNotEmpty()) {
            valneTorViewModel.loadQuestions(result.questionUrl)
        } else {
            uiController.showMessage(
                getString(R.string.unable_to_retake_this_test)
            )
        }
    }

    private fun navigateToTest(result: Result){
        // The action is only defined from this fragment. Navigation throws
        // IllegalArgumentException when an action is missing from the current destination, so a
        // repeated success message after leaving this screen does nothing.
        if (findNavController().currentDestination?.id == R.id.digitalCertificateFragment) {
            // The test extras copy the course, module and test fields from the result, with no
            // notification id and fromCertificate set to true.
            findNavController().navigate(
                ActionDigitalCertificateToDigitalTest(
                DigitalTestNavExtras(
                testUrl = result.questionUrl,
                courseCode= result.course,
                courseName = result.courseName,
                testName = result.testName,
                moduleName = result.moduleName,
                moduleCode = result.module,
                notificationId = null,
                    fromCertificate = true
                    )
                )
            )
        }
    }

    /**
     * The given action is run when present; nothing else happens here.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

}
