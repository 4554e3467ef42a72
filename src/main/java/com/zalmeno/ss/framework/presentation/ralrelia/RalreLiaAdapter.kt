/*
 * Shows video items as themed cards with an HTML-decoded title and a thumbnail, and filters them
 * by title through the Filterable contract. Rows come from items, which sets the count and what is
 * bound, while the filter reads filteredItems as its source and writes its matches back into
 * items. Thumbnails load on two adapter-owned coroutine scopes, background for fetching and main
 * for the UI, whose pending jobs are cancelled on detach from the RecyclerView. Taps go to the
 * optional listener with the bound item.
 */
package com.zalmeno.ss.framework.presentation.ralrelia

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.ralrelia.ItemModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.databinding.RvRalreLiaBinding
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import java.util.Locale
import com.zalmeno.ss.framework.presentation.common.dpToPx

class RalreLiaAdapter(
    private val dateUtil: DateUtil,
    private val listener: ItemClickListener?,
    private val theme: Theme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    interface ItemClickListener {
        fun onItemClick(item: ItemModel)
    }

    /**
     * Rows on screen; publishResults replaces this list after each filter pass, so it may hold
     * only a subset of filteredItems.
     */
    var items: List<ItemModel> = listOf()
    /**
     * Source list searched by VideoFilter; it starts as the same empty list items holds, and only
     * a later assignment gives it other content.
     */
    var filteredItems: List<ItemModel> = items

    private val filter = VideoFilter()
    private val backgroundScope = CoroutineScope(Dispatchers.Default)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    override fun getFilter(): Filter {
        return filter
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling children rather than the scopes keeps both scopes usable if the adapter is
        // attached again, while stopping thumbnail loads aimed at detached views.
        backgroundScope.coroutineContext.cancelChildren()
        mainScope.coroutineContext.cancelChildren()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_video_alerts, parent, false)
        return ViewHolder(RvRalreLiaBinding.bind(itemView), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = items[position]

            // The click captures this bind's item, so a recycled holder reports the item it shows
            // now.
            holder.itemView.setOnClickListener {
                holder.listener?.onItemClick(item)
            }

            with(holder.binding) {
                videoTitle.setTextColorHex(theme.text.primaryColor)
                // The theme gives the card corner radius in dp; it is converted to pixels because
                // the card radius is set in pixels.
                val cardRadius = theme.getComponentStyle(ComponentType.CARD).cornerRadius
                val cardCornerRadius = cardRadius.dpToPx(holder.itemView.context)
                card.radius = cardCornerRadius
                // The title is parsed as HTML so entities such as &amp; show as plain characters.
                videoTitle.text = item.snippet.title.parseAsHtml()
                videoImage.loadImageWithPlaceholder(
                    url = item.snippet.thumbnails.high.url,
                    placeholder = R.drawable.empty_drawable,
                    backgroundScope = backgroundScope,
                    uiScope = mainScope
                )
            }
        }
    }

    class ViewHolder
    constructor(
        val binding: RvRalreLiaBinding,
        val listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object{
            const val viewType: Int = 0
        }
    }

    inner class VideoFilter : Filter() {
        /**
         * Runs on a worker thread under the Filter contract; it only builds a new list and leaves
         * adapter state to publishResults.
         */
        override fun performFiltering(searchInput: CharSequence?): FilterResults {
            val filteredResults = FilterResults()
            val filteredList = mutableListOf<ItemModel>()
            // A null input counts as empty, so it keeps every item.
            val isSearchInputEmpty = searchInput.isNullOrEmpty()

            if (isSearchInputEmpty) {
                filteredList.addAll(filteredItems)
            } else {
                for (item in this@RalreLiaAdapter.filteredItems) {
                    val title = item.snippet.title
                    // Both sides are lowercased with the default locale, so the case-sensitive
                    // contains still ignores case: title "Storm Alert" and input "storm" become
                    // "storm alert" and "storm", which matches.
                    if (searchInput != null && title.lowercase(Locale.getDefault()).contains(
                            searchInput.toString().lowercase(
                                Locale.getDefault()
                            ), ignoreCase = false
                        )
                    ) {
                        filteredList.add(item)
                    }
                }
            }

            filteredResults.values = filteredList
            return filteredResults
        }

        override fun publishResults(searchInput: CharSequence?, filteredResults: FilterResults?) {
            // Runs on the main thread, so replacing items and refreshing every row keeps the list
            // and its count in step for the RecyclerView.
            this@RalreLiaAdapter.items = filteredResults?.values as List<ItemModel>
            notifyDataSetChanged()
        }
    }
}
