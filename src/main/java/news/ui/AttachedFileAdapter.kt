/*
 * RecyclerView adapter for a list of attached files. Each row is inflated from item_attached_file
 * with data binding and wrapped in an AttachedFileViewHolder. Binding casts the list element at
 * that position to AttachedFileItem. The list and diffUtilCallback come from BaseAdapter, which is
 * built with an AlertsDiffCallback. updateDiffUtilLists hands the old and new lists to that
 * callback for comparison.
 */
package news.ui

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FileItemBinding
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.news.model.AttachedFileItem

class AttachedFileAdapter : BaseAdapter<Any, AttachedFileViewHolder>(AlertsDiffCallback()) {

    /**
     * Ignores both lists and returns a new AlertsDiffCallback on each call.
     */
    override fun createDiffUtil(oldList: List<Any>, newList: List<Any>): DiffCallback<Any> {
        return AlertsDiffCallback()
    }

    override fun getItemCount() = list.size

    override fun getLayoutResource(viewType: Int) = R.layout.item_attached_file

    /**
     * An empty array, so this adapter declares no layouts here beyond item_attached_file.
     */
    override fun getLayoutResources() = IntArray(0)

    /**
     * The list is typed Any, so an element that is not an AttachedFileItem throws
     * ClassCastException at this cast.
     */
    override fun onBindViewHolder(holder: AttachedFileViewHolder, position: Int) {
        (holder as AttachedFileViewHolder).bind(list[position] as AttachedFileItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AttachedFileViewHolder(
        DataBindingUtil.inflate<FileItemBinding>(LayoutInflater.from(parent.context), R.layout.item_attached_file, parent, false)
    )

    override fun getLayoutResourceId() = R.layout.item_attached_file

    override fun updateDiffUtilLists(oldList: List<Any>, newList: List<Any>) =
        diffUtilCallback.updateLists(oldList, newList)
}
