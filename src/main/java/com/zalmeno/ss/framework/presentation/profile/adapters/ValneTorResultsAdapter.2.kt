/*
 * Shows a user's test results in a RecyclerView, with a themed greeting header at position 0 and
 * one result card per row after it. The header's chips pick a sort key. sortList sorts on a
 * background coroutine, then swaps the lists and refreshes on the main thread. Row binding reads
 * the sorted results list and offsets the position by one for the header. Button taps on a card go
 * to the optional listener with an action string and the row's result.
 */
package com.zalmeno.ss.framework.presentation.profile.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.framework.presentation.common.isHexColor
import com.zalmeno.ss.framework.presentation.common.setCardBackgroundColorHex
import com.zalmeno.ss.framework.presentation.common.setTextColorHex
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.databinding.RvDigitalTestResultsHeaderBinding
import com.zalmeno.ss.databinding.RvValneTorResultsBinding
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zalmeno.ss.framework.presentation.common.dpToPx

/**
 * Backs a header-plus-results list, with every header, card, tag and button corner radius and text
 * colour taken from the supplied theme.
 */
@Suppress("PrivatePropertyName")
class ValneTorResultsAdapter(
    private val listener: ValneTorResultsAdapter.OnResultClickListener?,
    private val dateUtil: DateUtil,
    private val theme: Theme,
    private val userName: String?,
    private val chipBackgroundColor: ColorStateList?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current list of results displayed in the recyclerView.
     */
    var results: List<ResultResponseModel> =
        listOf()

    /**
     * Holds the list last passed to sortList, unsorted. Each chip change re-sorts from this list,
     * so the order of earlier sorts never carries into the next one.
     */
    private var displayedResults: List<ResultResponseModel> = results
    /**
     * Sorting runs on this scope's Default dispatcher, off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Tracks the running sort so that a newer sort request can cancel it.
     */
    private var sortJob: Job? = null

    /**
     * View type for result rows; 0 is the header type.
     */
    private val itemViewType = 1

    /**
     * Only position 0 is the header; every later position is a result card.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> itemViewType
        }
    }

    /**
     * Sorts [list] by [sortKey] off the main thread, then shows the sorted list.
     */
    fun sortList(sortKey: String?, list:List<ResultResponseModel>) {
        // Cancelling the previous job stops a sort that has not yet reached its main-thread block
        // from applying its result over a newer one.
        sortJob?.cancel()
        sortJob = scope.launch {
            // A null or unmatched key, including "recent", sorts newest submitTime first.
            // "certified" puts CPD results before the rest. The other keys sort ascending by the
            // named field.
            val sorted = when (sortKey) {
                "certified" -> list.sortedByDescending { it.isCPD }
                "course" -> list.sortedBy { it.courseName }
                "highestScore" -> list.sortedByDescending { it.score }
                "role" -> list.sortedBy { it.roleName }
                "schoolName" -> list.sortedBy { it.organisationName }
                else -> list.sortedByDescending { it.submitTime }
            }
            // The list swap and notifyDataSetChanged run on the main thread, where RecyclerView
            // must be updated.
            withContext(Dispatchers.Main) {
                displayedResults = list
                results = sorted
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds one row for the header. For example, 3 results give 4 rows, with results[0..2] at
     * positions 1..3.
     */
    override fun getItemCount(): Int {
        return if (results.isNotEmpty()){
            results.size + 1
        } else {
            0 // Return 0 when there are no results, so no header is shown
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding = RvDigitalTestResultsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                     parent,
                    false
                )
                HeaderViewHolder(
                    binding
                )
            }
            itemViewType -> {
                return ResultViewHolder(
                    binding = RvValneTorResultsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener = listener
                )
            }
            else -> {
                // Only types 0 and 1 come from getItemViewType, so any other value is rejected
                // here.
                throw ClassCastException("Unknown viewType ${viewType}")
            }
        }
    }


    /**
     * True until the header is first bound. The default "recent" chip is then checked once, so
     * later rebinds don't override the user's chosen chip.
     */
    var defaultChipPending: Boolean = true

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (holder) {
            is HeaderViewHolder -> {
                with(holder){

                    val buttonTheme = theme.getComponentStyle(ComponentType.BUTTON)
                    binding.userName.text = itemView.context.getString(R.string.hi_user, userName)
                    binding.userName.setTextColorHex(theme.text.primaryColor)
                    binding.card.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(itemView.context)

                    binding.chipCertified.chipCornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context)
                    binding.chipCourse.chipCornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context)
                    binding.chipHighestScore.chipCornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context)
                    binding.chipRecent.chipCornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context)
                    binding.chipRole.chipCornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context)
                    binding.chipSchoolName.chipCornerRadius = (theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context)

                    // The default chip is checked before this bind attaches the chip-group
                    // listener below, so selecting it here does not start a sort on a first bind.
                    if (defaultChipPending) {
                        binding.chipRecent.chipBackgroundColor = chipBackgroundColor
                        binding.chipRecent.isChecked = true
                        defaultChipPending = false
                    }


                    // Re-sorts the results by the checked chip
                    binding.testsChipGroup.setOnCheckedChangeListener { _, checkedId ->
                        val sortKey = when (checkedId) {
                            // Maps the checked chip to a key that sortList understands. The recent
                            // chip, or no chip at all, falls to "recent", which gives newest
                            // first.
                            binding.chipCertified.id -> "certified"
                            binding.chipCourse.id -> "course"
                            binding.chipHighestScore.id -> "highestScore"
                            binding.chipRole.id -> "role"
                            binding.chipSchoolName.id -> "schoolName"
                            else -> "recent"
                        }
                        // Sorts from displayedResults rather than results, so every key works on
                        // the same unsorted source.
                        sortList(sortKey, displayedResults)
                    }


                }

            }
            is ResultViewHolder -> {
                with(holder){

                    // Subtracts one because the header takes position 0.
                    val item: ResultResponseModel? = results[position - 1]

                    binding.viewCertificateBtn.setOnClickListener {
                        // The action strings here are the ones listed in OnResultClickListener.
                        listener?.onResultClick("certificateBtn", item)
                    }

                    binding.retakeTestBtn.setOnClickListener {
                        listener?.onResultClick("retakeTestBtn", item)
                    }

                    // A missing score shows an empty progress ring (0) instead of failing.
                    val slp = item?.score?.toFloat() ?: 0f
                    binding.resultsProgressBar.progress = slp

                    // Colour.parseColor throws on malformed input, so the role colour is applied
                    // only when it passes isHexColor. Otherwise the ring and pointer keep their
                    // current colours.
                    if (item?.roleColour.isHexColor()) {
                        binding.resultsProgressBar.circleProgressColor = (
                            Color.parseColor(item?.roleColour)
                        )
                        binding.resultsProgressBar.pointerColor = (
                            Color.parseColor(item?.roleColour)
                        )
                    }

                    // A score of 85 shows as "85%". A null score shows an empty string.
                    binding.score.text = item?.score?.let { "$it%" } ?: ""
                    binding.title.text = item?.courseName
                    binding.date.text = dateUtil.formatStringDateToDDMMYYYY(item?.submitTime)
                    binding.role.text = item?.roleName
                    binding.schoolName.text = item?.organisationName

                    binding.title.setTextColorHex(theme.text.primaryColor)
                    binding.schoolName.setTextColorHex(theme.text.primaryColor)
                    binding.retakeTestBtn.setTextColorHex(theme.text.primaryColor)

                    binding.roleCv.setCardBackgroundColorHex(item?.roleColour)


                    binding.card.radius = (theme.getComponentStyle(ComponentType.CARD).cornerRadius).dpToPx(itemView.context)
                    binding.roleCv.radius = (theme.getComponentStyle(ComponentType.TAG).cornerRadius).dpToPx(itemView.context)
                    // setCornerRadius takes whole pixels, so the converted dp value is truncated
                    // to Int.
                    binding.viewCertificateBtn.setCornerRadius((theme.getComponentStyle(ComponentType.BUTTON).cornerRadius).dpToPx(itemView.context).toInt())


                    val isCPD = item?.isCPD == true
                    if (isCPD){
                        binding.cpdLogo.visibility = View.VISIBLE

                    } else{
                        // INVISIBLE rather than GONE keeps the logo's space, so the card's layout
                        // stays the same whether or not the result is CPD.
                        binding.cpdLogo.visibility = View.INVISIBLE

                    }

                }
            }
        }
    }

    /**
     * View holder class for the result item layout.
     */
    inner class ResultViewHolder(
        val binding: RvValneTorResultsBinding,
        val listener: ValneTorResultsAdapter.OnResultClickListener?,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the header binding: greeting, card and sort chips.
     */
    inner class HeaderViewHolder(
        val binding: RvDigitalTestResultsHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnResultClickListener {

        /**
         * The action passed is "certificateBtn" or "retakeTestBtn", depending on the button
         * tapped.
         */
        fun onResultClick(
            action: String?,
            result: ResultResponseModel?
        )

    }

}
