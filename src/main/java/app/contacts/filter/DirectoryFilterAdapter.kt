package app.contacts.filter

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import app.ui.binding.AbstractTextBinding

class DirectoryFilterAdapter : BaseAdapter(AlertsDiffCallback()) {
    override fun getLayoutResourceId(): Int = R.layout.rv_filter

    /**
     * rv_filter is the only layout, matching getLayoutResourceId and getLayoutResource.
     */
    override fun getLayoutResources(): IntArray = intArrayOf(R.layout.rv_filter)

    override fun createDiffUtil(oldList: List<*>, newList: List<*>): DiffCallback = AlertsDiffCallback()

    /**
     * The inflated binding is cast to AbstractTextBinding; any other binding type throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        FilterViewHolder(h3.e_2.c(LayoutInflater.from(viewGroup.context), R.layout.rv_filter, viewGroup) as AbstractTextBinding)

    /**
     * Every entry in list must be a Filter, or the cast fails at bind time.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as FilterViewHolder).bind(list[i] as Filter)
    }


    override fun updateDiffUtilLists(oldList: List<*>, newList: List<*>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun getLayoutResource(i: Int): Int {
        return R.layout.rv_filter
    }
}
