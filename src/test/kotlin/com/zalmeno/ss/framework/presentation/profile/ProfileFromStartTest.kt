/*
 * Drives the signed-in app through its profile button against a ReplacementServer and checks where
 * each profile row leads. Each test runs the server inside a use block, starts the app signed in,
 * either by account or for a pupil by code, and taps a view found through the fragment's binding.
 * It then checks the navigation destination, the shown fragment or the user record the server
 * holds. The open helpers keep one order: click the profile button, require the destination, then
 * cast the shown fragment. The result helpers seed the server with a school and a posted result
 * before signing in.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.WhichButton
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.addAccount
import com.zalmeno.ss.framework.presentation.login.SignedInApp.answer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openTestWithQuestions
import com.zalmeno.ss.framework.presentation.login.SignedInApp.questionFile
import com.zalmeno.ss.framework.presentation.login.SignedInApp.pick
import com.zalmeno.ss.framework.presentation.login.SignedInApp.reaches
import com.zalmeno.ss.framework.presentation.login.SignedInApp.send
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shown
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedInByCode
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapRow
import com.zalmeno.ss.framework.presentation.login.SignedInApp.user
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.framework.presentation.profile.adapters.ValneTorResultsAdapter
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.io.File

/**
 * The profile as the signed-in user opens it from the shell's profile button: the adult's profile
 * with its rows to add, switch and remove a school and to the old test results, and the pupil's.
 */
@RunWith(AndroidStartRunner::class)
class ProfileFromStartTest {

    /**
     * Each test starts the app and with it a global Koin context, and Koin keeps only one started
     * global context at a time. Stopping it here lets the next test start a new one.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * check throws IllegalStateException when navigation does not reach the profile, so the cast
     * only runs on the profile destination. A different fragment there still fails with
     * ClassCastException.
     */
    private fun openProfile(activity: FragmentActivity): ProfileFragment {
        activity.findViewById<View>(R.id.profile_button).performClick()
        check(host(activity).navController.reaches(R.id.profileFragment))
        return shown(activity) as ProfileFragment
    }

    /**
     * Same steps as openProfile, but for a pupil signed in by code the profile button leads to the
     * pupil profile destination.
     */
    private fun openPupilProfile(activity: FragmentActivity): ProfilePupilFragment {
        activity.findViewById<View>(R.id.profile_button).performClick()
        check(host(activity).navController.reaches(R.id.profilePupilFragment))
        return shown(activity) as ProfilePupilFragment
    }

    /** Profile -> its add-school row: the add-school screen. */
    private fun openAddSchool(activity: FragmentActivity): LoggedInAddSchoolFragment {
        // The add-school row is the view bound as headerTitle; going through openProfile makes
        // sure the profile is reached first.
        openProfile(activity).binding.headerTitle.performClick()
        assertTrue(host(activity).navController.reaches(R.id.loggedInAddSchoolFragment))
        return shown(activity) as LoggedInAddSchoolFragment
    }

    /** Profile -> its switch-school row: the switch-school screen. */
    private fun openSwitchSchool(activity: FragmentActivity): LoggedInSwitchSchoolFragment {
        // The switch-school row is the view bound as timeValue.
        openProfile(activity).binding.timeValue.performClick()
        assertTrue(host(activity).navController.reaches(R.id.loggedInSwitchSchoolFragment))
        return shown(activity) as LoggedInSwitchSchoolFragment
    }

    /**
     * Reads the school code from the user view model of whichever BaseFragment is shown. It is
     * null when there is no current school, and the cast throws if the shown fragment is not a
     * BaseFragment.
     */
    private fun currentSchool(activity: FragmentActivity) =
        (shown(activity) as BaseFragment).userViewModel.getCurrentSchool()?.organisationCode

    @Test
    fun theAdultsProfileShowsTheUserAndTheSchoolAndLogsOut() {
        // use closes the server when the block ends, also when an assertion inside it fails.
        ReplacementServer().use { server ->
            val activity = server.startSignedIn()
            val profile = openProfile(activity)
            // The user's name, e-mail and school land in the views bound as totalValue, valueThree
            // and schoolName; the expected texts are those the signed-in start gives.
            assertEquals("Ada", profile.binding.totalValue.text.toString())
            assertEquals(SignedInApp.EMAIL, profile.binding.valueThree.text.toString())
            assertEquals("Hill High", profile.binding.schoolName.text.toString())
            // The log-out control is actionButton, and logging out must lead back to the
            // prelanding destination.
            profile.binding.actionButton.performClick()
            assertTrue(host(activity).navController.reaches(R.id.prelandingFragment))
        }
    }

    @Test
    fun thePupilSignedInByCodeGetsThePupilProfileWithItsTerms() {
        ReplacementServer().use { server ->
            val activity = server.startSignedInByCode()
            val nav = host(activity).navController
            openPupilProfile(activity).binding.termsAndConditions.performClick()
            assertTrue(nav.reaches(R.id.webViewFragment))
            // The web view destination gets its page through a WebViewNavExtras argument under the
            // key webExtras. Each !! fails the test if the entry, its bundle or the extra is
            // missing.
            val extras = nav.currentBackStackEntry!!.arguments!!.getParcelable<WebViewNavExtras>("webExtras")!!
            assertEquals("https://www.example.org/terms", extras.url)
        }
    }

    @Test
    fun thePupilLogsOutFromThePupilProfile() {
        ReplacementServer().use { server ->
            val activity = server.startSignedInByCode()
            openPupilProfile(activity).binding.actionButton.performClick()
            assertTrue(host(activity).navController.reaches(R.id.prelandingFragment))
        }
    }

    @Test
    fun anotherSchoolIsAddedFromTheProfile() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn()
            val add = openAddSchool(activity)
            // The dropdown entry is picked before the PIN is entered; the test without this pick
            // shows that no dialog appears then.
            pick(add.binding.dropdown, "Glen")
            add.binding.inputLayout.editText!!.setText("1234")
            add.binding.enterCodeBtn.performClick()
            // The confirm dialog must show this question, and POSITIVE accepts it.
            answer(WhichButton.POSITIVE, "Add the role Glen Primary?")

            // The add reaches the server asynchronously, so the test polls the user the server
            // holds until it lists two schools: the seeded one plus the added one.
            SignedInApp.waitFor { server.user().getJSONArray("schools").length() == 2 }
            // The server lists the added school first, at index 0.
            assertEquals("GLEN2", server.user().getJSONArray("schools").getJSONObject(0).getString("organisationCode"))
        }
    }

    @Test
    fun theUserSwitchesToTheOtherSchoolFromTheProfile() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn("HIGH1", "GLEN2")
            // Read before the switch, so the test proves the current school changed and not just
            // its final value.
            val before = currentSchool(activity)
            tapRow(openSwitchSchool(activity).binding.recyclerView, "Glen Primary")
            // The switch dialog's text must contain the picked school's name, and POSITIVE
            // confirms the switch.
            answer(WhichButton.POSITIVE, "Glen Primary")

            // A confirmed switch returns to home, and the shown fragment's view model then reports
            // GLEN2, the second code passed to startSignedIn.
            assertTrue(host(activity).navController.reaches(R.id.homeFragment))
            assertEquals("HIGH1", before)
            assertEquals("GLEN2", currentSchool(activity))
        }
    }

    /** Cancel in the switch dialog keeps the switch screen and the school. */
    @Test
    fun aCancelledSwitchStaysOnTheSwitchScreen() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn("HIGH1", "GLEN2")
            val nav = host(activity).navController
            tapRow(openSwitchSchool(activity).binding.recyclerView, "Glen Primary")
            answer(WhichButton.NEGATIVE, "Glen Primary")

            // The wait gives navigation up to 20 steps to leave the switch screen; the assertion
            // after it proves it never did.
            SignedInApp.waitFor(steps = 20) { nav.currentDestination?.id != R.id.loggedInSwitchSchoolFragment }
            assertEquals(R.id.loggedInSwitchSchoolFragment, nav.currentDestination?.id)
            // HIGH1, the first code passed to startSignedIn, stays current after the cancel.
            assertEquals("HIGH1", currentSchool(activity))
        }
    }

    /** A PIN entered before a school is picked asks nothing and keeps the add-school screen. */
    @Test
    fun aPinWithoutAPickedSchoolKeepsTheAddSchoolScreen() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn()
            val add = openAddSchool(activity)
            add.binding.inputLayout.editText!!.setText("1234")
            add.binding.enterCodeBtn.performClick()

            // Same pattern: up to 20 steps for any dialog to appear, then the assertion proves
            // none did.
            SignedInApp.waitFor(steps = 20) { SignedInApp.dialog() != null }
            assertEquals(null, SignedInApp.dialog())
            assertEquals(R.id.loggedInAddSchoolFragment, host(activity).navController.currentDestination?.id)
        }
    }

    @Test
    fun theOtherSchoolIsRemovedFromTheProfile() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn("HIGH1", "GLEN2")
            // The remove-school row is the view bound as noteLabel.
            openProfile(activity).binding.noteLabel.performClick()
            assertTrue(host(activity).navController.reaches(R.id.loggedInRemoveSchoolFragment))
            val remove = shown(activity) as LoggedInRemoveSchoolFragment
            tapRow(remove.binding.recyclerView, "Glen Primary")
            // The question names the school and the role the user holds there.
            answer(WhichButton.POSITIVE, "Remove Glen Primary: Parent?")

            // Polls the server until one school is left; the one left must be the first seeded
            // code.
            SignedInApp.waitFor { server.user().getJSONArray("schools").length() == 1 }
            assertEquals("HIGH1", server.user().getJSONArray("schools").getJSONObject(0).getString("organisationCode"))
        }
    }

    @Test
    fun theOldTestResultsOpenFromTheProfile() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn()
            // The old-results row is the view bound as headerSubtitle.
            openProfile(activity).binding.headerSubtitle.performClick()
            assertTrue(host(activity).navController.reaches(R.id.digitalResultsFragment))
            assertTrue(shown(activity) is DigitalResultsFragmentOld)
        }
    }

    /**
     * Ada at Hill High with a result that the server keeps (the test [result] posted for her): she signs in,
     * opens her profile's "Your results" and its row shows.
     */
    private fun ReplacementServer.resultRow(result: String): Pair<FragmentActivity, ValneTorResultsAdapter.ResultViewHolder> {
        // Replaces the server's organisation list with the single school that the account below
        // belongs to.
        write("organisations.json", "[${SignedInApp.school("HIGH1", "Hill High")}]")
        // The result is posted under the account that addAccount returns for HIGH1, so it is on
        // the server before the app signs in and fetches results.
        send("POST", "api/AppUser/HIGH1/${addAccount("HIGH1")}/results", result)
        // Unlike startSignedIn, this signs in through the login screen after the seeding above;
        // check stops the helper if home is not reached.
        val (activity, login) = SignedInApp.openLogin()
        login.signIn()
        check(host(activity).navController.reaches(R.id.homeFragment))
        openProfile(activity).binding.headerSubtitle.performClick()
        check(host(activity).navController.reaches(R.id.digitalResultsFragment))
        val list = (shown(activity) as DigitalResultsFragmentOld).binding.recyclerView
        // Each poll lays the list out at 1080 by 1920 so that it binds rows. The wait ends once
        // adapter position 1 has a view holder.
        SignedInApp.waitFor { list.layout(0, 0, 1080, 1920); list.findViewHolderForAdapterPosition(1) != null }
        // The holder at position 1 is returned as the result row; the cast fails if that position
        // holds another kind of view holder.
        return activity to list.findViewHolderForAdapterPosition(1) as ValneTorResultsAdapter.ResultViewHolder
    }

    /** A result that the server keeps for the user: its "View certificate" opens the certificate PDF. */
    @Test
    fun aResultsViewCertificateOpensItsPdf() {
        ReplacementServer().use { server ->
            val (activity, row) = server.resultRow("""{"courseCode": "C1", "moduleCode": "M1", "score": 90}""")
            // The certificate is written under the server's data directory at certificates/<user
            // id>/C1-M1.pdf, using the id of the user the server holds. Its parent directories are
            // created first.
            File(server.data, "files/pdf-service.example/certificates/${server.user().getString("id")}/C1-M1.pdf").apply { parentFile!!.mkdirs() }.writeText("%PDF-1.4")
            row.binding.viewCertificateBtn.performClick()

            assertTrue(host(activity).navController.reaches(R.id.viewCertificateFragment))
            val certificate = shown(activity) as ViewCertificateFragment
            // The certificate fragment's view model fills pdfFile asynchronously; its contents
            // must equal the text written above.
            SignedInApp.waitFor { certificate.valneTorViewModel.pdfFile != null }
            assertEquals("%PDF-1.4", certificate.valneTorViewModel.pdfFile?.readText())
        }
    }

    /** A kept result of a course's test (its questionUrl from layout.json): its "Retake test" shows the test's questions. */
    @Test
    fun aResultsRetakeTestShowsTheTestsQuestions() {
        // The layout gives course C1, module M1 a quiz titled Level two check whose Parent content
        // item points at the question file the server serves as level-two.json.
        ReplacementServer().use { server ->
            server.write("layout.json", """{"courseData": [{"name": "Safeguarding", "courseGroupKey": "G1", "courses": [{"courseName": "Child protection",
                "courseCode": "C1", "modules": [{"moduleCode": "M1", "moduleName": "Level two", "quiz": [{"title": "Level two check",
                "type": "Test", "quizContentItems": [{"role": "Parent", "questionsURL": "${server.questionFile("level-two.json")}"}]}]}]}]}]}""")
            // The result carries the same course code, module code and test name as that quiz.
            val (activity, row) = server.resultRow("""{"courseCode": "C1", "moduleCode": "M1", "testName": "Level two check", "score": 93}""")
            row.binding.retakeTestBtn.performClick()
            // The retake leads to the test screen, and its list must hold 15 items.
            assertEquals(15, activity.openTestWithQuestions().binding.testList.adapter?.itemCount)
        }
    }
}
