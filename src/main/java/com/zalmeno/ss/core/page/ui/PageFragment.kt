/*
 * Shows one page of elements in a list: onViewCreated loads the elements for the page id from the
 * navigation arguments, and the view model then reports screen states back to this fragment.
 * Loading turns on the progress bar. Failures open a dialog that matches the failure type. All
 * other events go to handleElementScreenState, with callbacks that connect element actions to the
 * page, user, course and flowchart view models. Loads and tracker lookups run on an IO scope, and
 * their children are cancelled when the view is destroyed.
 */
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
import com.zalmeno.ss.core.elements.model.Element
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet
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
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.forms.PageFragmentArgs
import app.forms.PrepareSubmittedForm
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle

/**
 * The view model factory comes in through the constructor, so whatever creates this fragment must
 * supply it.
 */
class PageFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    StateFragment<Element, ElementsScreenState, ElementAdapter, PageViewModel, FragmentPageBinding>(R.layout.fragment_page) {
    /**
     * Created lazily on first access, using the factory passed to the constructor.
     */
    override val viewModel: PageViewModel by viewModels { viewModelFactory }
    override val binding: FragmentPageBinding by viewBinding(FragmentPageBinding::bind)
    /**
     * Resolved lazily through Koin. It is only read by the getTrackerInformation callback.
     */
    val appPreferences by inject<AppPreferences>()
    private val job = SupervisorJob()
    /**
     * Work started in this scope is cancelled in onDestroyView, while the scope stays usable
     * for a recreated view. SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * The pageId in these arguments decides which page onViewCreated loads.
     */
    private val args: PageFragmentArgs by navArgs()

    override fun injectInto() = appComponent.injectInto(this)

    /**
     * The diff callback lets the adapter compare old and new element lists, so it updates changed
     * items instead of redrawing the whole list.
     */
    override fun setCurrentAdapter() {
        currentAdapter = ElementAdapter(diffUtilCallback = ElementDiffUtilCallback())
    }

    override fun setRecyclerView() { recyclerView = binding.elementsList }

    /**
     * Reads its context from binding.root, so it can only run once the view is bound.
     */
    override fun setItemDecoration() {
        decoration = (
            ItemSpacingDecoration(
                R.dimen.element_separator,
                binding.root.context
            )
        )
    }

    override fun isRotationAllowed(): Boolean = false

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle()
    }

    /**
     * Builds a new config on every read: the toolbar stays collapsed, never expands, and shows
     * only the home and search actions.
     */
    override val toolbar: ToolbarConfig get() {
        return ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH)
        )
    }

    /**
     * The progress bar is hidden before the state is handled, because this path covers the
     * non-loading, non-failure outcomes.
     */
    override fun handleEvents(state: ElementsScreenState) {
        uiController.displayProgressBar(false)

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so the callbacks stop once the view is gone.
            // When getSchool(false) returns null, submitForm uses the same organisation and role
            // literals as showFormSubmission. The technical support form is copied with support
            // metadata built from the context, the school and the login user. setFlowchartData
            // sets hasLoaded before loading, then resets the toolbar before calling navigate.
            // getTrackerInformation hands back a Deferred from the IO scope, so the lookup is
            // cancelled by onDestroyView.
            handleElementScreenState(
                state, navigationController, recyclerView,
                currentAdapter as ElementAdapter,
                themeViewModel.theme.value,
                popUpDismiss = {},
                formFailedValidation = {
                    viewModel.failUpdate(ElementsScreenState.FormValidationFailed("Please fill in all required fields."),
                        "Form Validation failed")
                },
                showFormSubmission = { submitState, formSubmission, formType ->
                    // Fallback user id when no role is stored
                    viewModel.states.add(
                        ElementsScreenState.ShowFormSubmission(
                            submitState.formSubmissionNavigation,
                            userViewModel.getCurrentRole()?.id ?: "123",
                            "SSSCO",
                            formSubmission,
                            formType
                        )
                    )
                    viewModel.successUpdate(message = "Event Success: Show Form Submission")
                },
                storeSubmittedFormData = { form, title, submittedElements ->
                    viewModel.storeSubmittedFormData(
                        PrepareSubmittedForm(
                            SubmittedFormEntity(
                                formID = form.formId,
                                title = title,
                                submittedTimestamp = currentDateWithoutTime()
                            ),
                            elements = submittedElements
                        )
                    )
                },
                submitForm = { formState ->
                    val user = userViewModel.getSchool(false)
                    viewModel.submitForm(
                        formState.navigationData,
                        formState.formSubmission,
                        user?.organisationCode ?: "SSSCO",
                        user?.role?.id ?: "123"
                    )
                },
                submitHubspotTechnicalSupportForm = { technicalSupportFormState ->
                    val user = userViewModel.getSchool(false)
                    viewModel.submitHubspotTechnicalSupportForm(
                        technicalSupportFormState.navigationData,
                        technicalSupportFormState.formSubmission.copy(
                            supportMetadata = generateSupportMetadata(
                                requireContext(),
                                user,
                                userViewModel.getLoginData()?.appUser
                            )
                        )
                    )
                },
                getCourseGroup = { groupKey ->
                    uiController.findCourseGroup(groupKey)
                },
                updateCurrentCourse = { course -> courseViewModel.selectedCourse = course },
                setFlowchartData = { flowchartId, navigate ->
                    flowchartViewModel.hasLoaded = true
                    flowchartViewModel.updateFlowChartContent(
                        flowchartId = flowchartId,
                        onSuccess = { item ->
                            toolbarController.onToolbarUpdated(
                                title = ToolbarTitle(),
                                config = ToolbarConfig()
                            )
                            navigate()
                        },
                        onFlowchartError = {},
                        callerScope = viewLifecycleOwner.lifecycleScope
                    )
                },
                getTrackerInformation = { scope.async { appPreferences.getTrackerInformation() } }
            )
        }
        // launch returns at once, so the reset runs before handleElementScreenState finishes, not
        // after it.
        viewModel.resetElementScreenState()
    }

    /**
     * Only turns the progress bar on; handleEvents and stateFailure turn it off again.
     */
    override fun stateLoading() {
        uiController.displayProgressBar(true)
    }

    /**
     * The progress bar is always hidden. A dialog appears only for the four failure types checked
     * below, so a null event or any other state just hides the bar.
     */
    override fun stateFailure(event: ElementsScreenState?) {
        uiController.displayProgressBar(false)
        if (event is ElementsScreenState.ActionFailed) {
            AlertDialog.Builder(requireContext())
                .setMessage(event.errorMessage)
                .setPositiveButton(getString(R.string.ok)) { d, _ -> d.dismiss() }
                .create().show()
        } else if (event is ElementsScreenState.ElementsLoadingFailed) {
            // Without its elements the page has nothing to show, so pressing OK leaves it by
            // popping the back stack.
            AlertDialog.Builder(requireContext())
                .setMessage("Unable to load page")
                .setPositiveButton(getString(R.string.ok)) { _, _ -> findNavController().popBackStack() }
                .create().show()
        } else if (event is ElementsScreenState.FormValidationFailed) {
            // Validation and submission failures both show a titled error dialog with the state's
            // message; OK only dismisses it.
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

    /**
     * A null action is ignored, and any other action runs right away on the caller's thread.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * The call to super comes first so that the base fragment is set up before loading starts. The
     * theme is read once, at launch, and passed with the page id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scope.launch {
            viewModel.getPageElements(
                args.pageId,
                theme = themeViewModel.theme.value
            )
        }
    }

    /**
     * The adapter is told its lifecycle has ended. Then any page loads and tracker lookups still
     * running are cancelled. The job itself stays active, so a recreated view can start new work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (currentAdapter as ElementAdapter).setLifecycleDestroyed()
        job.cancelChildren()
    }
}
