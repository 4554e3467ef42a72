/*
 * On back, drops the newest cached flowchart item, calls adjustPageSize(false) and pops the
 * navigation back stack.
 */
package app.flowchart.nav

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartActionFragment

class FlowChartActionBackCallback(
    private val fragment: FlowChartActionFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.run {
            // Throws if cachedItems is empty, since lastIndex is then -1.
            flowchartViewModel.cachedItems.run { removeAt(lastIndex) }
            flowchartViewModel.adjustPageSize(false)
            findNavController().popBackStack()
        }
    }
}
