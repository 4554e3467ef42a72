/*
 * Sorts a list of results by a named key and publishes it to the adapter, which repaints on the
 * main thread; subclasses supply the view binding.
 */
package com.zalmeno.ss.framework.presentation.profile.adapters

import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class ValneTorResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the sorted output of sortList until it is published.
     */
    lateinit var currentList: List<ResultResponseModel>
    lateinit var results: List<ResultResponseModel>

    suspend fun sortList(sortKey: String, resultList: List<ResultResponseModel>) = coroutineScope {

        // A key matching no branch leaves currentList as it was; if it was never assigned, reading
        // it below throws UninitializedPropertyAccessException.
        when (sortKey) {
            "submitTime" -> {
                currentList = resultList.sortedByDescending { it.submitTime }
            }
            "courseName" -> {
                currentList = resultList.sortedBy { it.courseName }
            }
            "organisationName" -> {
                currentList = resultList.sortedBy { it.organisationName }
            }
            "roleName" -> {
                currentList = resultList.sortedBy {it.roleName}
            }
            "isCpd" -> {
                // Because sortedByDescending is stable, this puts higher isCPD values first and
                // keeps course-name order within each group.
                currentList = resultList.sortedBy { it.courseName}.sortedByDescending{it.isCPD}
            }
            "score" -> {
                currentList = resultList.sortedByDescending { it.score }
            }
        }
        // Publish the sorted list and refresh the views on the main thread
        withContext(Dispatchers.Main) {
            results = currentList
            this@ValneTorResultsAdapter.notifyDataSetChanged()
        }
    }
}
