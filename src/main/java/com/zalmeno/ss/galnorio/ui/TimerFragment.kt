/*
 * Shows a countdown screen for a tracking session and turns view-model events into UI work. While
 * the view is at least STARTED, it collects two event streams. Location events open a
 * stop-confirmation dialog, a share chooser or back navigation. Timer states toggle loading, draw
 * the HH:MM:SS text, show errors or leave the screen. Handled location events are acknowledged
 * with resetEvent. onViewCreated starts the timer from the navigation argument's seconds, and
 * onStop passes keepRunning to storeCurrentTrackerInfo.
 */
package com.zalmeno.ss.galnorio.ui

import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.core.ui.ThemeFragment
import com.zalmeno.ss.core.ui.toShareIntent
import com.zalmeno.ss.core.ui.toolbar.ToolbarAction
import com.zalmeno.ss.core.ui.toolbar.ToolbarCollapsingStyle
import com.zalmeno.ss.core.ui.toolbar.ToolbarInitialSize
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding.TimerButtonsBinding2
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.TimerUiState
import com.zalmeno.ss.galnorio.TimerViewModel
import com.zalmeno.ss.galnorio.GalnoRioEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.galnorio.ui.TimerFragmentArgs
import app.toolbar.ToolbarConfig
import java.util.EnumSet
import app.toolbar.ToolbarTitle
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The factory comes in through the constructor and is only used lazily, on first access to
 * viewModel.
 */
class TimerFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : ThemeFragment<TimerButtonsBinding2>(R.layout.fragment_timer) {

    /**
     * Binds the inflated fragment_timer view through TimerButtonsBinding2::bind, so binding is
     * usable only while the fragment's view exists.
     */
    private val bindingDelegate = viewBinding<TimerFragment, TimerButtonsBinding2>(TimerButtonsBinding2::bind)
    override val binding by bindingDelegate

    /**
     * Read lazily from the fragment arguments; only timerData.timeLeft is used, when the timer is
     * started.
     */
    private val navArgs by navArgs<TimerFragmentArgs>()

    private val viewModel: TimerViewModel by viewModels { viewModelFactory }

    /**
     * A new config is built on every read: collapsed, not collapsible, with the home action as its
     * only action.
     */
    override val toolbar: ToolbarConfig
        get() = ToolbarConfig(
            initialSize = ToolbarInitialSize.COLLAPSED,
            collapsingStyle = ToolbarCollapsingStyle.NOT_COLLAPSIBLE,
            actions = EnumSet.of(
                ToolbarAction.HOME
            )
        )

    /**
     * The context is unused; the title is fixed and the subtitle is empty.
     */
    override fun getToolbarTitle(context: Context): ToolbarTitle {
        return ToolbarTitle(title = "Travel Tracker", subTitle = "")
    }

    override fun injectInto() {
        appComponent.injectInto(this)
    }

    override fun isRotationAllowed(): Boolean {
        return false
    }

    /**
     * Notification actions are ignored; the passed action is never invoked.
     */
    override fun onNotificationActioned(action: (() -> Unit)?) {
    }

    /**
     * Stays false until a TimerStopped state arrives, and nothing sets it back, so it is true in
     * every later onStop of this instance.
     */
    private var keepRunning = false

    /**
     * Callers pass already padded parts; this only joins them with colons.
     */
    private fun showTime(hrs: String, min: String, sec: String) {
        binding.timerText.setText("$hrs:$min:$sec")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("GetCurrentTrackerInfo Called")
    }

    override fun onStop() {
        // Runs on every stop, including the one caused by popping the back stack after
        // TimerStopped.
        viewModel.storeCurrentTrackerInfo(keepRunning)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 5 is the generated data binding variable id for the view model
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()

        // repeatOnLifecycle cancels the collection when the view stops and starts a fresh collect
        // when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.locationEvents.collect { event ->
                    when (event) {
                        GalnoRioEvent.EndLocationTrackingClicked -> {
                            MaterialDialog(requireContext()).show {
                                title(R.string.stop_tracking)
                                message(R.string.stop_msg)
                                // Only the negative button resets the event; the positive one
                                // leaves that to stopTracking.
                                positiveButton(R.string.yes) {
                                    viewModel.stopTracking()
                                }
                                negativeButton(R.string.cancel) {
                                    viewModel.resetEvent()
                                }
                            }
                        }
                        // The reset state, so there is nothing to show.
                        GalnoRioEvent.NoEvent -> {
                        }
                        is GalnoRioEvent.ShareLocationClicked -> {
                            startActivity(Intent.createChooser(event.trackerKey.toShareIntent(), "Share via"))
                            viewModel.resetEvent()
                        }
                        // Reset comes first because popBackStack tears down this view and cancels
                        // the collector.
                        GalnoRioEvent.NavigateBack -> {
                            viewModel.resetEvent()
                            findNavController().popBackStack()
                        }
                    }

                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.timerEvents.collect { event ->
                    when (event) {
                        TimerUiState.TimerComplete -> {
                            uiController.showLoading(false)
                            showTime("00", "00", "00")
                            // A separate coroutine lets the collector keep receiving states; if
                            // the view is destroyed within 400 ms, stopTracking is not called.
                            viewLifecycleOwner.lifecycleScope.launch {
                                delay(400L)
                                viewModel.stopTracking()
                            }
                        }
                        TimerUiState.TimerLoading -> uiController.showLoading(true)
                        is TimerUiState.TimerRunning -> {
                            uiController.showLoading(false)

                            val remaining: Long = event.timeLeft

                            // With 90061 seconds: h = 25, m = (90061 − 90000) / 60 = 1, s = 1,
                            // shown as "25:01:01", since hours are not capped at two digits.
                            val h = remaining.floorDiv(3600)
                            val m = (remaining - (h * 3600)).floorDiv(60)
                            val s = remaining - ((h * 3600) + (m * 60))

                            // padStart(2, '0') pads with zeros, so 3725 shows as "01:02:05".
                            showTime(h.toString().padStart(2, '0'), m.toString().padStart(2, '0'), s.toString().padStart(2, '0'))
                        }
                        is TimerUiState.TimerFailed -> {
                            MaterialDialog(requireContext()).show {
                                title(R.string.text_error)
                                // The null resource id makes the dialog use the event's text as
                                // the message.
                                message(null, event.errorMessage)
                                positiveButton(R.string.ok)
                            }
                        }
                        TimerUiState.TimerStopped -> {
                            keepRunning = true
                            // The delay suspends this collector, so no other timer state is
                            // handled before the pop.
                            delay(200L)
                            findNavController().popBackStack()
                        }
                    }

                }
            }
        }
        // Runs on each view creation after both collectors are launched. For example, a timeLeft
        // of 90 becomes a 90-second Duration.
        viewModel.attemptStartTimer(navArgs.timerData.timeLeft.toDuration(DurationUnit.SECONDS))
    }
}
