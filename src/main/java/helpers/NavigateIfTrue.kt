package helpers

import androidx.fragment.app.FragmentActivity
import app.contact.AppShellView
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartActionFragment
import com.zalmeno.ss.scotland.R

/**
 * The flowchart action screen's cue to move: when it is true, the step screen that [uiController]
 * shows moves one step on.
 */
fun Boolean?.navigateIfTrue(uiController: AppShellView) {
    if (this != true) return
    val host = (uiController as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
    (host?.childFragmentManager?.primaryNavigationFragment as? FlowChartActionFragment)?.navigateNext()
}
