/*
 * Holds the flowchart screens' shared state. onDataUpdated copies each non-null list from an
 * incoming view state into the held state and into local copies, which updateFlowChartContent
 * later searches by id. One counter, pageSize, backs both the shown progress and flowChartAnswer,
 * and adjustPageSize moves it in steps of 15 between 25 and 100. cachedItems is the id stack that
 * the screens push onto and read through its aliases.
 */
package com.zalmeno.ss.framework.presentation.flowchart

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartContent
import com.zalmeno.ss.business.domain.model.flowchart.FlowChartModel
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.flowchart.FlowchartHolder
import app.flowchart2.FlowChartViewState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class FlowChartViewModel
constructor(
    private val flowChartApi: FlowChartApi,
    private val flowChartUseCases: FlowchartHolder
) : BaseViewModel<FlowChartViewState>() {

    var hasLoaded: Boolean = false
    private var contents: List<FlowChartContent>? = null
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    val cachedItems = ArrayList<Any>()
    private var pageSize = 25
    var flowcharts = listOf<FlowChartModel>()
    private var flowchartId = ""
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.i("Flowchart Error")
            }
        }

    // Each list is taken only when it is non-null, so a partial update leaves the other list and
    // its local copy as they were. The same list object goes into both the state and the local
    // field.
    override fun onDataUpdated(data: FlowChartViewState) {
        data.run {
            flowChart?.let {
                setState(getState().apply {
                    this.flowChart = it
                })

                flowcharts = it
            }
            flowChartContent?.let {
                setState(getState().apply {
                    this.flowChartContent = it
                })
                contents = it
            }
        }
    }

    // The names the flowchart screens read: the ids of the steps visited, newest last (the list
    // screen starts it, the action screen pushes the chosen step, back pops it), the progress
    // shown, which steps with the page size, the list screen's title and the action screen's cue
    // to move to the pushed step.
    val contentIdStack get() = cachedItems
    val contentIds get() = cachedItems
    val progress get() = pageSize
    // Writing this sets the counter directly, so the next adjustPageSize step starts from the
    // written value.
    var flowChartAnswer: Int
        get() = pageSize
        set(value) { pageSize = value }
    var toolbarTitle: String? = null
    val shouldNavigate = MutableLiveData<Boolean>()
    val interactors get() = flowChartUseCases
    @JvmName("stateMessageLiveData")
    fun getStateMessage() = stateMessage

    /** Steps the progress on and tells the action screen that shows, once, to move to the step just pushed. */
    fun refreshContent(reset: Boolean) {
        adjustPageSize(true)
        // setValue delivers at once to active observers. An observer shown now sees reset and then
        // false, while one that attaches later sees only false, so the cue does not fire again.
        shouldNavigate.value = reset
        shouldNavigate.value = false
    }

    override fun createInitialState(): FlowChartViewState {
        return FlowChartViewState()
    }

    // Forward adds 15 and backward takes away 15, clamped to 25..100. From 25, forward goes 40,
    // 55, 70, 85, 100 and then stops. A value of 95 written through flowChartAnswer goes to 110
    // and is cut to 100.
    fun adjustPageSize(forward: Boolean) {
        if (forward) {
            if (pageSize < 100) {
                pageSize += 15
                if (pageSize > 100) pageSize = 100
            }
        } else if (pageSize > 25) {
            pageSize -= 15
            if (pageSize < 25) pageSize = 25
        }
    }

    fun updateFlowChartContent(
        flowchartId: String,
        onSuccess: ((FlowChartContent?) -> Unit)?,
        onFlowchartError: (String) -> Unit,
        callerScope: LifecycleCoroutineScope?
    ) {
        scope.launch {
            // Searches only the contents last received by onDataUpdated. If none have arrived yet,
            // or no id matches, the error callback gets the requested id. Both callbacks run in
            // callerScope, so with a null callerScope neither one is called.
            val content = contents?.find { it.id == flowchartId }
            callerScope?.launch {
                if (content != null) onSuccess?.invoke(content) else onFlowchartError(flowchartId)
            }
        }
    }
}
