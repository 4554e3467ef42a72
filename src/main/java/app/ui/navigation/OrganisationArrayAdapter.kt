/*
 * Backs an auto-complete list of organisations. setOrganisations stores the full list, the filter
 * narrows it with a case-insensitive substring match on names, and publishResults swaps the
 * matches into the adapter's own items. getView then shows each item's name and image, loading the
 * image through the two coroutine scopes held by the adapter. The adapter starts with no items
 * until a filter run publishes some.
 */
package app.ui.navigation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.scotland.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class OrganisationArrayAdapter(
    context: Context
) : ArrayAdapter<OrganisationListModel>(context, 0) {
    /**
     * setOrganisations sets both of these to the same list, and the filter reads sourceList.
     */
    var organisationList = listOf<OrganisationListModel>()
    var sourceList = organisationList
    /**
     * Passed to every image load: IO for the background step and Main for the UI step.
     */
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainScope = CoroutineScope(Dispatchers.Main)

    val organisationFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence {
            // Throws if the chosen organisation has no name.
            return (resultValue as OrganisationListModel).name!!
        }

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()
            var filtered = arrayListOf<OrganisationListModel>()
            // An empty query returns every source item. The check runs before trimming, so a query
            // of only spaces becomes an empty pattern, and every item with a name matches it.
            if (charSequence.toString().isEmpty()) {
                filtered.addAll(sourceList)
            } else {
                // Example: " Ab " becomes "ab", which matches "Crabtree School" because the
                // lowercased name contains it.
                val filterPattern =
                    charSequence.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in sourceList) {
                    if (item.name?.lowercase(Locale.getDefault())
                            ?.contains(filterPattern) == true
                    ) {
                        filtered.add(item)
                    }
                }
            }
            results.also {
                it.values = filtered
                it.count = filtered.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The adapter's items are cleared even when results are null, which leaves the list
            // empty.
            clear()
            if (results?.values != null) {
                addAll(results.values as List<OrganisationListModel>)
                notifyDataSetChanged()
            }
        }
    }

    fun setOrganisations(organisations: List<OrganisationListModel>) {
        organisationList = organisations
        sourceList = organisations
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return organisationFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            convertView = layoutInflater.inflate(R.layout.rv_school_list, parent, false)
        }

        val schoolName: TextView? = convertView!!.findViewById(R.id.schoolName)
        val icon: ImageView? = convertView.findViewById(R.id.icon)
        val organisation: OrganisationListModel? = getItem(position)

        organisation?.let {
            schoolName?.text = it.name
            icon!!.loadImageWithPlaceholder(
                url = it.image_url,
                placeholder = R.drawable.header_image_small,
                backgroundScope = ioScope,
                uiScope = mainScope,
            )
        }

        return convertView
    }

}
