/*
 * Keeps the chosen timer duration and two state flows. trackerState starts as LoadingState and
 * becomes InitialSetupState when getTrackerState runs. onStartTrackerClicked sends either a
 * zero-duration error or a StartTimer command to timerCommands. resetEvent puts NoCommand back so
 * the same command is not handled twice.
 */
package com.zalmeno.ss.galnorio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.galnorio.ui.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GalnoRioViewModel : ViewModel(), KoinComponent {

    private val appPrefs: AppPreferences by inject()

    /**
     * These are indexes into TimeUnit.HOURS.values and TimeUnit.MINUTES.values, not amounts. An
     * index past a list's end throws when the timer starts.
     */
    var selectedHours = 0
    var selectedMinutes = 0

    internal val trackerState = MutableStateFlow<TrackerUiState>(TrackerUiState.LoadingState)
    internal val timerCommands = MutableStateFlow<TimerCommand>(TimerCommand.NoCommand)

    private val supervisorJob = SupervisorJob()
    private val scope      = CoroutineScope(Dispatchers.Default + supervisorJob)

    fun getTrackerState() {
        scope.launch {
            trackerState.emit(TrackerUiState.InitialSetupState)
        }
    }

    fun onStartTrackerClicked() {
        viewModelScope.launch {
            when {
                // The zero check looks at indexes, not at the mapped values.
                selectedHours == 0 && selectedMinutes == 0 -> {
                    timerCommands.emit(TimerCommand.TimerSetToZeroError)
                }

                else -> {
                    timerCommands.emit(
                        TimerCommand.StartTimer(
                            hours = TimeUnit.HOURS.values[selectedHours],
                            mins  = TimeUnit.MINUTES.values[selectedMinutes]
                        )
                    )
                }
            }
        }
    }

    fun resetEvent() {
        viewModelScope.launch {
            timerCommands.emit(TimerCommand.NoCommand)
        }
    }

}
