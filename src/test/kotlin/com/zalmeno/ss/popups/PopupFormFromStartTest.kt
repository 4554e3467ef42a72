/*
 * Signs in with home tiles, popups and forms passed as JSON text. A helper taps the Trip tile,
 * finds the PopupFragment among the nav host's child fragments and waits until the nested form
 * list shows its second row. The form list is handed back as a lambda that looks the views up
 * again on each call, so later steps never hold an old view holder. Each test then fills rows by
 * position, sends, confirms or reads the resulting dialog, and checks the server's forms array.
 */
package com.zalmeno.ss.popups

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.core.elements.ui.ElementViewHolder
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.laidOut
import com.zalmeno.ss.framework.presentation.login.SignedInApp.row
import com.zalmeno.ss.framework.presentation.login.SignedInApp.screen
import com.zalmeno.ss.framework.presentation.login.SignedInApp.section
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signInAtHome
import com.zalmeno.ss.framework.presentation.login.SignedInApp.state
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapTile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.text
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submitted_forms.ui.ForwardSubmittedFormFragment
import com.zalmeno.ss.submitted_forms.ui.SubmittedFormsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/**
 * A form in a popup, as an ElementPopup tile opens it: sent with a required field empty, it shows
 * the message and nothing reaches the server; sent filled in, it is kept, and the SubmittedForms
 * tile lists it, opens it and forwards it to a typed e-mail address.
 */
@RunWith(AndroidStartRunner::class)
class PopupFormFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * The Trip tile names the popup by popupId "trip", and the Sent forms tile filters submissions
     * by "tripForm", the form id defined below.
     */
    private val tiles = "[${section(tile("Trip", "ElementPopup", """{"popupId": "trip"}"""),
        tile("Sent forms", "SubmittedForms", """{"submittedFormFilterId": "tripForm", "headerDescription": "Your forms"}"""))}]"

    /**
     * Begins with a comma so it can be appended after other members of a JSON object. The form's
     * rows are the required Name field at position 0 and the Submit at 1, which send and the tests
     * rely on. Variants are made by replacing exact substrings of this text, so those substrings
     * must stay as written.
     */
    private val popupAndForm = """, "popups": [{"popupId": "trip", "metaData": {"title": "School trip", "isFinalPopup": true},
        "elements": [{"id": "f", "elementType": "Form", "formId": "tripForm"}]}],
        "forms": [{"id": "tripForm", "title": "Trip consent", "type": "zalmenoForm", "elements": [
          {"id": "name", "elementType": "TextField", "title": "Name", "validation": {"required": true, "type": "text"}},
          {"id": "send", "elementType": "Submit", "title": "Send", "formSubmissionMetaData": {"key": "sent", "type": "Submit"}}]}]"""

    /** Taps the Trip tile of home and returns the popup's form rows (name field, send button) once they show. */
    private fun FragmentActivity.openTripForm(): Pair<PopupFragment, () -> RecyclerView> {
        tapTile("Trip")
        fun popup() = host.childFragmentManager.fragments.filterIsInstance<PopupFragment>().firstOrNull()
        waitFor { popup() != null }
        // Re-reads the popup and its first row on each call; the cast to FormViewHolder fails
        // until that row is laid out.
        val form = {
            val rows = laidOut(popup()!!.binding.elementsList).findViewHolderForAdapterPosition(0) as ElementViewHolder.FormViewHolder
            laidOut(rows.binding.recyclerView)
        }
        // runCatching turns the !!, the cast and any other throw into "not ready", so the wait
        // only ends once the submit row exists.
        waitFor { runCatching { form().findViewHolderForAdapterPosition(1) }.getOrNull() != null }
        return popup()!! to form
    }

    /**
     * Position 1 is the Submit row; the cast fails if the form's element order changes.
     */
    private fun RecyclerView.send() =
        (findViewHolderForAdapterPosition(1) as ElementViewHolder.SubmitViewHolder).binding.submitButton.performClick()

    @Test
    fun sendingWithTheRequiredFieldEmptyShowsTheMessage() = ReplacementServer().use { server ->
        val (_, form) = server.signInAtHome(tiles, popupAndForm).openTripForm()

        form().send()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && "Please fill in all required fields." in it.text() } }
        val message = ShadowDialog.getShownDialogs().last { it.isShowing }
        // The dialog text is cut to its first two non-blank lines: the title, then the message.
        assertEquals("Error\nPlease fill in all required fields.", message.text().lines().filter { it.isNotBlank() }.take(2).joinToString("\n"))
        assertEquals(0, server.state().getJSONArray("forms").length())
    }

    @Test
    fun aSentFormIsForwardedToATypedAddress() = ReplacementServer().use { server ->
        val steps = server.signInAtHome(tiles, popupAndForm)
        val (popup, form) = steps.openTripForm()
        (form().findViewHolderForAdapterPosition(0) as ElementViewHolder.TextFieldViewHolder).binding.inputEditText.setText("Sam Reid")
        form().send()
        // A confirmation dialog comes first; the form is stored only after dialog_confirm is
        // pressed, hence the wait for one stored entry.
        waitFor { SignedInApp.dialog()?.findViewById<View>(R.id.dialog_confirm) != null }
        SignedInApp.dialog()!!.findViewById<View>(R.id.dialog_confirm).performClick()
        waitFor { server.state().getJSONArray("forms").length() == 1 }
        // Closing the popup brings home back, so the Sent forms tile can be tapped.
        popup.binding.popupDismissFab.performClick()

        steps.tapTile("Sent forms")
        waitFor { steps.screen is SubmittedFormsFragment }
        row((steps.screen as SubmittedFormsFragment).binding.recyclerView, 1).performClick()
        waitFor { steps.screen is ForwardSubmittedFormFragment }
        val submission = steps.screen as ForwardSubmittedFormFragment
        // Forwarding starts only once the submission's form list has loaded its single entry.
        waitFor { submission.binding.formList.adapter?.itemCount == 1 }
        submission.binding.formInput.setText("gran@home.example")
        submission.requireView().findViewById<View>(R.id.forward_submitted_form).performClick()

        // The forward is stored as a second forms entry with kind /forwarding. It carries the
        // address, the form id and the stored values, here name = Sam Reid.
        waitFor { server.state().getJSONArray("forms").length() == 2 }
        val forwarded = server.state().getJSONArray("forms").getJSONObject(1)
        assertEquals("/forwarding", forwarded.getString("kind"))
        val sent = forwarded.getJSONObject("form")
        assertEquals("gran@home.example" to "tripForm", sent.getString("forwardEmail") to sent.getString("formId"))
        assertEquals("name" to "Sam Reid", sent.getJSONArray("formValues").getJSONObject(0).run { getString("id") to getString("value") })
    }

    /** A picked time range is sent as the picker shows it: 09:00 to 17:30. */
    @Test
    fun aPickedTimeRangeIsSentAsPicked() = ReplacementServer().use { server ->
        val timed = popupAndForm.replace(""""name", "elementType": "TextField"""", """"pickup", "elementType": "TimeRange"""")
        val (popup, form) = server.signInAtHome(tiles, timed).openTripForm()
        val range = form().findViewHolderForAdapterPosition(0) as ElementViewHolder.TimeRangeViewHolder
        // Each pick opens the MaterialTimePicker tagged "tag" in the popup's parent
        // FragmentManager, sets it, presses OK and waits until it is gone. This way the end pick
        // never finds the start picker still open.
        fun pick(button: View, hour: Int, minute: Int) {
            button.performClick()
            waitFor { popup.parentFragmentManager.findFragmentByTag("tag")?.view != null }
            val picker = popup.parentFragmentManager.findFragmentByTag("tag") as MaterialTimePicker
            picker.hour = hour
            picker.minute = minute
            picker.requireView().findViewById<View>(R.id.material_timepicker_ok_button).performClick()
            waitFor { popup.parentFragmentManager.findFragmentByTag("tag") == null }
        }
        pick(range.binding.startButton, 9, 0)
        pick(range.binding.endButton, 17, 30)
        // The end button's label must read 17:30 before sending, so the form has taken the last
        // pick.
        waitFor { range.binding.endButton.text == "17:30" }
        form().send()
        waitFor { SignedInApp.dialog()?.findViewById<View>(R.id.dialog_confirm) != null }
        SignedInApp.dialog()!!.findViewById<View>(R.id.dialog_confirm).performClick()

        waitFor { server.state().getJSONArray("forms").length() == 1 }
        val sent = server.state().getJSONArray("forms").getJSONObject(0).getJSONObject("form").getJSONArray("formValues").getJSONObject(0)
        // Both ends are sent zero-padded as HH:mm and joined by an underscore: hour 9, minute 0
        // becomes 09:00.
        assertEquals("pickup" to "09:00_17:30", sent.getString("id") to sent.getString("value"))
    }

    /** A letter on the form that can't be downloaded any more: tapping it says so in a dialog. */
    @Test
    fun aLetterThatCannotBeDownloadedSaysSo() = ReplacementServer().use { server ->
        val letter = popupAndForm.replace(""""elementType": "TextField"""",
            """"elementType": "AttachedFiles", "fileData": [{"name": "Trip letter", "url": "${server.url}/files/gone.doc", "type": "doc"}]""")
        // Only the Name element's elementType is swapped, so it keeps its id, its title and its
        // required validation. Its one file points at gone.doc on the test server.
        val (_, form) = server.signInAtHome(tiles, letter).openTripForm()
        val files = (form().findViewHolderForAdapterPosition(0) as ElementViewHolder.AttachedFileViewHolder).binding.recyclerView
        // laidOut is applied to the element's own file list first, so its first row has a view
        // holder to click.
        laidOut(files).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && "could not be downloaded" in it.text() } }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && "could not be downloaded" in it.text() })
    }
}
