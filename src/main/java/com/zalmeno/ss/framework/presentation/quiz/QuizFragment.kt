/*
 * Hosts a pager of quiz questions fetched from the URL in the navigation arguments. On view
 * creation it observes the view model's state messages, asks for the questions and at once shows
 * any set already sampled. A known success message later shows a sampled set, hides the progress
 * bar and clears the message. The refresh button reopens the URL and sets refreshPending, which
 * the user view state observer resets once a customised data list arrives. Showing questions
 * builds a fresh adapter and passes any notification id to markNotificationRead.
 */
package com.zalmeno.ss.framework.presentation.quiz

import quiz.QuizFragmentArgs
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.zalmeno.ss.business.domain.model.valnetor.ConfidenceTestModel
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import com.zalmeno.ss.framework.presentation.common.setFabBackgroundTint
import com.zalmeno.ss.scotland.R
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarTitle
import com.zalmeno.ss.databinding.FragmentQuizBinding
import com.zalmeno.ss.core.extensions.viewBinding
import java.util.EnumSet
import timber.log.Timber

class QuizFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : ThemeFragment<FragmentQuizBinding>(R.layout.fragment_quiz) {

    override val binding: FragmentQuizBinding by viewBinding(FragmentQuizBinding::bind)

    private val navArgs: QuizFragmentArgs by navArgs()

    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.copyOf(listOf(ToolbarAction.HOME, ToolbarAction.SEARCH))
        )

    override fun getToolbarTitle(context: Context) = ToolbarTitle(
        title = context.getString(R.string.quick_quiz)
    )

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun onNotificationActioned(action: (() -> Unit)?) {
        action?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        valneTorViewModel
            .stateMessage
            .observe(viewLifecycleOwner, Observer { stateMessage ->
                val response = stateMessage?.response
                if (response != null) {
                    // Only these two exact message texts count as success; any other text is only
                    // logged and leaves the progress bar as it is.
                    when (response.message) {
                        "Network request successful.",
                        "Successfully inserted questions from network." -> {
                            valneTorViewModel.getSampledConfidenceTests()?.let {
                                showQuestions(it)
                            }
                            uiController.displayProgressBar(false)
                            // Clearing after handling stops the same success from being acted on
                            // twice.
                            valneTorViewModel.clearStateMessage()
                        }
                        else -> Timber.i("Something else happened")
                    }
                }
            })

        valneTorViewModel.loadQuestions(
            navArgs.quizExtras.url
        )
        applyRefreshButtonTheme()
        binding.refreshQuestions.setOnClickListener {
            valneTorViewModel.openUrl(navArgs.quizExtras.url)
            uiController.displayProgressBar(true)
            // Set after the progress bar is shown, so the user state observer knows to hide it and
            // reapply the theme when the reload lands.
            refreshPending = true
        }

        userViewModel.viewState.observe(viewLifecycleOwner, Observer { userViewState ->
            if (userViewState != null && userViewState.customisedDataList != null) {
                // Without this flag, every user state update that carries a list would hide the
                // progress bar, including updates no refresh caused.
                if (refreshPending) {
                    applyRefreshButtonTheme()
                    uiController.displayProgressBar(false)
                    refreshPending = false
                }
            }
        })
        // When sampled tests already exist, for example after the view is recreated, they are
        // shown without waiting for a new success message.
        valneTorViewModel.getSampledConfidenceTests()?.let {
            showQuestions(it)
        }
    }

    // Set while a requested refresh waits for the user state to reload
    private var refreshPending = false

    private fun applyRefreshButtonTheme() {
        with(binding) {
            val theme = themeViewModel.theme.toValue()
            val refreshButton = refreshQuestions
            refreshButton.setFabBackgroundTint(theme.userInterface.primaryColor)

        }
    }

    fun showQuestions(list: List<ConfidenceTestModel>) {
        with(binding) {
            quizViewPager.adapter =
                QuizPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    list,
                    viewModelFactory
                )
            dotsIndicator.setViewPager2(quizViewPager)
            // Runs on every call, so each time questions are shown, the notification id from the
            // arguments, if there is one, is passed on again.
            navArgs.quizExtras.notificationId?.let { markNotificationRead(it) }
        }
    }

    override fun onDestroyView() {
        valneTorViewModel.clearStateMessage()
        super.onDestroyView()
    }

    override fun isRotationAllowed(): Boolean = false

}

// The views of fragment_quiz under the names this screen reads them by; the binding holds them under its own names.
private val FragmentQuizBinding.quizViewPager get() = quizPager
