/*
 * Drives the signed-in app through Robolectric against a ReplacementServer that each test opens
 * with use, so it is closed when the test ends. Each test seeds boards and messages by calling the
 * server's API with an account token, then opens BoardListFragment through boards. From there it
 * clicks through rows, sheets and MaterialDialogs. Because the screens answer asynchronously,
 * every step waits with waitFor before asserting: for a dialog to show, or for the server's state
 * JSON or a list row to change.
 */
package com.zalmeno.ss.notice_board

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import app.nav.directions.BoardListAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.board.BoardListFragment
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.framework.presentation.board.BoardQRScannerFragment
import com.zalmeno.ss.framework.presentation.board.JoinNoticeBoardBottomActionSheet
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.addAccount
import com.zalmeno.ss.framework.presentation.login.SignedInApp.answer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.call
import com.zalmeno.ss.framework.presentation.login.SignedInApp.dialog
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.row
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shows
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.state
import com.zalmeno.ss.framework.presentation.login.SignedInApp.token
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Notice boards as the NOTICE_BOARD tile opens them (BoardListAction): joining another member's
 * board by its PIN or its QR code lists it; created boards show in the list at once; on one's own
 * board the messages show and the send bar (not the owner-only notice), a typed message is posted
 * and leaves the field, the message actions sheet deletes one, and the board's edit form renames
 * the board, each reaching the replacement server.
 */
@RunWith(AndroidStartRunner::class)
class BoardsFromStartTest {

    /**
     * Koin's global context outlives a single test; stopping it lets the next test's app start
     * Koin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Shared by every test to open the board list; its extras carry the title "Boards" and an
     * empty list.
     */
    private val boards = BoardListAction(BoardListNavExtras("Boards", emptyList()))

    /** A board of another member of the school; returns its join code. */
    private fun ReplacementServer.othersBoard(): String {
        // Leaves HIGH1 as the only school and creates the board with the owner's token, so the
        // account the app signs in with is not its owner. The join code is read from the POST
        // response.
        write("organisations.json", "[${SignedInApp.school("HIGH1", "Hill High")}]")
        addAccount("HIGH1", email = "owner@school.example")
        return JSONObject(call("POST", "api/boards", """{"name": "Trips", "description": "Trip news", "organisationCode": "HIGH1"}""",
            token("owner@school.example"))).getString("joinCode")
    }

    private fun BoardListFragment.openJoinSheet(): JoinNoticeBoardBottomActionSheet {
        // firstButton opens the join sheet; the sheet is returned so a test can choose PIN entry
        // or QR scanning in it.
        binding.firstButton.performClick()
        return requireActivity().shows()
    }

    @Test
    fun joiningByPinListsTheBoard() = ReplacementServer().use { server ->
        val code = server.othersBoard()
        val activity = server.startSignedIn()
        val list = activity.open<BoardListFragment>(boards)

        list.openJoinSheet().requireView().findViewById<View>(R.id.enterCode).performClick()
        // The PIN dialog's custom view is read only after the dialog shows.
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getCustomView().findViewById<EditText>(R.id.pin_entry).setText(code)
        dialog.getCustomView().findViewById<View>(R.id.enterCodeBtn).performClick()

        // The joined board must then appear in the list under the name the server gave it.
        val row = row(list.binding.recyclerView, 1)
        assertEquals("Trips", row.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun scanningTheBoardsQrCodeJoinsIt() = ReplacementServer().use { server ->
        val code = server.othersBoard()
        val activity = server.startSignedIn()
        val list = activity.open<BoardListFragment>(boards)

        list.openJoinSheet().requireView().findViewById<View>(R.id.scanQrCode).performClick()
        val scanner = activity.shows<BoardQRScannerFragment>()
        // The decode callback is invoked directly with a ZXing Result whose text is the join code,
        // standing in for a camera scan; the !! fails the test if the scanner set no callback.
        scanner.codeScanner.decodeCallback!!.onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE))

        // The list is looked up again because the scan is expected to lead back to a
        // BoardListFragment shown by the activity.
        val row = row(activity.shows<BoardListFragment>().binding.recyclerView, 1)
        assertEquals("Trips", row.findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun onesOwnBoardShowsPostsAndDeletesMessages() = ReplacementServer().use { server ->
        val activity = server.startSignedIn()
        // Created with the signed-in account's own token, so the board is its own. The message is
        // posted before the list opens so the messages screen loads it.
        val board = JSONObject(server.call("POST", "api/boards", """{"name": "Class 3", "description": "", "organisationCode": "HIGH1"}""", server.token()))
        server.call("POST", "api/boards/${board.getString("id")}/messages", """{"text": "Bring a coat"}""", server.token())
        val list = activity.open<BoardListFragment>(boards)

        row(list.binding.recyclerView, 1).findViewById<View>(R.id.read_btn).performClick()
        val messages = activity.shows<BoardMessageFragment>()
        val first = row(messages.binding.itemList, 1)
        // With ?. a missing messageText fails the comparison against null instead of throwing.
        assertEquals("Bring a coat", first.findViewById<TextView>(R.id.messageText)?.text?.toString())

        // On this screen searchInput serves as the message field and actionButton sends it.
        messages.binding.searchInput.setText("Trip on Friday")
        messages.binding.actionButton.performClick()
        // Posting is asynchronous, so the test waits until the board's messages array grows from 1
        // to 2. The new message comes second and stores its text under textContent.
        waitFor { server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getJSONArray("messages").length() == 2 }
        val stored = server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getJSONArray("messages")
        assertEquals("Trip on Friday", stored.getJSONObject(1).getString("textContent"))

        val posted = row(messages.binding.itemList, 2, 1)
        assertEquals("Trip on Friday", posted.findViewById<TextView>(R.id.messageText).text.toString())

        // The first message, Bring a coat, is deleted through its options sheet and a confirming
        // MaterialDialog. The server keeps it at index 0 with deleted set true rather than
        // removing it.
        row(messages.binding.itemList, 2).findViewById<View>(R.id.message_more_options).performClick()
        activity.shows<MessageActionsBottomSheet>().requireView().findViewById<View>(R.id.actionDeleteMessage).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getJSONArray("messages").getJSONObject(0).getBoolean("deleted") }
        assertTrue(server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getJSONArray("messages").getJSONObject(0).getBoolean("deleted"))
    }

    @Test
    fun editingOnesOwnBoardRenamesIt() = ReplacementServer().use { server ->
        val activity = server.startSignedIn()
        val board = JSONObject(server.call("POST", "api/boards", """{"name": "Class 3", "description": "Year 3", "organisationCode": "HIGH1"}""", server.token()))
        val list = activity.open<BoardListFragment>(boards)

        // settingsBtn opens a MaterialDialog with the board's actions; editBoardBtn then shows the
        // edit form, which is fetched from getLatestDialog again after that click.
        row(list.binding.recyclerView, 1).findViewById<View>(R.id.settingsBtn).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().findViewById<View>(R.id.editBoardBtn).performClick()
        val form = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        assertEquals("Edit notice board", form.findViewById<TextView>(R.id.heading).text.toString())
        // The form must start with the board's current name, so only the rename changes it.
        assertEquals("Class 3", form.findViewById<EditText>(R.id.noticeBoardName).text.toString())
        form.findViewById<EditText>(R.id.noticeBoardName).setText("Class 3B")
        form.findViewById<View>(R.id.submitBtn).performClick()

        // The server's rename and the refreshed list row are awaited as two separate steps.
        waitFor { server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getString("name") == "Class 3B" }
        assertEquals("Class 3B", server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getString("name"))
        waitFor { row(list.binding.recyclerView, 1).findViewById<TextView>(R.id.titleText).text.toString() == "Class 3B" }
        assertEquals("Class 3B", row(list.binding.recyclerView, 1).findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun createdBoardsShowInTheListAtOnce() = ReplacementServer().use { server ->
        val list = server.startSignedIn().open<BoardListFragment>(boards)
        // Each pass opens the create form with secondButton, waits until its submitBtn exists and
        // submits a name. It then has answer take the positive button of the success message
        // before the next pass opens a new form.
        for (name in listOf("Eco committee", "Garden club")) {
            list.binding.secondButton.performClick()
            waitFor { dialog()?.findViewById<View>(R.id.submitBtn) != null }
            val form = dialog()!!.getCustomView()
            form.findViewById<EditText>(R.id.noticeBoardName).setText(name)
            form.findViewById<View>(R.id.submitBtn).performClick()
            answer(WhichButton.POSITIVE, "Board successfully created.")
        }
        // row(…, 2) must read Garden club, the later board, and row(…, 2, 1) Eco committee, so the
        // list is expected newest first.
        assertEquals("Garden club", row(list.binding.recyclerView, 2).findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("Eco committee", row(list.binding.recyclerView, 2, 1).findViewById<TextView>(R.id.titleText).text.toString())
    }

    @Test
    fun theOwnerSendsTwoMessagesAndTheFieldEmpties() = ReplacementServer().use { server ->
        val (board, messages) = server.openOwnBoard()
        // For the owner the confirm button stays GONE while the message field is shown.
        assertEquals(View.GONE, messages.binding.confirmButton.visibility)
        assertTrue(messages.binding.searchInput.isShown)
        for (text in listOf("Bring wellies on Friday", "Bring a coat")) {
            messages.binding.searchInput.setText(text)
            messages.binding.actionButton.performClick()
            answer(WhichButton.POSITIVE, "Message posted successfully.")
            // Checked inside the loop, so each post, not only the last, must clear the field.
            assertEquals("", messages.binding.searchInput.text.toString())
        }
        // No message was seeded, so exactly the two posted ones are stored.
        assertEquals(2, server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getJSONArray("messages").length())
    }

    @Test
    fun aSentFileLeavesTheFieldFreeForATextMessage() = ReplacementServer().use { server ->
        val (board, messages) = server.openOwnBoard()
        val activity = messages.requireActivity()
        // the picked document: its name from the app's FileProvider, its content from the resolver
        val picked = FileProvider.getUriForFile(activity, "com.zalmeno.ss.scotland.provider", File(activity.cacheDir, "trip.pdf"))
        shadowOf(activity.contentResolver).registerInputStream(picked, "%PDF-1.4 trip".byteInputStream())
        // backButton starts an activity for a result; the test hands that intent back with
        // RESULT_OK and the picked URI, and actionButton then sends the file.
        messages.binding.backButton.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        messages.binding.actionButton.performClick()
        answer(WhichButton.POSITIVE, "File posted successfully.")
        // After a file is sent, the text field must be enabled again for the next message.
        assertTrue(messages.binding.searchInput.isEnabled)

        messages.binding.searchInput.setText("Bring a coat")
        messages.binding.actionButton.performClick()
        answer(WhichButton.POSITIVE, "Message posted successfully.")
        val stored = server.state().getJSONObject("boards").getJSONObject(board.getString("id")).getJSONArray("messages")
        // The file is stored first, with its name in fileData. The later text message has null
        // fileData, so the picked file is not attached to it again.
        assertEquals("trip.pdf", stored.getJSONObject(0).getJSONObject("fileData").getString("name"))
        assertEquals("Bring a coat", stored.getJSONObject(1).getString("textContent"))
        assertTrue(stored.getJSONObject(1).isNull("fileData"))
    }

    /** Signed in, one's own board "Class 3" made on the server and opened from the list: the board and its messages screen. */
    private fun ReplacementServer.openOwnBoard(): Pair<JSONObject, BoardMessageFragment> {
        val activity = startSignedIn()
        val board = JSONObject(call("POST", "api/boards", """{"name": "Class 3", "description": "", "organisationCode": "HIGH1"}""", token()))
        row(activity.open<BoardListFragment>(boards).binding.recyclerView, 1).findViewById<View>(R.id.read_btn).performClick()
        val messages = activity.shows<BoardMessageFragment>()
        // Waits for hintText to show the board's name, so callers type only after the screen has
        // loaded the board.
        waitFor { messages.binding.hintText.text.toString() == "Class 3" }
        return board to messages
    }
}
