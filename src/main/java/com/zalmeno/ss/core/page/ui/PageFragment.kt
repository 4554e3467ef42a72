package com.zalmeno.ss.core.page.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.analytics.models.generateSupportMetadata
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.elements.handleElementScreenState
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.core.elements.ui.ElementAdapter
import com.zalmeno.ss.core.elements.ui.ElementDiffUtilCallback
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.page.viewmodels.PageViewModel
import com.zalmeno.ss.core.ui.StateFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.databinding.FragmentPageBinding
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.util.extensions.currentDateWithoutTime
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.forms.PageFragmentArgs
import app.forms.PrepareSubmittedForm
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle

/**
 * The constructor takes the ViewModel factory, so the system can only recreate this fragment
 * through a FragmentFactory that supplies it.
 */
class PageFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    StateFragment<ElementsScreenState, PageViewModel, FragmentPageBinding>(R.layout.fragment_page) {
    override val viewModel: PageViewModel by viewModels { viewModelFactory }
    override val binding: FragmentPageBinding by viewBinding(FragmentPageBinding::bind)
    val appPreferences by inject<AppPreferences>()
    private val job = SupervisorJob()
    /**
     * This scope is not tied to the view lifecycle, so work started here can outlive
     * onDestroyView. SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    private val args: PageFragmentArgs by navArgs()

    override fun injectInto() = appComponent.injectInto(this)

    override fun setCurrentAdapter() {
        setCurrentAdapter(ElementAdapter(diffUtilCallback = ElementDiffUtilCallback()))
    }

    override fun setRecyclerView() = setRecyclerView(binding.elementsList)

    override fun setItemDecoration() {
        setDecoration(
            ItemSpacingDecoration(
                R.dimen.element_separator,
                binding.root.context
            )
        )
    }

    /**
     * This page is kept out of rotation.
     */
    override fun isRotationAllowed(): Boolean = false

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    override fun getToolbar(): ToolbarConfig {
        // The toolbar stays collapsed and cannot expand. It offers only home and search.
        return ToolbarConfig(
            initialStyle = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = setOf(ToolbarAction.HOME, ToolbarAction.SEARCH)
        )
    }

    override fun handleEvents(state: ElementsScreenState) {
        // The loading indicator is hidden before any state is handled, whatever its outcome.
        uiController.showLoading(false)

        viewLifecycleOwner.lifecycleScope.launch {
            // The callbacks fall back to fixed role and organisation values when no role or school
            // is stored. A validation failure is reported as FormValidationFailed, which
            // stateFailure shows as a titled dialog. The top-up tracker read runs on the IO scope
            // and is returned as a Deferred.
            handleElementScreenState(
                state, navigationController, recyclerView,
                currentAdapter as ElementAdapter,
                themeViewModel.themeFlow.toValue(),
                onEventListener = {},
                onFailureListener = {
                    viewModel.failUpdate(ElementsScreenState.FormValidationFailed("Please fill in all required fields."),
                        "Form Validation failed")
                },
                onEventNavigationListener = { submitState, formSubmission, formType ->
                    // Fallback user id when no role is stored
                    viewModel.states.add(
                        ElementsScreenState.ShowFormSubmission(
                            submitState.formSubmissionNavigation,
                            userViewModel.getRole()?.id ?: "123",
                            "SSSCO",
                            formSubmission,
                            formType
                        )
                    )
                    viewModel.successUpdate(eventName = "Event Success: Show Form Submission")
                },
                onFormSubmissionStored = { form, title, submittedElements ->
                    viewModel.storeSubmittedFormData(
                        PrepareSubmittedForm(
                            SubmittedFormEntity(
                                formName = form.formId,
                                formTitle = title,
                                createdAt = currentDateWithoutTime()
                            ),
                            submittedElementList = submittedElements
                        )
                    )
                },
                onFormSubmission = { formState ->
                    val user = userViewModel.getSchool(false)
                    viewModel.submitForm(
                        formState.navigationData,
                        formState.formSubmission,
                        user?.organisationCode ?: "SSSCO",
                        user?.role?.id ?: "123"
                    )
                },
                onTechSupportFormSubmission = { technicalSupportFormState ->
                    val user = userViewModel.getSchool(false)
                    viewModel.submitHubspotTechnicalSupportForm(
                        technicalSupportFormState.navigationData,
                        technicalSupportFormState.formSubmission.copy(
                            supportMetadata = generateSupportMetadata(
                                requireContext(),
                                user,
                                userViewModel.getLoggedInUser()?.appUser
                            )
                        )
                    )
                },
                onNavigation = { groupKey ->
                    uiController.navigateToGroup(groupKey)
                },
                onShowCoursePopup = { course -> courseViewModel.selectedCourse = course },
                onShowFlowChart = { flowchartId, navigate ->
                    flowchartViewModel.hasLoaded = true
                    flowchartViewModel.updateFlowChartContent(
                        flowChartId = flowchartId,
                        onSuccess = { item ->
                            userViewModel.flowchartTitle = item.title
                            toolbarController.updateToolbar(
                                title = ToolbarTitle(),
                                config = ToolbarConfig()
                            )
                            navigate()
                        },
                        onFailure = {},
                        coroutineScope = viewLifecycleOwner.lifecycleScope
                    )
                },
                onTrackTopups = { scope.async { appPreferences.getTrackerInformation() } }
            )
        }
        // This runs as soon as launch returns, which may be before handleElementScreenState has
        // finished with the state.
        viewModel.resetElementScreenState()
    }

    override fun stateLoading() {
        uiController.showLoading(true)
    }

    override fun stateFailure(event: ElementsScreenState?) {
        // Any failure ends loading. Events of other types close the spinner but show no dialog.
        uiController.showLoading(false)
        if (event is ElementsScreenState.ActionFailed) {
            AlertDialog.Builder(requireContext())
                .setMessage(event.errorMessage)
                .setPositiveButton(getString(R.string.ok)) { d, _ -> d.dismiss() }
                .create().show()
        } else if (event is ElementsScreenState.ElementsLoadingFailed) {
            // With no elements the page has nothing to show, so OK leaves the screen instead of
            // just closing the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage("Unable to load page")
                .setPositiveButton(getString(R.string.ok)) { _, _ -> findNavController().popBackStack() }
                .create().show()
        } else if (event is ElementsScreenState.FormValidationFailed) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_error)
                .setMessage(event.errorMessage)
                .setPositiveButton(getString(R.string.ok)) { d, _ -> d.dismiss() }
                .create().show()
        } else if (event is ElementsScreenState.FormSubmissionFailed) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_error)
                .setMessage(event.errorMessage)
                .setPositiveButton(getString(R.string.ok)) { d, _ -> d.dismiss() }
                .create().show()
        }
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // A null action is ignored.
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Elements load on the IO scope. The page id comes from the navigation args.
        scope.launch {
            viewModel.loadPageElements(
                args.pageId,
                theme = themeViewModel.themeFlow.toValue()
            )
        }
    }

    override fun onDestroyView() {
        // The cast relies on setCurrentAdapter having installed an ElementAdapter.
        super.onDestroyView()
        (currentAdapter as ElementAdapter).setLifecycleDestroyed()
    }
}
