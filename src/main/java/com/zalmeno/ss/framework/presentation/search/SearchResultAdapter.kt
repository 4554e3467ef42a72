/*
 * A RecyclerView adapter shows HtmlModel search results as themed cards with a title and icon, and
 * passes taps to an OnResultClickListener. Callers fill allItems and displayedItems.
 * SearchResultFilter narrows allItems by a case-insensitive substring match on title plus html.
 * Its publishResults then swaps in the matches as displayedItems and redraws the whole list.
 * Binding reads displayedItems by position and colours each card from the Theme given at
 * construction.
 */
package com.zalmeno.ss.framework.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.databinding.RvSearchResultBinding as MiniCarouselTileBinding
import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale

class SearchResultAdapter(
    private val listener: OnResultClickListener,
    private val theme: Theme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Binding and item count read only this list, and publishResults replaces it with each filter
     * result.
     */
    var displayedItems = emptyList<HtmlModel>()
    /**
     * The unfiltered source the filter searches. It starts as the same empty list, but reassigning
     * displayedItems later leaves it unchanged, so both must be set.
     */
    var allItems = displayedItems

    /**
     * One filter instance is reused for every getFilter call.
     */
    private val filter = SearchResultFilter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, and hands
        // each holder the adapter's listener.
        return SearchResultViewHolder(
            MiniCarouselTileBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.rv_search_result,
                    parent,
                    false
                )
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchResultViewHolder -> {
                // Position must be below getItemCount, which is taken from this same list.
                val item = displayedItems[position]
                holder.binding.apply {
                    searchCv.apply {
                        // The listener is set again on every bind so a recycled card reports its
                        // current item, not the item it showed before.
                        setOnClickListener {
                            holder.listener.onResultClick(item)
                        }
                    }

                    title.apply {
                        this.text = item.title
                    }

                    // Uses the holder's own IO and main scopes for the icon load.
                    icon.loadImageWithPlaceholder(
                        item.icon,
                        R.drawable.ic_rss_no_icon_svg,
                        holder.ioScope,
                        holder.mainScope
                    )

                    iconCv.apply {
                        setCardBackgroundColorHex(theme.background.secondaryColor)
                    }

                    searchCv.apply {
                        this.setCardBackgroundColorHex(theme.background.mainColor)
                    }

                    title.apply {
                        this.setTextColorHex(theme.text.primaryColor)
                    }
                }
            }
        }
    }

    /**
     * Both branches give the list size, so an empty list gives 0.
     */
    override fun getItemCount() = displayedItems.run {
        if (isEmpty()) {
            0
        } else {
            displayedItems.size
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    inner class SearchResultFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val result = FilterResults()
            val filteredList = arrayListOf<HtmlModel>()

            // A null or empty constraint keeps every item.
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(allItems)
            } else {

                // Both sides are lowercased in the default locale, so "NEWS" matches a title
                // "Daily news". The space join means a match can also span the end of the title
                // and the start of the html.
                val charSearch = allItems
                    .filter {
                        constraint != null &&
                            "${it.title} ${it.html}".lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))
                    }

                for (row in charSearch) {
                    filteredList.add(row)
                }

            }

            result.values = filteredList
            result.count = filteredList.size

            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The cast holds because performFiltering always stores an ArrayList of HtmlModel in
            // values.
            displayedItems = results?.values as List<HtmlModel>
            // Redraws every row, since the filtered list can differ anywhere.
            notifyDataSetChanged()
        }
    }

    interface OnResultClickListener {
        fun onResultClick(item: HtmlModel)
    }

    class SearchResultViewHolder(
        val binding: MiniCarouselTileBinding,
        val listener: OnResultClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        val ioScope = CoroutineScope(Dispatchers.IO)
        val mainScope = CoroutineScope(Dispatchers.Main)

        companion object {
            const val VIEW_TYPE = 0
        }

    }

}
