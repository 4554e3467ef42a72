/*
 * On back from the flowchart website screen, drops the newest cached flowchart item and pops the
 * back stack, without calling adjustPageSize.
 */
package app.flowchart.nav

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment

class FlowChartWebsiteBackCallback(
    private val fragment: FlowChartWebsiteFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.run {
            flowchartViewModel.cachedItems.run { removeAt(lastIndex) }
            findNavController().popBackStack()
        }
    }
}
