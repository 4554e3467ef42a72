/*
 * Exercises DirectoryAdapter's search filter and its contact rows, using one heading and two
 * contacts, one with a role and one without. The search helper runs the adapter's Filter and pumps
 * the main looper until the filter's completion callback fires, then reads the adapter's items.
 * The row test inflates holders in a themed parent and binds them. It then clicks one row to check
 * the listener receives that contact.
 */
package app.directory.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryExtras
import com.zalmeno.ss.business.domain.model.directory.DirectoryHeaderItem
import com.zalmeno.ss.business.domain.model.directory.DirectoryListItem
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DirectoryAdapterTest {

    /**
     * The contacts differ only in name and title, and every other field is fixed, so any match
     * must come from those two fields.
     */
    private fun contact(name: String, title: String) = DirectoryContactItem(
        organisationCode = "42", office = "Office", location = "", title = title, telephone = "",
        department = "", topic = "Staff", order = 0, name = name, imageName = "", email = "", link = "",
        description = "", type = DirectoryListItem.TYPE_CONTACT, extras = DirectoryExtras(emptyList(), emptyList())
    )

    private val heading = DirectoryHeaderItem("Staff", DirectoryListItem.TYPE_HEADER, "Staff")
    private val joanne = contact("Joanne Reid", "Head Teacher")
    private val sam = contact("Sam Bell", "")

    private var clicked: DirectoryContactItem? = null
    private val adapter = DirectoryAdapter(
        object : DirectoryAdapter.OnContactClickListener {
            override fun onContactClick(item: DirectoryContactItem) { clicked = item }
        },
        Theme.DefaultThemeFactory.createDefault()
    ).apply {
        // Both lists start with all three rows, which is what the empty-query case expects to get
        // back.
        items = listOf(heading, joanne, sam)
        filteredItems = items
    }

    private fun search(query: String): List<DirectoryListItem> {
        var done = false
        // The completion callback sets done, so the wait ends only after the filter has reported
        // back.
        adapter.filter.filter(query) { done = true }
        // The filter runs on its own thread and publishes on the main looper.
        while (!done) {
            // The sleep gives the filter thread time to work. Idling the main looper then runs any
            // publish already queued.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The search result is read from items, not from filteredItems.
        return adapter.items
    }

    // A search is a case-insensitive substring match on contacts; headings drop out of results.
    @Test
    fun searchKeepsMatchingContactsOnly() {
        // ANN matches Joanne Reid whatever the case, and the heading drops out of a non-empty
        // result.
        assertEquals(listOf(joanne), search("ANN"))
        // head matches only Joanne's title, Head Teacher, so titles are searched as well as names.
        assertEquals(listOf(joanne), search("head"))
        assertEquals(emptyList<DirectoryListItem>(), search("nobody"))
        // An empty query brings back every row, heading included.
        assertEquals(listOf(heading, joanne, sam), search(""))
    }

    // A contact row shows its role only when it has one, and a tap hands that contact on.
    @Test
    fun contactRowShowsRoleAndReportsTaps() {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The view type comes from the item at that position, so the holder built is a contact
        // row.
        val withRole = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1))
        adapter.onBindViewHolder(withRole, 1)
        val role = withRole.itemView.findViewById<MaterialTextView>(R.id.role)
        assertEquals(View.VISIBLE, role.visibility)
        assertEquals("Head Teacher", role.text.toString())

        val noRole = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        adapter.onBindViewHolder(noRole, 2)
        // Sam's empty title hides the role view entirely.
        assertEquals(View.GONE, noRole.itemView.findViewById<View>(R.id.role).visibility)

        // Clicking the row must reach onContactClick with the very item bound at position 2.
        noRole.itemView.performClick()
        assertSame(sam, clicked)
    }
}
