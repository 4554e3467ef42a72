/*
 * Shows a searchable list of schools as themed cards, with each row's click handled by an
 * ItemClickListener that holds that row's school. setSchools removes nulls and deleted entries and
 * makes the result both the full list and the displayed list. The filter always searches the full
 * list and replaces only the displayed list. That way each new query starts again from every
 * school, and clearing the query restores them all. Card radii, text colour and role tag colour
 * are set from the theme on every bind.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.ui.binding.AddSchoolItemBinding
import app.update.ItemClickListener
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.framework.presentation.common.loadImageWithPlaceholder
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * The theme is fixed for the adapter's lifetime and is handed to every holder it creates.
 */
class SchoolListAdapter (
    val listener: OnSchoolSelectedListener?,
    val theme: Theme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * The rows currently shown. The filter replaces this list, and item count and binding read
     * from it.
     */
    private var schools = listOf<SchoolModel?>()

    /**
     * Despite its name, this holds the full list that filtering starts from. It changes only
     * through setSchools or cleanList.
     */
    private var filteredSchools: List<SchoolModel?> = schools

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so only publishResults touches the list shown in the adapter.
     */
    val schoolFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val newSchools = ArrayList<SchoolModel?>()
            // A null or empty constraint keeps every school.
            if (constraint.isNullOrEmpty()
            ) {
                newSchools.addAll(filteredSchools)
            } else {
                // Matching is a case-insensitive substring test on the name, using the default
                // locale. For example, "high" matches "Hillside High School". Entries with a null
                // name never match a non-empty query.
                for (school in filteredSchools) {
                    if (constraint != null && school?.name?.lowercase(Locale.getDefault())
                            ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true
                    ) {
                        newSchools.add(school)
                    }
                }
            }
            results.values = newSchools
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Only the displayed list is replaced, so the next query searches the full list again
            // rather than the previous results.
            schools = results?.values as List<SchoolModel?>
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int = if (schools.isNullOrEmpty()) 0 else schools.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder {
        return SchoolViewHolder(
            AddSchoolItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener,
            theme,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchoolViewHolder) {
            // A new ItemClickListener is set on each bind, so a recycled row always reports the
            // school it currently shows.
            val school = schools[position]
            with(holder.itemView) {
                setOnClickListener(ItemClickListener(
                    holder,
                    15,
                    school
                ))
            }

            val binding = holder.binding
            binding.schoolNameText.setTextColorHex(holder.theme.text.primaryColor)
            // Radii are in theme dp and converted to pixels per bind. The inner card uses the card
            // style's effective inner radius, and the role tag uses the tag style.
            binding.rootCard.radius = (holder.theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(holder.itemView.context)
            (binding.innerCard as MaterialCardView).radius = (holder.theme.getComponentStyle(ComponentType.CARD).getEffectiveInnerCornerRadius()).dpToPx(holder.itemView.context)
            (binding.roleCard as MaterialCardView).radius = (holder.theme.getComponentStyle(ComponentType.TAG).cornerRadius).dpToPx(holder.itemView.context)
            with(binding.innerCard) {
                school?.run {
                    binding.schoolNameText.text = name
                    with(binding.roleCard as MaterialCardView) {
                        with(binding.roleText) {
                            // A suspended school gets a fixed tag colour and a suffix on its role
                            // name; a role named "Teacher" shows "Teacher - Suspended". Otherwise
                            // the role's own colour and name are used.
                            if (school.verificationStatus == VerificationStatus.SUSPENDED) {
                                setCardBackgroundColorHex("#E2011C")
                                text = "${school.role.name} - Suspended"
                            } else {
                                setCardBackgroundColorHex(school.role.colour)
                                text = school.role.name
                            }
                        }
                    }

                    // The alternate image wins unless it is null or blank. A value of "  " counts
                    // as blank and falls back to imageUrl.
                    val imgUrl = if (alternateImageUrl.isNullOrBlank()) this.imageUrl else alternateImageUrl
                    val logo = binding.icon
                    // The placeholder appears until the image loads. The holder's scopes are
                    // passed in for the loading work and the main-thread update.
                    logo.loadImageWithPlaceholder(
                        imgUrl,
                        R.drawable.header_image_small,
                        holder.ioScope,
                        holder.mainScope
                    )
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return schoolFilter
    }

    class SchoolViewHolder(
        val binding: AddSchoolItemBinding,
        val listener: OnSchoolSelectedListener?,
        val theme: Theme,
    ): RecyclerView.ViewHolder(binding.rootCard) {

        /**
         * Each holder owns its own pair of scopes, which are handed to the image loader for that
         * row.
         */
        val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
        val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

        companion object {
            const val viewType: Int = 0
        }
    }

    /**
     * Nulls and DELETED schools are dropped. For example, [A, null, B marked DELETED] becomes [A].
     * Both lists are set to the same result, so any active filter is cleared.
     */
    fun setSchools(schools: List<SchoolModel?>) {
        val list = ArrayList<SchoolModel?>()
        schools.forEach { item ->
            if (item != null && item.verificationStatus != VerificationStatus.DELETED) {
                list.add(item)
            }
        }
        this.schools = list
        filteredSchools = list
        notifyDataSetChanged()
    }

    /** The full list that filtering starts from and the rows on screen, as a screen may set them. */
    var cleanList: List<SchoolModel?> by this::filteredSchools
    var list: List<SchoolModel?> by this::schools

    /** A tap handler a screen may set in place of a listener; clicks reach the listener only. */
    var onClick: (SchoolModel?) -> Unit = {}

    /**
     * Receives the school chosen from the list. The adapter does not call it itself but hands it
     * to each holder.
     */
    interface OnSchoolSelectedListener {
        fun onSchoolSelected(school: SchoolModel?)
    }
}
