/*
 * Drives the digital test screen in the running app. The first test writes a twenty-question file
 * into the stub's data folder and navigates straight to the test with DigitalTestNavExtras. It
 * waits for the list to fill, then presses submit with nothing answered. The second test signs in,
 * passes a test through the SignedInApp helpers, and checks the certificate texts and the result
 * the stub recorded for the user. Koin is stopped after each test.
 */
package com.zalmeno.ss.digital_tests

import androidx.core.os.bundleOf
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openDigitalTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.submitPassedTest
import com.zalmeno.ss.framework.presentation.login.SignedInApp.users
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Taking a digital test as the app opens it (global_to_digitalTestV2Fragment): the question file is fetched
 * and stored, 15 of its questions show, and submitting before answering them all keeps the test open with
 * the "answer all questions" dialog.
 */
@RunWith(AndroidStartRunner::class)
class DigitalTestScreenTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aTestShowsFifteenQuestionsAndAsksForEveryAnswer() = ReplacementServer().use { server ->
        val questions = (1..20).joinToString(",") {
            """{"answer": "Yes", "options": ["Yes", "No"], "questionText": "Question $it?", "type": "Single Choice", "explanationText": "Because"}"""
        }
        // The file sits under files/ in the server's data folder. testUrl below names the same
        // relative path after the server URL, so the two paths must change together.
        File(server.data, "files/cdn-storage.example/tests/online-safety.json")
            .apply { parentFile!!.mkdirs() }
            .writeText("""{"confidenceTest": [], "digitalCertificate": [$questions]}""")
        val testUrl = "${server.url}/cdn-storage.example/tests/online-safety.json"

        // The app is started without signing in; the test screen is reached only through the
        // global navigation action.
        val host = start().host
        val nav = host.navController

        val extras = DigitalTestNavExtras("C1", "M1", testUrl, "Online safety", "Course", "Module", false, null)
        nav.navigate(R.id.global_to_digitalTestV2Fragment, bundleOf("digitalTestExtras" to extras))
        // The nav host's primary navigation fragment is the screen on top. The safe cast gives
        // null while any other screen is shown.
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? DigitalTestFragment
        // The list fills only after the question file has been fetched, so the test waits for the
        // 15 items.
        waitFor { screen()?.binding?.testList?.adapter?.itemCount == 15 }
        val test = screen()!!
        assertEquals(15, test.binding.testList.adapter!!.itemCount)

        test.binding.startButton.performClick()
        // Robolectric records dialogs as they are shown; the latest one is the dialog opened by
        // the unanswered submit.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The destination check shows that the unanswered submit stayed on the test screen.
        assertEquals(R.id.digitalTestV2Fragment, nav.currentDestination?.id)
    }

    /**
     * Every question answered rightly by a signed-in user: the submit dialog is filled with her name, the
     * score (100 %) reaches the server under her school, and the certificate of the result shows.
     */
    @Test
    fun aTestAnsweredInFullIsSubmittedAndItsCertificateShows() = ReplacementServer().use { server ->
        val app = server.signedIn()
        val test = app.openDigitalTest(server)
        // submitPassedTest returns the name filled into the submit dialog, which must be the
        // signed-in user's.
        assertEquals("Ann Lee", submitPassedTest(test))

        val certificate = app.open<DigitalCertificateFragment>()
        // The certificate fills in after it opens, so the test waits for the course heading before
        // reading the texts.
        waitFor { certificate.binding.headingCourse.text.isNotEmpty() }
        assertEquals(app.getString(R.string.you_have_passed_msg, "Ann Lee"), certificate.binding.heading.text.toString())
        assertEquals("100", certificate.binding.score.text.toString())
        // users() reads the stub's stored users. The single user's results array must hold exactly
        // one result, sent under school code SCH1 with score 100.
        val sent = server.users().single()["results"].asJsonArray.single().asJsonObject
        assertEquals("SCH1", sent["organisation_code"].asString)
        assertEquals(100, sent["score"].asInt)
    }
}
