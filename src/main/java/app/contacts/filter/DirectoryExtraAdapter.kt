package app.contacts.filter

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtra
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import app.ui.binding.DirectoryItemBinding

class DirectoryExtraAdapter : BaseAdapter(AlertsDiffCallback()) {
    override fun getLayoutResourceId(): Int = R.layout.rv_contact_extra

    override fun getLayoutResources(): IntArray = intArrayOf()

    override fun createDiffUtil(oldList: List<*>, newList: List<*>): DiffCallback = AlertsDiffCallback()

    /**
     * The inflated binding is cast to DirectoryItemBinding; a layout that produces any other
     * binding type throws ClassCastException here.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        DirectoryExtraViewHolder(h3.e_2.c(
            LayoutInflater.from(viewGroup.context),
            R.layout.rv_contact_extra,
            viewGroup
        ) as DirectoryItemBinding)

    /**
     * Every entry in list must be a DirectoryExtra, or the cast fails when the row is bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as DirectoryExtraViewHolder).bind(list[i] as DirectoryExtra)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun updateDiffUtilLists(oldList: List<*>, newList: List<*>) {
        diffUtilCallback.updateLists(oldList, newList)
    }

    /**
     * The position is ignored, so every row uses the same layout and view type.
     */
    override fun getLayoutResource(i: Int): Int {
        return R.layout.rv_contact_extra
    }
}
