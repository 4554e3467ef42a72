/*
 * Drives the directory screen end to end under Robolectric. A replacement server serves
 * directory.json and a home layout with one "Staff" directory tile, and the app signs in and taps
 * that tile. The helper then waits until the fragment's adapter holds both contacts. The first
 * test opens the filter sheet from the filter card, taps the row reading "Boiler room" and checks
 * the list and the filter label; the second types into the search box. Each test closes its server
 * with use, and Koin is stopped after each one.
 */
package com.zalmeno.ss.framework.presentation.directory

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import app.ui.binding.AbstractTextBinding
import com.zalmeno.ss.directory.ContactFilteringBottomActionSheet
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shows
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The directory tile lists the school's contacts; its filter card opens the filter sheet with the values the
 * contacts hold, and a chosen value narrows the list.
 */
@RunWith(AndroidStartRunner::class)
class DirectoryFromHomeTest {

    /**
     * Koin's global context outlives a test method; stopping it here lets the next test's app
     * start Koin again instead of finding it already started.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** [contacts] in the directory, a home tile "Staff" opening it with [settings], tapped: its 2 contacts listed. */
    private fun ReplacementServer.openDirectory(contacts: String, settings: String): Pair<FragmentActivity, DirectoryFragment> {
        // The contacts file is written before sign-in, so whatever the screen loads after the tap
        // already reads these contacts.
        write("directory.json", contacts)
        val steps = signInAtHome("[${section(tile("Staff", "Directory", settings))}]")
        steps.tapTile("Staff")
        // Both callers pass exactly two contacts, so a count of 2 means the list has loaded. The
        // as? cast and ?. chain keep the condition false, rather than throwing, while another
        // screen shows or the adapter is still null.
        waitFor { (steps.screen as? DirectoryFragment)?.adapter?.items?.filterIsInstance<DirectoryContactItem>()?.size == 2 }
        return steps to steps.screen as DirectoryFragment
    }

    @Test
    fun contactsListAndTheFilterSheetNarrowsThem() = ReplacementServer().use { server ->
        val (steps, directory) = server.openDirectory("""[
            {"name": "Ms Reid", "title": "Teacher", "office": "Main office", "telephone": "0131 1", "order": 1},
            {"name": "Mr Bell", "title": "Teacher", "office": "Boiler room", "telephone": "0131 2", "order": 2}]""",
            """{"directoryType": "staff", "orderBy": "title", "filterBy": "office", "filterPlaceholder": "Choose an office"}""")
        // Sorted before comparing, so the check holds whatever order the grouping puts the two
        // contacts in.
        assertEquals(listOf("Mr Bell", "Ms Reid"), directory.adapter!!.items.filterIsInstance<DirectoryContactItem>().map { it.name }.sorted())

        directory.binding.filterCv.performClick()
        val sheet = steps.shows<ContactFilteringBottomActionSheet>()
        // laidOut measures the sheet's list at a phone size, so its rows exist as children even if
        // no frame has been drawn.
        val rows = laidOut(sheet.requireView().findViewById<RecyclerView>(R.id.filterRv))
        // Each row's view carries an AbstractTextBinding, and its textView is matched by text.
        // getChildAt(it) needs every adapter item to have a laid-out child, which a short list on
        // a 4000-pixel-tall layout gives.
        val boiler = (0 until rows.adapter!!.itemCount).map { DataBindingUtil.getBinding<AbstractTextBinding>(rows.getChildAt(it))!!.textView }
            .first { it.text.toString() == "Boiler room" }
        boiler.performClick()
        // Narrowing follows the click on the main looper, so the test waits for one contact to
        // remain before checking which one.
        waitFor { directory.adapter?.items?.filterIsInstance<DirectoryContactItem>()?.size == 1 }
        assertEquals(listOf("Mr Bell"), directory.adapter!!.items.filterIsInstance<DirectoryContactItem>().map { it.name })
        // The filter card's label takes the value that was chosen in the sheet.
        assertEquals("Boiler room", directory.binding.filterName.text.toString())
    }

    /** Typing "Nu" in the search box finds Nuala only, not a contact whose missing office or title would read "null". */
    @Test
    fun searchMatchesWhatTheContactsHold() = ReplacementServer().use { server ->
        val (_, directory) = server.openDirectory("""[{"name": "Ms Nuala Reid", "title": "Head teacher", "office": "Main office", "order": 1},
            {"name": "Mr Bell", "title": "Janitor", "order": 2}]""", """{"directoryType": "staff", "filterBy": "office"}""")
        // Mr Bell has no office and no title. If those were joined into his searchable text as
        // "null", "Nu" would match him too.
        directory.binding.searchBox.setText("Nu")
        // The wait ends only once Mr Bell is gone. steps = 40 caps it at 40 rounds instead of the
        // default 400.
        waitFor(steps = 40) { directory.adapter!!.items.none { it is DirectoryContactItem && it.name == "Mr Bell" } }
        assertEquals(listOf("Ms Nuala Reid"), directory.adapter!!.items.filterIsInstance<DirectoryContactItem>().map { it.name })
    }
}
