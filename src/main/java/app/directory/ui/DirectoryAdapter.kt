/*
 * Shows a mixed list of heading and contact rows, picking each row's layout from the item's type
 * code, and narrows that list with a case-insensitive search. The full list lives in filteredItems
 * and the shown list in items. The filter always reads filteredItems and, on publishing, replaces
 * items, so callers must fill filteredItems before any search. Contact taps go to the listener
 * given at construction, and the theme sets each contact card's tint and corner radius.
 */
package app.directory.ui

import android.view.LayoutInflater
import android.widget.Filter
import android.widget.Filterable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RvDirectoryContactBinding
import app.ui.binding.RvDirectoryHeadingBinding
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryHeaderItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryListItem
import com.zalmeno.ss.framework.presentation.common.hide
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setBackgroundTint
import com.zalmeno.ss.framework.presentation.common.show
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import com.zalmeno.ss.framework.presentation.common.dpToPx

class DirectoryAdapter(
    private val listener: OnContactClickListener,
    val theme: Theme
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows currently displayed; each published filter result replaces them wholesale.
     */
    var items = listOf<DirectoryListItem>()
    /**
     * Source list that every search runs against; nothing in this class changes it.
     */
    var filteredItems = listOf<DirectoryListItem>()

    interface OnContactClickListener {
        fun onContactClick(item: DirectoryContactItem)
    }

    private val filter = DirectoryFilter()

    override fun getFilter(): Filter {
        return filter
    }

    inner class DirectoryFilter: Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()

            val filtered = arrayListOf<DirectoryListItem>()
            // A null or empty constraint keeps every item.
            if (constraint.isNullOrEmpty()) {
                filtered.addAll(filteredItems)
            } else {
                // With a query, heading rows are dropped and a contact is kept only if its
                // searchableValue contains the query, both lowercased with the default locale;
                // e.g. query "Sm" keeps a contact whose searchable value is "A Smith".
                filteredItems.forEach { item ->
                    if (item.type == VIEW_TYPE_CONTACT) {
                        // The type check above is what makes this cast hold.
                        item as DirectoryContactItem
                        if (constraint != null && item.searchableValue.lowercase(Locale.getDefault())
                                .contains(constraint.toString().lowercase(Locale.getDefault()))) {
                            filtered.add(item)
                        }
                    }
                }
            }

            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as List<DirectoryListItem>?)?.let {
                items = it
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Item type codes must be VIEW_TYPE_HEADING or VIEW_TYPE_CONTACT; any other code throws in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADING -> HeaderViewHolder(RvDirectoryHeadingBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_CONTACT -> ContactViewHolder(
                RvDirectoryContactBinding
                .inflate(LayoutInflater.from(parent.context), parent, false), listener)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // The cast relies on every item with the heading type code being a
                // DirectoryHeaderItem.
                val header = items[position] as DirectoryHeaderItem
                holder.binding.headerTitle.text = header.header
            }
            is ContactViewHolder -> {
                val contact = items[position] as DirectoryContactItem
                // The listener is set on every bind, so a recycled holder reports the contact now
                // at this position, not the one it showed before.
                holder.itemView.setOnClickListener {
                    holder.listener.onContactClick(contact)
                }
                holder.binding.run {
                    name.text = contact.name

                    // The role line shows the title only when the title is non-empty.
                    val hasRole = contact.title.isNotEmpty()
                    role.run {
                        if (hasRole) {
                            text = contact.title
                            show()
                        } else {
                            hide()
                        }

                    }

                    // Loads the contact image with ic_contact as placeholder, using this holder's
                    // own scopes.
                    contactImage.loadImageWithPlaceholder(contact.imageName,
                        R.drawable.ic_contact, holder.ioScope, holder.mainScope)

                    directoryImageBackground.setBackgroundTint(theme.userInterface.primaryColor)
                    // The theme gives the card corner radius in dp, and it is converted to pixels
                    // for this view's context.
                    contentLayout.radius = theme.getComponentStyle(ComponentType.CARD).cornerRadius.dpToPx(holder.itemView.context)
                }
            }
        }
    }

    inner class HeaderViewHolder(val binding: RvDirectoryHeadingBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ContactViewHolder(val binding: RvDirectoryContactBinding, val listener: OnContactClickListener) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each contact holder keeps its own IO and main-thread scopes for its image loads.
         */
        val ioScope = CoroutineScope(Dispatchers.IO)
        val mainScope = CoroutineScope(Dispatchers.Main)
    }

    companion object {
        /**
         * These values must match the type codes carried by the list items.
         */
        private const val VIEW_TYPE_HEADING = 0
        private const val VIEW_TYPE_CONTACT = 1
    }
}
