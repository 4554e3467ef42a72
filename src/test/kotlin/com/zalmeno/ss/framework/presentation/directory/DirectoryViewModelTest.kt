/*
 * Unit-tests DirectoryViewModel.filterAndGroupContacts and its two static lookups without Android
 * or a server. The view model sits on a use case whose network source is a java.lang.reflect.Proxy
 * that throws on any call, so these tests pass only if grouping stays in memory. contact() fills
 * every field except name, office, department and order with fixed values. rows() flattens the
 * result to strings, so one assertion shows both headers and contacts.
 */
package com.zalmeno.ss.framework.presentation.directory

import app.directory.DirectoryUseCaseHolder
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtras
import com.zalmeno.ss.business.domain.model.directory.DirectoryHeaderItem
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import com.zalmeno.ss.business.usecases.directory.GetDirectoryFromNetworkUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** How the directory screen groups its contacts under headers and narrows them by a filter. */
class DirectoryViewModelTest {

    // The grouping never reaches the network.
    private val viewModel = DirectoryViewModel(DirectoryUseCaseHolder(GetDirectoryFromNetworkUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DirectoryNetworkDataSource::class.java)) { _, _, _ -> error("no network") }
            as DirectoryNetworkDataSource
    )))

    /**
     * Positional arguments: the third, "Glasgow", is what getFilterValue(LOCATION) returns below.
     * order sorts contacts within a group.
     */
    private fun contact(name: String, office: String, department: String, order: Int) = DirectoryContactItem(
        "SSSCO", office, "Glasgow", "Teacher", "", department, "", order, name, "", "", "",
        description = "", type = 1, extras = DirectoryExtras(listOf(), listOf())
    )

    /**
     * Headers render as "# header (searchableValue)". Any other row must be a
     * DirectoryContactItem, or the cast throws.
     */
    private fun rows(list: List<Any>) = list.map { if (it is DirectoryHeaderItem) "# ${it.header} (${it.searchableValue})" else (it as DirectoryContactItem).name }

    @Test
    fun contactsAreGroupedByTheOrderSortedAndHeaded() {
        // Office B holds orders 2, 2 and 1, so sorting by order and then name gives Ben, Adam,
        // Zoe. Dan's empty office comes first, with no header.
        val contacts = listOf(
            contact("Zoe", "Office B", "Science", 2),
            contact("Adam", "Office B", "Maths", 2),
            contact("Cara", "Office A", "Art", 1),
            contact("Ben", "Office B", "Maths", 1),
            contact("Dan", "", "None", 0),
        )
        // Office B's header shows Science, Zoe's department, although Ben sorts first. So the
        // "first contact" is the first in the input list.
        assertEquals(
            // groups in key order; an empty office gets no header; within a group by order, then name;
            // a header carries the first contact's department
            listOf("Dan", "# Office A (Art)", "Cara", "# Office B (Science)", "Ben", "Adam", "Zoe"),
            rows(viewModel.filterAndGroupContacts(contacts, DirectoryOrder.OFFICE, null))
        )
    }

    @Test
    fun aFilterKeepsTheGroupsItMatchesOnlyWhenTheScreenFilters() {
        // Two contacts in two offices give four rows, a header and a contact each; that is what
        // the size-4 checks count.
        val contacts = listOf(contact("Cara", "Office A", "Art", 1), contact("Ben", "Office B", "Maths", 1))
        // without a filter type, or with "All", every group stays
        assertEquals(4, viewModel.filterAndGroupContacts(contacts, DirectoryOrder.OFFICE, "Maths").size)
        // filterType is mutable state on the view model. From here on it filters by department for
        // every later call in this test.
        viewModel.filterType = FilterType.DEPARTMENT
        assertEquals(4, viewModel.filterAndGroupContacts(contacts, DirectoryOrder.OFFICE, "All").size)
        // Only Ben's department is Maths, so Office A and Cara drop out together.
        assertEquals(listOf("# Office B (Maths)", "Ben"), rows(viewModel.filterAndGroupContacts(contacts, DirectoryOrder.OFFICE, "Maths")))
        assertEquals("Glasgow", DirectoryViewModel.getFilterValue(FilterType.LOCATION, contacts[0]))
        // With the UNKNOWN order the order value falls back to the contact's office.
        assertEquals("Office A", DirectoryViewModel.getOrderValue(DirectoryOrder.UNKNOWN, contacts[0]))
    }
}
