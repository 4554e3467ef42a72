/*
 * Shows the elements of one submitted form in a list and lets the user forward that submission. In
 * onCreate it asks the view model to load the form, using the submission id from the navigation
 * arguments and the current theme. The forward button only notifies the view model. Forwarding
 * starts in handleEvents, which passes the form from a ForwardSubmissionClicked event back to
 * forwardSubmission. The set* overrides supply the adapter, the list view and the spacing
 * decoration, and the state callbacks turn the loading indicator on and off.
 */
package com.zalmeno.ss.submitted_forms.ui

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import app.ui.binding.ForwardSubmittedFormBinding
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.StateFragment
import com.zalmeno.ss.core.ui.adapter.ItemSpacingDecoration
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submitted_forms.state.ForwardSubmittedFormScreenState
import com.zalmeno.ss.submitted_forms.viewmodels.ForwardSubmittedFormViewModel

class ForwardSubmittedFormFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : StateFragment<
        FormInputElement<*>,
        ForwardSubmittedFormScreenState,
        SubmittedElementAdapter,
        ForwardSubmittedFormViewModel,
        ForwardSubmittedFormBinding,
        >(R.layout.fragment_forward_submitted_form) {

    /**
     * Created lazily through the injected factory and scoped to this fragment.
     */
    override val viewModel: ForwardSubmittedFormViewModel by viewModels { viewModelFactory }

    override val binding by viewBinding(ForwardSubmittedFormBinding::bind)

    /**
     * Custom getter, so a new ToolbarConfig is built on every read instead of being stored.
     */
    override val toolbar
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(
                ToolbarAction.HOME,
                ToolbarAction.SEARCH,
            ),
            dividerStyles = EnumSet.of(DividerStyle.BOTTOM)
        )

    override fun isRotationAllowed(): Boolean = false

    /**
     * Read lazily from the fragment arguments, which must hold title, description and
     * submissionId.
     */
    private val args: ForwardSubmittedFormFragmentArgs by navArgs()

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(
            title = args.title,
            subTitle = args.description,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, so the load happens once per fragment instance, not each time the
        // view is recreated.
        viewModel.getForm(submissionId = args.submissionId, theme = themeViewModel.theme.toValue())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up by id on the root view. The click only notifies the view model.
        view.findViewById<View>(R.id.forward_submitted_form).setOnClickListener { viewModel.forwardClicked() }
    }

    override fun injectInto() = appComponent.injectInto(this)

    override fun onNotificationActioned(action: (() -> Unit)?) {
        // Runs the supplied action if there is one; a null action does nothing.
        action?.invoke()
    }

    override fun setCurrentAdapter() {
        currentAdapter = SubmittedElementAdapter()
    }

    override fun setRecyclerView() {
        recyclerView = binding.formList
    }

    override fun setItemDecoration() {
        // Runs only while the fragment is attached; with a null context, decoration is left
        // unchanged.
        context?.let {
            decoration = ItemSpacingDecoration(
                R.dimen.element_form_separator,
                it
            )
        }
    }

    override fun stateLoading() {
        // Shows the loading indicator; handleEvents hides it again for every event.
        uiController.setLoading(true)
    }

    override fun handleEvents(state: ForwardSubmittedFormScreenState) {
        // Cleared before dispatch so the indicator stops for every event, including those with no
        // handling below.
        uiController.setLoading(false)
        when (state) {
            is ForwardSubmittedFormScreenState.ForwardSubmissionClicked -> {
                // Hands the form carried by the event back to the view model, which performs the
                // forward.
                viewModel.forwardSubmission(state.form)
            }
            is ForwardSubmittedFormScreenState.ForwardFormSuccess -> {

            }
            is ForwardSubmittedFormScreenState.SubmittedFormLoaded -> {

            }

            else -> {}
        }
    }

    /**
     * The state may be null; a null state falls through to the else branch.
     */
    override fun stateFailure(state: ForwardSubmittedFormScreenState?) {
        when (state) {
            is ForwardSubmittedFormScreenState.ForwardFormFailure -> {
            }
            else -> {}
        }
    }
}
