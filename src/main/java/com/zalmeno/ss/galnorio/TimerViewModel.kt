/*
 * Runs a countdown tied to a server-side tracker and reports its progress through timerEvents.
 * attemptStartTimer asks the API to begin a tracker, saves the returned keys, starts a one-second
 * countdown flow and starts location updates if they are not already running. stopTracking expires
 * the tracker with the saved update key, cancels the countdown, emits a stopped state and stops
 * location updates. Most work runs on a private Default-dispatcher scope that onCleared cancels.
 * storeCurrentTrackerInfo(false) reads the countdown's latest value, so a start must have
 * succeeded before it is called.
 */
package com.zalmeno.ss.galnorio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.galnorio.api.TrackerApi
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.di.KoinHelper
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.core.location.CurrentLocationService
import com.zalmeno.ss.galnorio.api.models.BeginTrackerRequest
import com.zalmeno.ss.galnorio.api.models.BeginTrackerResponse
import com.zalmeno.ss.galnorio.api.models.ExpireTrackerRequest
import com.zalmeno.ss.util.extensions.currentDateInEpochSeconds
import com.zalmeno.ss.util.extensions.isTrue
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.state.UiResult
import retrofit2.Response
import app.tracker.LoggingExceptionHandler
import app.tracker.TrackerInformation

class TimerViewModel(private val api: TrackerApi) : ViewModel(), KoinComponent {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others launched on
     * scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(context = Dispatchers.Default + job)

    private val preferences: AppPreferences by inject()

    /**
     * This is kept so stopTracking can cancel the countdown and wait for it to end.
     */
    private var timerJob: Job? = null
    /**
     * This is assigned only inside a successful start, so reading it earlier throws.
     */
    private lateinit var timer: StateFlow<Duration>
    /**
     * The service is fetched from Koin on the first successful start. If that lookup gives null,
     * every location call is skipped through the safe calls.
     */
    private var locationService: CurrentLocationService? = null

    val timerEvents = MutableStateFlow<TimerUiState>(value = TimerUiState.TimerLoading)

    /**
     * StateFlow ignores an emitted value that equals the current one. resetEvent returns it to
     * NoEvent, so the same click event can be delivered again.
     */
    val locationEvents = MutableStateFlow<GalnoRioEvent>(value = GalnoRioEvent.NoEvent)

    fun endLocationSharing() {
        viewModelScope.launch {
            locationEvents.emit(value = GalnoRioEvent.EndLocationTrackingClicked)
        }
    }

    fun resetEvent() {
        viewModelScope.launch {
            locationEvents.emit(value = GalnoRioEvent.NoEvent)
        }
    }

    fun shareLocation() {
        scope.launch {
            // This reads the key that a successful start saves. That save is not awaited, so it
            // may not be stored yet.
            val token = preferences.getTrackerKeys().trackerKey
            locationEvents.emit(value = GalnoRioEvent.ShareLocationClicked(trackerKey = token))
        }
    }

    fun attemptStartTimer(timerDurationInMinutes: Duration) {
        scope.launch {
            when (val uiResult = executeApiCall(scope = scope,
                                                exceptionHandler = LoggingExceptionHandler(handler = CoroutineExceptionHandler,
                                                                                           tag = "beginTracker")) {
                // Partial minutes are dropped, so 90.5 minutes becomes 90. Values outside the Int
                // range are clamped to its limits.
                val durationInMinutes = timerDurationInMinutes.inWholeMinutes.coerceIn(Int.MIN_VALUE.toLong(),
                                                                                       Int.MAX_VALUE.toLong()).toInt()
                api.beginTracker(beginTrackerRequest = BeginTrackerRequest(expiryMinutes = durationInMinutes))
            }) {
                is UiResult.Error -> {
                    // Inform UI that returned ERROR
                    timerEvents.emit(value = TimerUiState.TimerFailed())
                }

                is UiResult.Success -> {
                    val response = uiResult.data as Response<*>
                    Timber.i("Response - $response")
                    Timber.i("Response - ${response.message()}")
                    Timber.i("Response - ${response.code()}")
                    Timber.i("Response - ${response.body()}")
                    Timber.i("Response - ${response.errorBody()}")
                    val responseData = (response.body() as BeginTrackerResponse).response
                    // Saving the keys runs in its own coroutine, so the countdown starts without
                    // waiting for the writes.
                    scope.launch {
                        preferences.updateTrackerKey(key = responseData.trackerKey)
                        preferences.updateTrackerUpdateKey(key = responseData.updateKey)
                    }
                    // stateIn launches its collector inside this job. Cancelling timerJob
                    // therefore stops both the countdown and the emissions to timerEvents.
                    timerJob = scope.launch {
                        // For 2 minutes, this emits 120s, then one value fewer each second down to
                        // 0s. The next step gives -1s and ends the flow. A negative input emits
                        // nothing.
                        timer = flow {
                            val durationInterval = 1.toDuration(DurationUnit.SECONDS)
                            var timerDuration: Duration = timerDurationInMinutes

                            delay(timeMillis = 0L)
                            if (timerDuration < Duration.ZERO) return@flow
                            emit(value = timerDuration)
                            do {
                                timerDuration -= durationInterval
                                delay(duration = durationInterval)
                                if (timerDuration < Duration.ZERO) return@flow
                                emit(value = timerDuration)
                            } while (true)
                        }.onEach { duration ->
                            if (duration.toLong(DurationUnit.SECONDS) <= 0) {
                                timerEvents.emit(TimerUiState.TimerComplete)
                            } else {
                                timerEvents.emit(TimerUiState.TimerRunning(duration.toLong(DurationUnit.SECONDS)))
                            }
                        }.stateIn(scope = this)
                    }

                    if (locationService == null) {
                        locationService = KoinHelper.koin?.get<CurrentLocationService>()
                    }
                    // Updates are started only when the service's "LocationService" state does not
                    // report that updates have started.
                    if (!locationService?.let {
                            it.locationSettings.getState("LocationService").serviceStarted.isTrue()
                        }.isTrue()) {
                        locationService?.startLocationUpdates()
                    }
                }

                else -> return@launch
            }
        }
    }

    fun stopTracking() {
        scope.launch {
            val keys = preferences.getTrackerKeys()

            // A failure only logs. The countdown keeps running and timerEvents is left unchanged.
            when (val uiResult = executeApiCall(scope = scope,
                                                exceptionHandler = LoggingExceptionHandler(handler = CoroutineExceptionHandler,
                                                                                           tag = "expireTracker")) {
                api.expireTracker(updateTrackerRequest = ExpireTrackerRequest(updateKey = keys.updateKey))
            }) {
                is UiResult.Error -> {
                    Timber.e("Unable to stop Travel Tracker!")
                }

                is UiResult.Success -> {
                    // Joining makes sure no TimerRunning value is emitted after TimerStopped.
                    timerJob?.cancelAndJoin()
                    timerEvents.emit(value = TimerUiState.TimerStopped)
                    if (locationService?.let {
                            it.locationSettings.getState("LocationService").serviceStarted.isTrue()
                        }.isTrue()) {
                        locationService?.stopLocationUpdates()
                    }
                }

                else -> return@launch
            }
        }
    }

    fun storeCurrentTrackerInfo(isStopped: Boolean) {
        scope.launch {
            // A stopped tracker stores zero time left and a zero timestamp. A running one stores
            // the current epoch seconds and the latest remaining duration.
            val trackerInfo = if (isStopped) {
                TrackerInformation(state = TrackerState.STOPPED,
                                   timestampBackgrounded = 0L,
                                   currentSecondsLeft = 0.toDuration(DurationUnit.SECONDS))
            } else TrackerInformation(state = TrackerState.STARTED,
                                      timestampBackgrounded = currentDateInEpochSeconds(),
                                      currentSecondsLeft = timer.value)
            preferences.updateTrackerInformation(
                trackerInformation = trackerInfo
            )
        }
    }

    override fun onCleared() {
        // This cancels every coroutine launched on scope, including the countdown. The base class
        // cancels viewModelScope.
        job.cancel()
        super.onCleared()
    }

}
