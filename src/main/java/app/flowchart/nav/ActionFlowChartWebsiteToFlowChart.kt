/*
 * Builds the navigation action from the flowchart website screen to the flowchart screen, putting
 * its FlowchartNavExtras under the "flowchartExtras" key that FlowChartFragmentArgs.fromBundle
 * reads back.
 */
package app.flowchart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class ActionFlowChartWebsiteToFlowChart(
    val flowchartExtras: FlowchartNavExtras
) : NavDirections {
    /**
     * NavController rejects this id unless the current destination defines the action.
     */
    override val actionId = R.id.action_flowChartWebsiteFragment_to_flowChartFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first; the choice depends on the class alone, and
            // UnsupportedOperationException is thrown if neither applies.
            if (Parcelable::class.java.isAssignableFrom(FlowchartNavExtras::class.java)) {
                result.putParcelable("flowchartExtras", flowchartExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowchartNavExtras::class.java)) {
                result.putSerializable("flowchartExtras", flowchartExtras as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FlowchartNavExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
