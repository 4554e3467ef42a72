/*
 * Shows RSS items as themed cards in a RecyclerView and narrows them by a title search. Two lists
 * drive it: items holds the rows on screen, and filteredItems holds the full list that RssFilter
 * searches; the screen sets both through dataSet and filteredDataSet. RssFilter writes its matches
 * back into items and redraws, so filteredItems must be set before a search or the search runs
 * over an empty list. onCreateViewHolder binds the card's children by hand, and onBindViewHolder
 * styles each card from the Theme and reports taps to the listener.
 */
package com.zalmeno.ss.framework.presentation.rss

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.rss.RssListItemModel
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.databinding.RvRssBinding as GridTileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import com.zalmeno.ss.framework.presentation.common.dpToPx

class RssListAdapter(
    private val listener: RssItemClickListener?,
    private val theme: Theme,
    private val layoutPayload: LayoutPayloadModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Rows currently shown; each RssFilter result replaces this list.
     */
    private var items: List<RssListItemModel> = listOf()
    /**
     * Starts as the same empty list as items; only filteredDataSet changes it, and both branches
     * of performFiltering read from it.
     */
    private var filteredItems: List<RssListItemModel> = items

    /** The rows on screen and the full list that filtering starts from, as the RSS screen sets them. */
    var dataSet: List<RssListItemModel> by this::items
    var filteredDataSet: List<RssListItemModel> by this::filteredItems

    override fun getItemViewType(position: Int) = RssViewHolder.TYPE_RSS

    /**
     * Counts the shown rows, so after a search it is the number of matches.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size

    override fun getFilter(): Filter = _filter

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RssViewHolder -> {
                val item = items[position]
                // The click reports the item bound at this moment; with a null listener a tap does
                // nothing.
                holder.itemView.setOnClickListener { holder.listener?.onItemClick(item) }
                with(holder.binding) {
                    title.setTextColorHex(theme.text.primaryColor)
                    rssDate.setTextColorHex(theme.text.secondaryColor)
                    rssCv.setCardBackgroundColorHex(theme.background.secondaryColor)
                    rssCv.radius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(holder.itemView.context)
                    // The card takes the CARD style's corner radius, given in dp and turned into
                    // pixels for this view's context.
                    rssCv.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(holder.itemView.context)
                    title.text = item.title
                    // Keeps the first 16 characters of the date, so a date shorter than 16
                    // characters throws StringIndexOutOfBoundsException; a 25-character date shows
                    // characters 0 through 15.
                    rssDate.text = item.date.substring(0, 16)
                    // Every row loads the same logo from the layout payload rather than an image
                    // of its own item, with the drawable as placeholder and the holder's two
                    // scopes handed to the loader.
                    rssImage.loadImageWithPlaceholder(
                        layoutPayload?.logoUrlsModel?.logoImageUrl,
                        R.drawable.header_image_small,
                        holder.ioScope,
                        holder.mainScope
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_rss, parent, false)
        // The inflated root must be a MaterialCardView or this cast throws; it fills both the root
        // and the card slot of the binding.
        val rssCv = view as MaterialCardView
        // Id of the first required child view that could not be found
        var missingId = R.id.rssDate
        // Children are looked up in the order rssDate, guideline, rssImage, title, and missingId
        // is moved to each id before its lookup, so the first null leaves it naming that view; if
        // rssImage is absent, missingId stays R.id.rssImage and control falls through to the
        // throw.
        val rssDate = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.rssDate)
        if (rssDate != null) {
            missingId = R.id.rssGuideline1
            val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.rssGuideline1)
            if (guideline != null) {
                missingId = R.id.rssImage
                val rssImage = ViewBindings.findChildViewById<ImageView>(view, R.id.rssImage)
                if (rssImage != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                    if (title != null) {
                        return RssViewHolder(
                            GridTileBinding(rssCv, rssCv, rssDate, guideline, rssImage, title),
                            listener
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class RssFilter : Filter() {
        /**
         * Android runs this off the UI thread. Matching is a case-insensitive substring test on
         * the title in the default locale: constraint "News" keeps a title "Local news today" and
         * drops "Weather".
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val resultList = mutableListOf<RssListItemModel>()
            // A null or empty constraint keeps every item.
            if (constraint.isNullOrEmpty()) {
                resultList.addAll(filteredItems)
            } else {
                filteredItems.forEach {
                    if (constraint != null && it.title.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(
                            Locale.getDefault()
                        ))
                    ) {
                        resultList.add(it)
                    }
                }
            }
            filterResults.values = resultList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the UI thread; the matches replace the shown rows while filteredItems stays
            // whole, so a later, shorter query can widen the result again.
            items = results?.values as List<RssListItemModel>
            notifyDataSetChanged()
        }
    }

    /**
     * A single filter instance, returned by every getFilter call.
     */
    private val _filter = RssFilter()

    class RssViewHolder(
        val binding: GridTileBinding,
        val listener: RssItemClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        // Each holder creates its own IO and Main scopes, used only to pass to
        // loadImageWithPlaceholder.
        val ioScope = CoroutineScope(Dispatchers.IO)
        val mainScope = CoroutineScope(Dispatchers.Main)

        companion object {
            // The adapter's only view type; getItemViewType returns it for every position.
            const val TYPE_RSS = 0
        }
    }

    interface RssItemClickListener {
        fun onItemClick(item: RssListItemModel)
    }
}
