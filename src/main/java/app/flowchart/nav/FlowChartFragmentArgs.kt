/*
 * Reads the flowchart screen's required flowchartExtras argument back out of a navigation Bundle,
 * the counterpart of ActionFlowChartWebsiteToFlowChart, which writes it under the same key.
 */
package app.flowchart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import java.io.Serializable

/**
 * Args associated with the [com.zalmeno.ss.framework.presentation.flowchart.FlowChartFragment]
 * @property flowchartExtras FlowchartNavExtras
 */
data class FlowChartFragmentArgs(
    val flowchartExtras: FlowchartNavExtras
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlowChartFragmentArgs {
            // Set before reading so the Bundle can rebuild app-defined Parcelable classes when it
            // unparcels.
            bundle.classLoader = FlowChartFragmentArgs::class.java.classLoader
            val flowchartExtras: FlowchartNavExtras?
            if (bundle.containsKey("flowchartExtras")) {
                // The type test is on the class, so it passes or fails the same way for every
                // Bundle.
                if (Parcelable::class.java.isAssignableFrom(FlowchartNavExtras::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlowchartNavExtras::class.java)
                ) {
                    flowchartExtras = bundle.get("flowchartExtras") as FlowchartNavExtras?
                } else {
                    throw UnsupportedOperationException(
                        FlowchartNavExtras::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A missing key and a stored null both end in IllegalArgumentException; past this
                // point flowchartExtras is smart-cast to non-null.
                if (flowchartExtras == null) {
                    throw IllegalArgumentException("Argument \"flowchartExtras\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flowchartExtras\" is missing and does not have an android:defaultValue")
            }
            return FlowChartFragmentArgs(flowchartExtras = flowchartExtras)
        }
    }
}
