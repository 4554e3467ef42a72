/*
 * Shows a list of Alert items in a RecyclerView. Each row is inflated from rv_alerts_layout
 * through data binding and filled by the view holder's bind call. The item count and the binding
 * both read the base class's list, and AlertsDiffCallback instances compare old and new lists.
 */
package alerts.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalmeno.ss.alerts.models.Alert
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import app.ui.binding.AlertItemBinding

class AlertsAdapter() : BaseAdapter<Alert, AlertViewHolder>(
    AlertsDiffCallback()
) {
    override fun getLayoutResource(pos: Int): Int = R.layout.rv_alerts_layout
    override fun getLayoutResources(): IntArray = intArrayOf()

    override fun createDiffUtil(oldList: List<Alert>, newList: List<Alert>): DiffCallback<Alert> =
        AlertsDiffCallback()

    /**
     * Hands both lists to the existing diff callback instead of building a new one.
     */
    override fun updateDiffUtilLists(oldList: List<Alert>, newList: List<Alert>) =
        diffUtilCallback.updateLists(oldList, newList)

    override fun getItemCount(): Int = list.size

    override fun getLayoutResourceId(): Int = R.layout.rv_alerts_layout

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertViewHolder {
        val _binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_alerts_layout,
            parent,
            false
        ) as AlertItemBinding
        return AlertViewHolder(_binding)
    }

    override fun onBindViewHolder(
        holder: AlertViewHolder,
        position: Int
    ) {
         holder.bind(list[position])
    }
}
