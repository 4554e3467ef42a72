package com.zalmeno.ss.popups

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.core.elements.ui.ElementViewHolder
import com.zalmeno.ss.framework.presentation.home.HomeSteps
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.section
import com.zalmeno.ss.framework.presentation.home.HomeSteps.Companion.tile
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.state
import com.zalmeno.ss.framework.presentation.login.SignedInApp.text
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.notice_board.FeatureScreens.row
import com.zalmeno.ss.notice_board.settle
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submitted_forms.ui.ForwardSubmittedFormFragment
import com.zalmeno.ss.submitted_forms.ui.SubmittedFormsFragment
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val tiles = "[${section(tile("Trip", "ElementPopup", """{"popupId": "trip"}"""),
        tile("Sent forms", "SubmittedForms", """{"submittedFormFilterId": "tripForm", "headerDescription": "Your forms"}"""))}]"

    private val popupAndForm = """, "popups": [{"popupId": "trip", "metaData": {"title": "School trip", "isFinalPopup": true},
        "elements": [{"id": "f", "elementType": "Form", "formId": "tripForm"}]}],
        "forms": [{"id": "tripForm", "title": "Trip consent", "type": "zalmenoForm", "elements": [
          {"id": "name", "elementType": "TextField", "title": "Name", "validation": {"required": true, "type": "text"}},
          {"id": "send", "elementType": "Submit", "title": "Send", "formSubmissionMetaData": {"key": "sent", "type": "Submit"}}]}]"""

    /** Signs in, taps the Trip tile and returns the popup's form rows (name field, send button) once they show. */
    private fun HomeSteps.openTripForm(): Pair<PopupFragment, () -> RecyclerView> {
        signInAtHome(tiles, popupAndForm)
        tapTile("Trip")
        fun popup() = host.childFragmentManager.fragments.filterIsInstance<PopupFragment>().firstOrNull()
        waitFor { popup() != null }
        val form = {
            val rows = laidOut(popup()!!.binding.elementsList).findViewHolderForAdapterPosition(0) as ElementViewHolder.FormViewHolder
            laidOut(rows.binding.recyclerView)
        }
        settle { runCatching { form().findViewHolderForAdapterPosition(1) }.getOrNull() != null }
        return popup()!! to form
    }

    private fun RecyclerView.send() =
        (findViewHolderForAdapterPosition(1) as ElementViewHolder.SubmitViewHolder).binding.submitButton.performClick()

    @Test
    fun sendingWithTheRequiredFieldEmptyShowsTheMessage() = ReplacementServer().use { server ->
        val (_, form) = HomeSteps(server).openTripForm()

        form().send()
        settle { ShadowDialog.getShownDialogs().any { it.isShowing && "Please fill in all required fields." in it.text() } }
        val message = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertEquals("Error\nPlease fill in all required fields.", message.text().lines().filter { it.isNotBlank() }.take(2).joinToString("\n"))
        assertEquals(0, server.state().getJSONArray("forms").length())
    }

    @Test
    fun aSentFormIsForwardedToATypedAddress() = ReplacementServer().use { server ->
        val steps = HomeSteps(server)
        val (popup, form) = steps.openTripForm()
        (form().findViewHolderForAdapterPosition(0) as ElementViewHolder.TextFieldViewHolder).binding.inputEditText.setText("Sam Reid")
        form().send()
        settle { SignedInApp.dialog()?.findViewById<View>(R.id.dialog_confirm) != null }
        SignedInApp.dialog()!!.findViewById<View>(R.id.dialog_confirm).performClick()
        settle { server.state().getJSONArray("forms").length() == 1 }
        popup.binding.popupDismissFab.performClick()

        steps.tapTile("Sent forms")
        steps.waitFor { steps.screen is SubmittedFormsFragment }
        row((steps.screen as SubmittedFormsFragment).binding.recyclerView, 1).performClick()
        steps.waitFor { steps.screen is ForwardSubmittedFormFragment }
        val submission = steps.screen as ForwardSubmittedFormFragment
        settle { submission.binding.formList.adapter?.itemCount == 1 }
        submission.binding.formInput.setText("gran@home.example")
        submission.requireView().findViewById<View>(R.id.forward_submitted_form).performClick()

        settle { server.state().getJSONArray("forms").length() == 2 }
        val forwarded = server.state().getJSONArray("forms").getJSONObject(1)
        assertEquals("/forwarding", forwarded.getString("kind"))
        val sent = forwarded.getJSONObject("form")
        assertEquals("gran@home.example" to "tripForm", sent.getString("forwardEmail") to sent.getString("formId"))
        assertEquals("name" to "Sam Reid", sent.getJSONArray("formValues").getJSONObject(0).run { getString("id") to getString("value") })
    }
}
