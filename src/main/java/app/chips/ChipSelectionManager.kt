/*
 * Tracks which checkable views are checked, by id, and restyles result chips after a selection.
 * check and uncheck keep the checkedIds set and each view's isChecked in step. With
 * singleSelection on, check first unchecks the previously checked view found through viewsById, so
 * that view must be registered there to be replaced. getCheckedIds and getFirstCheckedId read the
 * set. updateChipStyles reaches the chip group, binding and adapter through the listener to
 * highlight the picked chip and re-sort the results.
 */
package app.chips

import android.content.res.ColorStateList
import android.view.ViewGroup
import com.google.android.material.chip.ChipGroup
import com.zalmeno.ss.framework.presentation.profile.adapters.ValneTorResultsAdapter
import com.zalmeno.ss.scotland.R
import app.ui.binding.ChipsBinding
import app.callbacks.ProfileChipsHolder
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class ChipSelectionManager<T : CheckableView<T>> {

    interface SelectionListener {
    }

    /**
     * Looked up by id in check to find the previously checked view; an id missing here is never
     * unchecked when another view is checked.
     */
    val viewsById = HashMap<Int, CheckableView<T>>()
    val checkedIds = HashSet<Int>()
    var listener: SelectionListener? = null
    var singleSelection = false
    var suppressed = false

    /**
     * Returns true only when the id is newly added; an already checked id returns false and
     * changes nothing. Example with singleSelection on and {3} checked: checking id 5 calls
     * uncheck(view 3, false), so the last-selection guard there does not block it, and the set
     * becomes {5}.
     */
    fun check(view: CheckableView<T>): Boolean {
        val id = view.id


        if (checkedIds.contains(id)) {
            return false
        }

        // Uncheck the view that is currently checked, if any
        val firstCheckedId = getFirstCheckedId()
        val firstCheckedView = viewsById[firstCheckedId]
        if (firstCheckedView != null) {
            uncheck(firstCheckedView, false)
        }

        val added = checkedIds.add(id)
        if (!view.isChecked) {
            view.isChecked = true
        }


        return added
    }

    // Checked ids in the order of the group's children
    fun getCheckedIds(group: ViewGroup?): ArrayList<Int> {
        val set = HashSet<Int>(checkedIds)
        val list = ArrayList<Int>()
        for (i in 0 until group!!.childCount) {
            val child = group.getChildAt(i)
            if (child is CheckableView<*>) {
                val view = child
                if (set.contains(view.id)) {
                    list.add(view.id)
                }
            }
        }
        return list
    }

    /**
     * Returns -1 unless singleSelection is on and something is checked; otherwise it returns the
     * id the HashSet iterator yields first, which need not be the earliest checked.
     */
    fun getFirstCheckedId(): Int {
        var checkedId = -1
        if (singleSelection && checkedIds.isNotEmpty()) {
            checkedId = checkedIds.iterator().next()
        }
        return checkedId
    }

    // Highlights the chip picked in single selection mode and sorts the results by the matching field
    fun updateChipStyles() {

        val newCheckedIds = HashSet(checkedIds)

        // Nothing happens without a listener or when the group's state listener is null; the casts
        // below throw ClassCastException if the listener, holder, binding or adapter has another
        // type.
        listener?.let { selectionListener ->
            val chipGroup = (selectionListener as com.google.android.material.chip.b_2).a
            val stateListener = chipGroup.x
            if (stateListener != null) {
                val checkedIds: ArrayList<Int> = chipGroup.y.getCheckedIds(chipGroup)
                val onCheckedStateChangeListener: ChipGroup.a = stateListener as ChipGroup.a
                val group: ChipGroup = onCheckedStateChangeListener.`this$0`


                if(group.y.singleSelection){

                    val checkedChip = group.checkedChipId


                    val profileChipsHolder = onCheckedStateChangeListener.`val$a` as ProfileChipsHolder
                    val chipsBinding = profileChipsHolder.chipsBinding as ChipsBinding

                    val valneTorAdapter = profileChipsHolder.adapter as ValneTorResultsAdapter
                    val viewType =
                        ValneTorResultsAdapter.HeaderViewHolder.HEADER_VIEW_TYPE
                    val activeChipBackgroundColor: ColorStateList = valneTorAdapter.chipBackgroundColor


                    // Each known chip id gets the adapter's active background, is set checked and
                    // sorts the adapter's results by the named field; any other id leaves the
                    // chips and the list unchanged.
                    when(checkedChip){

                        R.id.chipCertified -> {
                            chipsBinding.certifiedChip.setChipBackgroundColor(activeChipBackgroundColor)
                            chipsBinding.certifiedChip.isChecked = true

                            valneTorAdapter.sortList("isCpd", valneTorAdapter.results)

                        }

                        R.id.chipCourse -> {

                            chipsBinding.courseChip.setChipBackgroundColor(activeChipBackgroundColor)
                            chipsBinding.courseChip.setChecked(true)

                            val courseName = "courseName"
                            valneTorAdapter.sortList(courseName, valneTorAdapter.results)

                        }

                        R.id.chipHighestScore -> {

                            chipsBinding.highestScoreChip.setChipBackgroundColor(activeChipBackgroundColor)
                            chipsBinding.highestScoreChip.setChecked(true)
                            val score = "score"
                            valneTorAdapter.sortList(score, valneTorAdapter.results)
                        }

                        R.id.chipRecent -> {

                            chipsBinding.recentChip.setChipBackgroundColor(activeChipBackgroundColor)
                            chipsBinding.recentChip.setChecked(true)

                            valneTorAdapter.sortList("submitTime", valneTorAdapter.results)

                        }

                        R.id.chipRole -> {

                            chipsBinding.roleChip.setChipBackgroundColor(activeChipBackgroundColor)
                            chipsBinding.roleChip.setChecked(true)
                            valneTorAdapter.sortList("roleName", valneTorAdapter.results)
                        }

                        R.id.chipSchoolName -> {
                            chipsBinding.schoolNameChip.setChipBackgroundColor(activeChipBackgroundColor)
                            chipsBinding.schoolNameChip.setChecked(true)
                            valneTorAdapter.sortList("organisationName", valneTorAdapter.results)
                        }

                        else ->{

                        }

                    }

                }
            }
        }

    }



    /**
     * Returns true only when the id was removed, also clearing isChecked; an unchecked id returns
     * false. With attachToModel true and {4} checked, unchecking view 4 re-checks it and returns
     * false, while passing false empties the set.
     */
    fun uncheck(view: CheckableView<T>, attachToModel: Boolean): Boolean {
        val id = view.id


        if (!checkedIds.contains(id)) {

            return false
        }

        // The last checked view stays checked
        if (attachToModel && checkedIds.size == 1 && checkedIds.contains(id)) {
            view.isChecked = true
            return false
        }

        val removed = checkedIds.remove(id)
        if (view.isChecked) {
            view.isChecked = false
        }

        return removed
    }



}
