/*
 * Lists Filter items in a RecyclerView using BaseAdapter. Each position inflates rv_filter into an
 * AbstractTextBinding and binds list[i] into a FilterViewHolder. There is a single view type, so
 * getLayoutResource and getLayoutResources both report only rv_filter.
 */
package app.contacts.filter

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import app.ui.binding.AbstractTextBinding

class DirectoryFilterAdapter : BaseAdapter<Filter, FilterViewHolder>(AlertsDiffCallback()) {
    override fun getLayoutResourceId(): Int = R.layout.rv_filter

    override fun getLayoutResources(): IntArray = intArrayOf(R.layout.rv_filter)

    override fun createDiffUtil(oldList: List<Filter>, newList: List<Filter>): DiffCallback<Filter> = AlertsDiffCallback()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        FilterViewHolder(DataBindingUtil.inflate<AbstractTextBinding>(LayoutInflater.from(viewGroup.context), R.layout.rv_filter, viewGroup, false))

    override fun onBindViewHolder(viewHolder: FilterViewHolder, i: Int) {
        viewHolder.bind(list[i])
    }


    /**
     * Updates the diff callback held by the base class rather than the new one createDiffUtil
     * would build, so the old and new lists are compared in that shared instance.
     */
    override fun updateDiffUtilLists(oldList: List<Filter>, newList: List<Filter>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun getLayoutResource(i: Int): Int {
        return R.layout.rv_filter
    }
}
