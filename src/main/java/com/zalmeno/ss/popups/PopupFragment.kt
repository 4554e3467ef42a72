/*
 * Shows a popup as a dialog: it loads the popup's elements by the popup id from its navigation
 * arguments, lists them, and reacts to the screen states the view model emits. onCreateView starts
 * the load on a fragment-owned IO scope, and stateLoading, stateFailure and handleEvents switch
 * between the progress ring, error dialogs and the content controls. handleEvents hands each state
 * to handleElementScreenState with callbacks that call back into this popup's view model and into
 * the courses and flowchart view models scoped to the activity. On dismiss, a pending popup id is
 * passed to the parent as a fragment result.
 */
package com.zalmeno.ss.popups

import by.kirich1409.viewbindingdelegate.viewBinding

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zalmeno.ss.analytics.models.generateSupportMetadata
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.elements.handleElementScreenState
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.core.elements.ui.ElementAdapter
import com.zalmeno.ss.core.extensions.toValue as currentValue
import app.state.Identifiable
import com.zalmeno.ss.core.ui.StateDialogFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.ui.binding.PopupElementsBinding
import app.contact.AppShellView as UIController
import com.zalmeno.ss.framework.presentation.common.hide as hideView
import com.zalmeno.ss.framework.presentation.common.show as showView
import com.zalmeno.ss.framework.presentation.courses.CoursesViewModel
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartViewModel
import com.zalmeno.ss.scotland.R
import app.forms.PrepareSubmittedForm
import com.zalmeno.ss.core.elements.model.Element
import popup.NextPopupArgs
import popup.PopupFragmentArgs
import popup.PopupViewModel
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity
import com.zalmeno.ss.util.extensions.currentDateWithoutTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The factory builds both the view model scoped to this fragment and the view models shared with
 * the activity.
 */
class PopupFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    StateDialogFragment<Element, ElementsScreenState, ElementAdapter, PopupViewModel, PopupElementsBinding>(R.layout.fragment_popup, viewModelFactory), KoinComponent {

    /**
     * Set in onCreateView by casting the host activity, so it must not be read before the view
     * exists, and the cast throws if the activity is not a UIController.
     */
    private lateinit var uiController: UIController
    override val binding: PopupElementsBinding by viewBinding(PopupElementsBinding::bind)
    /**
     * Scoped to this fragment, so the popup's element state is cleared when the fragment is
     * removed.
     */
    override val viewModel: PopupViewModel by viewModels { viewModelFactory }
    private val appPreferences: AppPreferences by inject()
    /**
     * activityViewModels {} scopes this instance to the activity, not this fragment.
     */
    private val coursesViewModel: CoursesViewModel by activityViewModels { viewModelFactory }
    /**
     * Setting hasLoaded or loading content here is seen by every other screen that uses the same
     * activity.
     */
    private val flowchartViewModel: FlowChartViewModel by activityViewModels { viewModelFactory }
    /**
     * The SupervisorJob lets one failed child finish without cancelling its siblings, and the
     * scope is cancelled only in onDestroy, not when the view goes away.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val popupArgs: PopupFragmentArgs by navArgs()
    /**
     * A fresh instance per fragment, and onDismiss reads its popupId to decide whether to report a
     * result.
     */
    private val nextPopup = NextPopupArgs()

    /**
     * These overrides fill in inherited properties with this layout's progress ring, adapter,
     * spacing and list.
     */
    override fun setupContent() {
        progressRing = binding.progressRing
    }

    override fun setCurrentAdapter() {
        currentAdapter = ElementAdapter()
    }

    override fun setItemDecoration() {
        // Spacing between list items comes from a dimension resource resolved against the current
        // context.
        decoration = ItemSpacingDecoration(R.dimen.element_separator, requireContext())
    }

    override fun setRecyclerView() {
        recyclerView = binding.elementsList
    }


    /**
     * The title, divider and dismiss button always change together, so while loading only the
     * progress ring is visible.
     */
    private fun setControlsVisible(visible: Boolean) {
        if (visible) {
            binding.popupDivider.showView()
            binding.popupTitle.showView()
            binding.popupDismissFab.showView()
        } else {
            binding.popupDivider.hideView()
            binding.popupTitle.hideView()
            binding.popupDismissFab.hideView()
        }
    }

    override fun stateLoading() {
        setControlsVisible(false)
        progressRing.showView()
    }

    override fun stateFailure(event: ElementsScreenState?) {
        // The event must not be null, since casting null to the non-null type throws.
        val model = event as ElementsScreenState
        setControlsVisible(true)
        progressRing.hideView()
        // Only a failed load dismisses the popup when OK is pressed, because there is no list to
        // show, while the other failures leave it open so the user can try again.
        when (model) {
            is ElementsScreenState.ActionFailed -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(model.errorMessage)
                    .setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    .create().show()
            }
            is ElementsScreenState.ElementsLoadingFailed -> {
                AlertDialog.Builder(requireContext())
                    .setMessage("Unable to load popup")
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        dismiss()
                    }.create().show()
            }
            is ElementsScreenState.FormValidationFailed -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.text_error)
                    .setMessage(model.errorMessage)
                    .setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    .create().show()
            }
            is ElementsScreenState.FormSubmissionFailed -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.text_error)
                    .setMessage(model.errorMessage)
                    .setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    .create().show()
            }
            is ElementsScreenState.ActionUnknown -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.text_error)
                    .setMessage("Unknown Action")
                    .setPositiveButton(getString(R.string.ok)) { _, _ -> }
                    .create().show()
            }
            else -> {}
        }
    }

    override fun handleEvents(event: ElementsScreenState) {
        val model = event as ElementsScreenState

        // Content is revealed before the state is handled, whatever the result of that handling.
        setControlsVisible(true)
        progressRing.hideView()
        // Handled once this emission is done with, so that the failure that validation reports
        // comes after the success that removes this state and is not overwritten by it.
        viewLifecycleOwner.lifecycleScope.launch {
            // The callbacks are positional, so their order must match handleElementScreenState:
            // dismiss, validation failure, show submission, store submitted form, submit form,
            // technical support form, course group lookup, course selection, flowchart load and
            // tracker information.
            handleElementScreenState(
                model,
                navigationController,
                recyclerView,
                currentAdapter as ElementAdapter,
                themeViewModel.themeState.currentValue(),
                {
                    dismiss()
                },
                {
                    // The FormValidationFailed state it posts is the one stateFailure shows under
                    // the error title.
                    viewModel.failUpdate(ElementsScreenState.FormValidationFailed("Please fill in all required fields."), "Form Validation failed")
                },
                { submitState, formSubmission, formType ->
                    val formNavigationData = submitState.formSubmissionNavigation
                    // Queues a ShowFormSubmission state and then emits a success, so the
                    // submission screen is dealt with on a later pass of handleEvents, and the
                    // role id falls back to a fixed value when there is no current role.
                    viewModel.states.add(
                        ElementsScreenState.ShowFormSubmission(
                            formNavigationData,
                            userViewModel.getCurrentRole()?.id ?: "123",
                            "SSSCO",
                            formSubmission,
                            formType
                        )
                    )
                    viewModel.successUpdate("Event Success: Show Form Submission")
                },
                { form, title, submittedElements ->
                    val submittedForm = SubmittedFormEntity(
                        form.formId,
                        title,
                        currentDateWithoutTime(),
                    )
                    // Pairs the form's record, stamped with today's date and no time, with the
                    // elements the user submitted before it is stored.
                    val submittedFormData = PrepareSubmittedForm(submittedForm, submittedElements)
                    viewModel.storeSubmittedFormData(submittedFormData)
                },
                { formState ->
                    val user = userViewModel.getSelectedSchool(false)
                    // With no selected school, both the organisation code and the user name fall
                    // back to fixed values.
                    val organisationCode = user?.organisationCode ?: "SSSCO"
                    val systemUserName = user?.role?.id ?: "123"
                    viewModel.submitForm(
                        formState.navigationData,
                        formState.formSubmission,
                        organisationCode,
                        systemUserName
                    )
                },
                { technicalSupportFormState ->
                    val user = userViewModel.getSelectedSchool(false)
                    // The copy keeps every other field of the submission and only replaces
                    // supportMetadata, which is built from the context, the selected school and
                    // the current app user.
                    val data = technicalSupportFormState.formSubmission.copy(
                        supportMetadata = generateSupportMetadata(
                            requireContext(),
                            user,
                            userViewModel.currentUser()?.appUser
                        )
                    )
                    viewModel.submitHubspotTechnicalSupportForm(
                        technicalSupportFormState.navigationData,
                        data
                    )
                },
                { groupKey ->
                    uiController.findCourseGroup(groupKey)
                },
                { course ->
                    coursesViewModel.selectedCourse = course
                },
                { flowchartId, navigate ->
                    flowchartViewModel.hasLoaded = true
                    // On success it sets the flowchart title, resets the toolbar and then
                    // navigates, and the failure callback is empty. It runs in the view's
                    // lifecycle scope, so it stops when the view is destroyed.
                    flowchartViewModel.updateFlowChartContent(
                        flowchartId,
                        { item ->
                            userViewModel.flowChartTitle = item?.text
                            toolbarController.onToolbarUpdated(ToolbarTitle(), ToolbarConfig())
                            navigate()
                        },
                        {

                        },
                        viewLifecycleOwner.lifecycleScope
                    )

                },
                {
                    // Returns a Deferred that the caller awaits, and the read runs on the IO
                    // scope, which survives view destruction until onDestroy.
                    scope.async {
                        appPreferences.getTrackerInformation()
                    }
                }
            )
        }
        // This runs as soon as launch returns, before the state is handled.
        viewModel.resetElementScreenState()
    }

    override fun onDestroy() {
        // Cancelling the job stops any element load or tracker read still running before the
        // fragment is torn down.
        job.cancel()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the pending popup id to the parent, if one has been set
        with(nextPopup) {
            if (this.popupId.isNotEmpty()) {
                // The parent must listen under the "PopupAction" request key and read the id from
                // the "popupId" entry.
                setFragmentResult("PopupAction", bundleOf("popupId" to this.popupId))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout, and the extra setup runs only once the view has been
        // returned.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            uiController = activity as UIController
            // Every onCreateView starts a new load, and because it runs on the fragment's own
            // scope it can outlive the view that asked for it.
            scope.launch {
                viewModel.getPopupElements(
                    popupArgs.popupId,
                    themeViewModel.themeState.currentValue()
                )
            }
        }
    }

}
