package com.zalmeno.ss.framework.presentation.flowchart

import org.robolectric.Shadows.shadowOf
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.home.HomeSteps
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.section
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.tile
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The flowchart tile lists the role's flowcharts; a chart shows its first step, each answer moves one step on,
 * the final step opens the chart's website, and back returns one step at a time.
 */
@RunWith(AndroidStartRunner::class)
class FlowChartFromHomeTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aChartWalksItsStepsToItsWebsite() = ReplacementServer().use { server ->
        server.write("flowcharts.json", """[
            {"id": "f1", "title": "Bullying", "startId": "s0", "roles": ["r1"], "content": [
              {"id": "s0", "text": "Are you hurt?", "isFinal": false, "actions": [{"title": "No", "nextId": "s1"}]},
              {"id": "s1", "text": "Tell a teacher", "isFinal": false, "actions": [{"title": "Done", "nextId": "s2"}]},
              {"id": "s2", "text": "Well done", "isFinal": true, "actions": [], "finalPageUrl": "https://help.example/bullying"}]},
            {"id": "f2", "title": "Staff only", "startId": "x", "roles": ["r9"], "content": []}]""")
        val steps = HomeSteps(server)
        steps.signInAtHome("[${section(tile("Safety plan", "Flowchart"))}]")
        steps.tapTile("Safety plan")
        steps.waitFor { (steps.screen as? FlowChartFragment)?.binding?.list?.adapter?.itemCount == 1 }
        val charts = steps.screen as FlowChartFragment
        assertEquals(1, charts.binding.list.adapter!!.itemCount)

        steps.laidOut(charts.binding.list).getChildAt(0).performClick()
        fun shown() = steps.screen?.view?.findViewById<android.widget.TextView>(R.id.text)?.text?.toString()
        steps.waitFor { steps.screen is FlowChartActionFragment }
        assertEquals("Are you hurt?", shown())
        steps.screen!!.requireView().findViewById<android.widget.Button>(R.id.yesBtn).performClick()
        steps.waitFor { shown() == "Tell a teacher" }
        val step = steps.screen!!.requireView()
        assertEquals("Tell a teacher", shown())
        val yes = step.findViewById<android.widget.Button>(R.id.yesBtn)
        assertEquals("Done", yes.text.toString())

        yes.performClick()
        steps.waitFor { steps.screen is FlowChartWebsiteFragment }
        val web = steps.screen!!.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("https://help.example/bullying", shadowOf(web).lastLoadedUrl)
        listOf("Tell a teacher", "Are you hurt?").forEach { text ->
            steps.screen!!.requireActivity().onBackPressedDispatcher.onBackPressed()
            steps.waitFor { shown() == text }
            assertEquals(text, shown())
        }
    }
}
