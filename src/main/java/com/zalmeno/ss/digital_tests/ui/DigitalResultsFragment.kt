/*
 * Shows a list of digital test results and reacts to the certificate states that the view model
 * emits. In onViewCreated it connects the view model to the layout binding and sets up the list
 * adapter. It then collects uiState while the view is at least STARTED, and afterwards asks the
 * view model to load results and store the username. Each state turns the loading indicator on or
 * off, navigates, shows an error dialog, retitles the toolbar or fills the list. After a
 * navigation or a list update, the fragment calls setToInitial so the same state does not trigger
 * that action again when it is seen later.
 */
package com.zalmeno.ss.digital_tests.ui

import by.kirich1409.viewbindingdelegate.viewBinding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.zalmeno.ss.core.extensions.listenForPopBackStackResult
import com.zalmeno.ss.core.extensions.popBackStackOrLog
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import com.zalmeno.ss.core.ui.toolbar.ToolbarController
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import app.toolbar.ToolbarTitle
import app.ui.binding.DigitalResultsBinding
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.viewmodels.DigitalResultsViewModel
import com.zalmeno.ss.scotland.R
import timber.log.Timber
import certificate2.CertificateState
import app.valnetor.ui.DigitalResultsAdapter
import app.valnetor.ui.ViewCertificateAction
import app.nav.directions.GlobalToDigitalTestV2Fragment
import app.valnetor.model.Result
import kotlinx.coroutines.launch

/**
 * The view model factory arrives through the constructor, so the fragment must be created by a
 * fragment factory that supplies it; the default no-argument creation cannot build it.
 */
class DigitalResultsFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<DigitalResultsBinding>(R.layout.fragment_digital_results) {
    override val binding by viewBinding(DigitalResultsBinding::bind)

    /**
     * Scoped to this fragment and built by the injected factory on first access.
     */
    private val viewModel by viewModels<DigitalResultsViewModel> { viewModelFactory }

    /**
     * Set in onViewCreated before collection is launched, so showResults always finds it
     * initialised.
     */
    private lateinit var currentAdapter: DigitalResultsAdapter

    override fun isRotationAllowed(): Boolean = false
    /**
     * Builds a new config on each read: the toolbar starts collapsed, never expands, and offers
     * home and search actions.
     */
    override val toolbar
        get() =
            ToolbarConfig(
                initialSize = ToolbarInitialSize.COLLAPSED,
                collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
                actions = EnumSet.of(ToolbarAction.HOME, ToolbarAction.SEARCH),
            )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun getToolbarTitle(context: Context): ToolbarTitle {
        val title = context.getString(R.string.results_subheading)
        return ToolbarTitle(title = title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout would not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // 5 is the data binding variable id of the view model
        binding.setVariable(5, viewModel)
        // Applies the variable at once so the layout shows view-model values before the first
        // frame.
        binding.executePendingBindings()
        currentAdapter = DigitalResultsAdapter()
        binding.resultsList.apply {
            adapter = currentAdapter
            layoutManager = LinearLayoutManager(context)
            // With no item animator, list updates replace rows without change animations.
            itemAnimator = null
        }

        // Collection stops when the view drops below STARTED and begins again from the start when
        // it returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is CertificateState.CertificateClicked ->
                            findNavController().navigate(
                                    ViewCertificateAction(it.result.certificateUrl)
                                ).also { viewModel.setToInitial() }

                        // The OK button only dismisses the dialog; any dismissal, including OK,
                        // then pops the back stack, so a failure always leaves this screen.
                        CertificateState.CertificateFailure -> {
                            uiController.showLoading(false)
                            MaterialDialog(requireContext()).show {
                                title(R.string.text_error)
                                message(R.string.unable_to_load_digital_results)
                                positiveButton(R.string.ok) {
                                    dismiss()
                                }
                                onDismiss {
                                    popBackStackOrLog { Timber.d("Unable to navigate back from DigitalResults") }
                                }
                            }
                        }
                        CertificateState.CertificateInitial -> Unit
                        // Only this state shows the indicator; success, sort, failure and
                        // no-results states hide it.
                        CertificateState.CertificateLoading ->
                            uiController.showLoading(true)
                        // The list is left unchanged and only the title is replaced; the cast
                        // requires the host activity to implement ToolbarController, or it throws
                        // ClassCastException.
                        CertificateState.CertificateNoResults -> {
                            uiController.showLoading(false)
                            val callback = activity as ToolbarController
                            val title =
                                requireContext().getString(R.string.no_results_subheading)
                            callback.onTitleChanged(ToolbarTitle(title = title))
                        }

                        is CertificateState.RetakeClicked -> {
                            // Reopens the test for the same course and module as the tapped
                            // result, then resets the state like the certificate click does.
                            val result = it.result
                            findNavController().navigate(
                                GlobalToDigitalTestV2Fragment(
                                    DigitalTestNavExtras(
                                        result.course,
                                        result.module,
                                        result.questionUrl,
                                        result.testName,
                                        result.courseName,
                                        result.moduleName,
                                        false,
                                        null
                                    )
                                )
                                ).also { viewModel.setToInitial() }
                        }

                        is CertificateState.SortSuccess ->
                            showResults(it.results)
                        is CertificateState.CertificateSuccess ->
                            showResults(it.results)
                    }
                }
            }
        }

        // Runs on every onViewCreated, so results are requested again whenever the view is
        // rebuilt.
        viewModel.getDigitalTestResults()
        // A missing first name is passed as an empty string.
        viewModel.setUsername(userViewModel.firstName.orEmpty())

        listenForPopBackStackResult()
    }

    /**
     * Shared by the sort and load success states: it hides the indicator, replaces the adapter's
     * rows with the given list, then resets the state so the update is not applied again.
     */
    private fun showResults(results: List<Result>) {
        uiController.showLoading(false)
        currentAdapter.updateList(results)
        viewModel.setToInitial()
    }

    /**
     * Runs the notification's action if one is given; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }
}
