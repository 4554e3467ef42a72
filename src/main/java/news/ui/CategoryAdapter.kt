/*
 * RecyclerView adapter for category labels. onCreateViewHolder inflates item_category into a
 * ClickableLabelBaseBinding inside a CategoryViewHolder, and onBindViewHolder passes it the
 * CategoryItem at that position. Lists and the diff callback live in BaseAdapter. Old and new
 * lists reach that callback through updateDiffUtilLists, which compares them with
 * AlertsDiffCallback.
 */
package news.ui

import alerts.nav.AlertsDiffCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ClickableLabelBaseBinding
import com.zalmeno.ss.core.ui.adapter.BaseAdapter
import com.zalmeno.ss.core.ui.adapter.DiffCallback
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.news.model.CategoryItem

class CategoryAdapter : BaseAdapter<Any, CategoryViewHolder>(AlertsDiffCallback()) {

    /**
     * Both list arguments are unused; a fresh AlertsDiffCallback is returned each time.
     */
    override fun createDiffUtil(oldList: List<Any>, newList: List<Any>): DiffCallback<Any> {
        return AlertsDiffCallback()
    }

    override fun getItemCount() = list.size

    override fun getLayoutResource(viewType: Int) = R.layout.item_category

    override fun getLayoutResources() = IntArray(0)

    /**
     * Every element must be a CategoryItem; anything else in the Any-typed list fails this cast
     * with ClassCastException.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(list[position] as CategoryItem)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
        DataBindingUtil.inflate<ClickableLabelBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_category, parent, false)
    )

    override fun getLayoutResourceId() = R.layout.item_category

    override fun updateDiffUtilLists(oldList: List<Any>, newList: List<Any>) =
        diffUtilCallback.updateLists(oldList, newList)
}
