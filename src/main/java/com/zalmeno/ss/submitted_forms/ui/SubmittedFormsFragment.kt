/*
 * Lists the user's submitted forms for one form id through the StateFragment hooks, which supply
 * the adapter, the recycler view and the item spacing and handle the loading, event and failure
 * states. The load starts in onCreate with the formId argument and the current theme. Loading
 * turns the shell's spinner on, and any event or failure turns it off. The title and description
 * come from the arguments; they label the toolbar and are passed on to the submission screen.
 */
package com.zalmeno.ss.submitted_forms.ui

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import app.ui.binding.RecyclerBindingImpl
import com.zalmeno.ss.core.extensions.viewBinding
import com.zalmeno.ss.core.ui.StateFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submitted_forms.model.SubmittedForm
import com.zalmeno.ss.submitted_forms.state.SubmittedFormsScreenState
import com.zalmeno.ss.submitted_forms.viewmodels.SubmittedFormsViewModel
import java.util.EnumSet

/**
 * The forms the user has sent for one form id (arguments formId, title and description); a tap
 * opens the submission to forward it.
 */
class SubmittedFormsFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : StateFragment<
        SubmittedForm,
        SubmittedFormsScreenState,
        SubmittedFormsAdapter,
        SubmittedFormsViewModel,
        RecyclerBindingImpl,
        >(R.layout.fragment_submitted_forms) {

    override val viewModel: SubmittedFormsViewModel by viewModels { viewModelFactory }

    /**
     * The non-null assertion throws if the view has no RecyclerBindingImpl binding.
     */
    override val binding by viewBinding { DataBindingUtil.bind<RecyclerBindingImpl>(it)!! }

    /**
     * A getter, so a new config is built on every read.
     */
    override val toolbar
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
        )

    /**
     * Missing arguments or a missing key give an empty string, so the toolbar never gets null.
     */
    private val title get() = arguments?.getString("title").orEmpty()

    private val description get() = arguments?.getString("description").orEmpty()

    override fun isRotationAllowed(): Boolean = false

    override fun getToolbarTitle(context: Context) = ToolbarTitle(title = title, subTitle = description)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so the load runs once per fragment instance and not again when the
        // view is recreated from the back stack. requireArguments throws when there are no
        // arguments, and a missing formId becomes an empty string.
        viewModel.getForms(requireArguments().getString("formId").orEmpty(), themeViewModel.theme.value)
    }

    override fun injectInto() = appComponent.injectInto(this)

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun setCurrentAdapter() {
        currentAdapter = SubmittedFormsAdapter()
    }

    override fun setRecyclerView() {
        recyclerView = binding.recyclerView
    }

    override fun setItemDecoration() {
        // Without a context, no decoration is assigned.
        context?.let { decoration = ItemSpacingDecoration(R.dimen.element_separator, it) }
    }

    override fun stateLoading() {
        uiController.setLoading(true)
    }

    /**
     * Every event first hides the spinner. Only a SubmittedFormClicked received while this screen
     * is the current destination navigates. Without that check, an event arriving after the screen
     * is left would ask for an action that the current destination lacks, and the navigation call
     * would throw.
     */
    override fun handleEvents(event: SubmittedFormsScreenState) {
        uiController.setLoading(false)
        if (event is SubmittedFormsScreenState.SubmittedFormClicked &&
            findNavController().currentDestination?.id == R.id.submittedFormsFragment
        ) {
            // Passes the title and description on, together with the id of the tapped submission.
            findNavController().navigate(
                SubmittedFormsFragmentDirections.ActionSubmittedFormsFragmentToSubmittedFormFragment(
                    title, description, event.submittedFormId
                )
            )
        }
    }

    /**
     * A failure only hides the spinner; no error is shown here.
     */
    override fun stateFailure(error: SubmittedFormsScreenState?) {
        uiController.setLoading(false)
    }
}
