/*
 * Checks which arguments the contact filter sheet requires. filters must be present in the bundle.
 * theme and filterPlaceholder may be left out and then come back as null.
 */
package app.contacts.filter

import android.os.Bundle
import com.zalmeno.ss.directory.FilterWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactFilteringBottomSheetArgsTest {

    @Test
    fun onlyTheFiltersAreRequired() {
        val filters = FilterWrapper(listOf("Staff", "Pupils"))
        // The bundle keys must match the argument names the args class reads.
        val args = ContactFilteringBottomSheetArgs.fromBundle(Bundle().apply {
            putParcelable("filters", filters)
            putString("filterType", "role")
        })
        assertEquals(filters, args.filters)
        assertEquals("role", args.filterType)
        assertNull(args.theme)
        assertNull(args.filterPlaceholder)
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingFiltersAreRejected() {
        // A bundle with filterType but no filters is rejected.
        ContactFilteringBottomSheetArgs.fromBundle(Bundle().apply { putString("filterType", "role") })
    }
}
