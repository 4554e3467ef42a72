/*
 * Groups an in-memory contact directory into sections with a header for each, after an optional
 * filter. The filter and the grouping key both come from the mutable order and filterType fields,
 * so callers set those before onFilterSelected. onFilterSelected builds the grouped list on
 * viewModelScope and emits it on stateFlow; resetState emits Cleared again. reduce copies only the
 * directory field into the view state.
 */
package com.zalmeno.ss.framework.presentation.directory

import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryHeaderItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryListItem
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import app.contacts.filter.FilterAction
import app.directory2.DirectoryViewState
import app.directory.DirectoryUseCaseHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DirectoryViewModel @Inject constructor(
    val directoryUseCases: DirectoryUseCaseHolder
) : BaseViewModel<DirectoryViewState>() {

    /**
     * Starts as Cleared, and resetState returns it to Cleared.
     */
    val stateFlow: MutableStateFlow<FilterAction> = MutableStateFlow(FilterAction.Cleared)
    /**
     * UNKNOWN falls through to office in getOrderValue, so office is the default grouping.
     */
    var order: DirectoryOrder = DirectoryOrder.UNKNOWN
    var filterType: FilterType = FilterType.NONE
    /**
     * "All" is the first option. filterAndGroupContacts treats it as no filter.
     */
    val filterOptions :ArrayList<String> = arrayListOf("All")
    val filters get() = filterOptions


    override fun reduce(data: Any) {
        val b = data as DirectoryViewState
        b.directory?.let { contacts->  setState(currentState().apply {    this.directory = contacts })   }
    }

    override fun initialState(): DirectoryViewState {
        return DirectoryViewState()
    }

    fun onFilterSelected(contacts: List<DirectoryContactItem>, filterText: String?) {
        viewModelScope.launch {
            val groupedAndFilteredData = filterAndGroupContacts(contacts, order, filterText)
            stateFlow.emit(FilterAction.FilterActioned(groupedAndFilteredData))
        }
    }

    fun resetState() {
        viewModelScope.launch {
            stateFlow.emit(FilterAction.Cleared)
        }
    }

    /**
     * Filters items in memory and groups them under header items by the given order.
     */
    fun filterAndGroupContacts(
        directoryList: List<DirectoryContactItem>,
        order: DirectoryOrder,
        filterOrNull: String?
    ): ArrayList<DirectoryListItem> {
        var filteredList = directoryList
        val groupedData = mutableMapOf<String, List<DirectoryContactItem>>()
        val finalList = ArrayList<DirectoryListItem>()

        // apply the filter
        if(filterOrNull != null && filterOrNull != "All" && this.filterType != FilterType.NONE){
            // The filter only applies when the text is not null, not "All", and filterType is not
            // NONE; otherwise every contact passes.
            filteredList = directoryList.filter { getFilterValue(filterType,it) == filterOrNull }
        }

        // apply the order
        val uniqueOrderItems = filteredList.distinctBy { getOrderValue(order, it) }
        if(uniqueOrderItems.isNotEmpty()){
            // Used for its side effect: each distinct key maps to its contacts, sorted by their
            // order field and then by name.
            uniqueOrderItems.map { n ->
                groupedData[getOrderValue(order, n)] = filteredList.filter { getOrderValue(order, it) == getOrderValue(order, n) }
                    .sortedWith(compareBy({ it.order }, { it.name }))
            }

            // The map is sorted by key in natural String order. For example, offices B, A, B give
            // Header A, its contact, Header B, and B's two contacts.
            val values = groupedData.toSortedMap().keys
            for (item in values){
                // Contacts with an empty key get no header but are still added to the list.
                if(item.isNotEmpty()){
                    val firstOrNull = uniqueOrderItems.firstOrNull { it.office == item }
                    val address = firstOrNull?.department ?: ""
                    finalList.add(DirectoryHeaderItem(item, 0, address))
                }
                groupedData[item]?.map { finalList.add(it) }

            }
        }
        return finalList
    }



    companion object{
        fun getOrderValue(directoryOrder: DirectoryOrder, contactItem: DirectoryContactItem): String {
            return when(directoryOrder){
                DirectoryOrder.OFFICE -> contactItem.office
                DirectoryOrder.DEPARTMENT -> contactItem.department
                DirectoryOrder.LOCATION -> contactItem.location
                DirectoryOrder.TITLE -> contactItem.title
                DirectoryOrder.TOPIC -> contactItem.topic
                else -> contactItem.office
            }
        }

        fun getFilterValue(filterType: FilterType, contactItem: DirectoryContactItem): String {
            return when (filterType){
                FilterType.OFFICE -> contactItem.office
                FilterType.DEPARTMENT -> contactItem.department
                FilterType.LOCATION -> contactItem.location
                FilterType.TITLE -> contactItem.title
                FilterType.TOPIC -> contactItem.topic
                else -> contactItem.department
            }
        }
    }
}
