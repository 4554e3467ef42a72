/*
 * Shows DirectoryExtra items in a RecyclerView through the shared BaseAdapter. Every position
 * inflates rv_contact_extra as a data-bound DirectoryItemBinding and binds list[i] into its
 * holder. Diffing uses AlertsDiffCallback: one instance goes to the base constructor and
 * updateDiffUtilLists refreshes its lists, while createDiffUtil builds a fresh instance.
 */
package app.contacts.filter

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import app.ui.binding.DirectoryItemBinding

class DirectoryExtraAdapter : BaseAdapter<DirectoryExtra, DirectoryExtraViewHolder>(AlertsDiffCallback()) {
    override fun getLayoutResourceId(): Int = R.layout.rv_contact_extra

    /**
     * Returns an empty array, while getLayoutResource still answers rv_contact_extra for every
     * position.
     */
    override fun getLayoutResources(): IntArray = intArrayOf()

    override fun createDiffUtil(oldList: List<DirectoryExtra>, newList: List<DirectoryExtra>): DiffCallback<DirectoryExtra> = AlertsDiffCallback()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        DirectoryExtraViewHolder(DataBindingUtil.inflate<DirectoryItemBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.rv_contact_extra,
            viewGroup,
            false
        ))

    override fun onBindViewHolder(viewHolder: DirectoryExtraViewHolder, i: Int) {
        viewHolder.bind(list[i])
    }


    /**
     * The count comes straight from list, so it matches the indices that onBindViewHolder reads.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun updateDiffUtilLists(oldList: List<DirectoryExtra>, newList: List<DirectoryExtra>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    override fun getLayoutResource(i: Int): Int {
        return R.layout.rv_contact_extra
    }
}
