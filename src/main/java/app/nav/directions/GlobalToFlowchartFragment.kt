/*
 * Directions for the global action to the flowchart destination, carrying one FlowchartNavExtras
 * object under the key "flowchartExtras" in a Bundle built anew on each read of arguments.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToFlowchartFragment(
    val flowchartExtras: FlowchartNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_flowchartFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins because it is tested first; Serializable is used only when
            // FlowchartNavExtras lacks Parcelable, and the cast in each branch matches the check
            // just made.
            if (Parcelable::class.java.isAssignableFrom(FlowchartNavExtras::class.java)) {
                result.putParcelable("flowchartExtras", this.flowchartExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FlowchartNavExtras::class.java)) {
                result.putSerializable("flowchartExtras", this.flowchartExtras as Serializable)
            } else {
                throw UnsupportedOperationException(FlowchartNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
