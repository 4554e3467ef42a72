/*
 * Serves two flowcharts and checks that the flowchart use case, called for role 7, returns only
 * Bullying, with its steps and the links between them intact.
 */
package com.zalmeno.ss.business.usecases.flowchart

import app.flowchart2.FlowChartEvent
import com.zalmeno.ss.business.usecases.user.AppNetwork
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetFlowChartFromNetworkUseCaseTest {

    private val app = AppNetwork()

    @After
    fun stop() = app.close()

    @Test
    fun theChartsOfTheRoleComeWithTheirSteps() = runBlocking {
        // Staff only is limited to role 9, so it must be left out of the result.
        app.server.write("flowcharts.json", """[
            {"id": "f1", "title": "Bullying", "startId": "s1", "roles": ["7"], "content": [
              {"id": "s1", "text": "Tell a teacher", "isFinal": false, "actions": [{"title": "Done", "nextId": "s2"}]},
              {"id": "s2", "text": "Well done", "isFinal": true, "actions": []}]},
            {"id": "f2", "title": "Staff only", "startId": "x", "roles": ["9"], "content": []}]""")

        val charts = app.flowcharts.flowchart.execute("SSSCO", "7", FlowChartEvent.FlowChartNetworkEvent("f1")).single()!!
            .data!!.flowChart!!

        assertEquals(listOf("Bullying"), charts.map { it.title })
        // The first step's action points at s2 by nextId, and content keeps the order it was
        // served in, so index 1 is the final step.
        assertEquals("s2", charts[0].content[0].actions[0].nextId)
        assertEquals(true, charts[0].content[1].isFinal)
    }
}
