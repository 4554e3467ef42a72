/*
 * Shows a list of quiz questions, loaded by ReviewViewModel, under a collapsed, non-collapsible
 * toolbar. onViewCreated wires the data binding and a QuestionAdapter and starts collecting the
 * view model's uiState while the view is at least STARTED. It then hands the knowledge-check
 * answers from the navigation arguments to the view model, whose success states refill the
 * adapter.
 */
package com.zalmeno.ss.digital_tests.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.ss.core.extensions.listenForPopBackStackResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.DividerStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.digital_tests.viewmodels.ReviewViewModel
import com.zalmeno.ss.scotland.R
import app.ui.binding.ReviewListBinding
import app.valnetor.ui.ReviewFragmentArgs
import kotlinx.coroutines.launch
import certificate2.CertificateQuestionsState
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle

class ReviewFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    ThemeFragment<ReviewListBinding>(R.layout.fragment_review_digital_test) {
    /**
     * The title falls back in three steps: the selected course's name, else the title from the
     * navigation arguments, else the digital tests string when that title is empty.
     */
    override fun getToolbarTitle(context: Context) =
        ToolbarTitle(
            title = courseViewModel.selectedCourse?.courseName ?: navArgs.knowledgeCheckData.title.ifEmpty {
                getString(R.string.digital_tests_title)
            },
            subTitle = "",
        )

    override fun injectInto() = appComponent.injectInto(this)
    override fun isRotationAllowed(): Boolean = false
    /**
     * This is a getter, so a new config is built on every read.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions =
                EnumSet.of(
                    ToolbarAction.HOME,
                    ToolbarAction.SEARCH,
                ),
            dividerStyles = EnumSet.of(DividerStyle.NONE),
        )

    /**
     * Runs the supplied action at once; a null action does nothing.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    private val navArgs by navArgs<ReviewFragmentArgs>()
    private val viewModel by viewModels<ReviewViewModel> { viewModelFactory }
    override val binding by viewBinding(ReviewListBinding::bind)


    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentAdapter: QuestionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the view model is bound, so observable values in the layout follow the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the view model to its layout variable
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()

        // The loading indicator shows from the start and stays until a QuestionsSuccess arrives.
        uiController.showLoading(true)

        currentAdapter = QuestionAdapter()

        binding.list.apply {
            adapter = currentAdapter

            layoutManager = LinearLayoutManager(context)

        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States other than QuestionsLoading and QuestionsSuccess leave both the loading
                // indicator and the list as they are.
                viewModel.uiState.collect { uiState ->
                    if (uiState == CertificateQuestionsState.QuestionsLoading) {
                        uiController.showLoading(true)
                    } else if (uiState is CertificateQuestionsState.QuestionsSuccess) {
                        uiController.showLoading(false)
                        currentAdapter.updateList(uiState.questions)
                    }
                }
            }
        }

        // Called after the collector is launched, on every view creation, with the answers passed
        // in the navigation arguments.
        viewModel.setKnowledgeCheck(navArgs.knowledgeCheckData.answers)
        listenForPopBackStackResult()
    }
}
