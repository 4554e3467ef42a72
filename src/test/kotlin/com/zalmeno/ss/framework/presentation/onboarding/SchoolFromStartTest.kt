/*
 * Drives the school steps from the first screen with SignedInApp helpers against a
 * ReplacementServer seeded with three schools. Each test reaches the landing, add-school or
 * select-school screen, acts on it and answers the dialogs that follow. It then checks the school
 * list in the server's user record or the current school in the user view model. The scan helper
 * gets the scanner's decode callback by reflection, so QR results are fed in without a camera.
 */
package com.zalmeno.ss.framework.presentation.onboarding

import com.afollestad.materialdialogs.WhichButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.budiyev.android.codescanner.CodeScanner
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp
import com.zalmeno.ss.framework.presentation.login.SignedInApp.addAccount
import com.zalmeno.ss.framework.presentation.login.SignedInApp.answer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openLogin
import com.zalmeno.ss.framework.presentation.login.SignedInApp.pick
import com.zalmeno.ss.framework.presentation.login.SignedInApp.reaches
import com.zalmeno.ss.framework.presentation.login.SignedInApp.school
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shown
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedInByCode
import com.zalmeno.ss.framework.presentation.login.SignedInApp.user
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import androidx.navigation.NavController
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * Getting a school from the start of the app: by a school's sign-in code on the landing screen, by
 * code and PIN on the add-school screen (typed, or from a scanned QR code), and by picking one of
 * the user's schools on the select-school screen.
 */
@RunWith(AndroidStartRunner::class)
class SchoolFromStartTest {

    /**
     * Each test's Application starts Koin again, so the global context is stopped after every
     * test.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun ReplacementServer.schools() {
        // HIGH1 and GLEN2 are the account's schools in atSelectSchool, while MOSS3 is used only by
        // the scan test on the select-school screen.
        write("organisations.json", "[${school("HIGH1", "Hill High")}, ${school("GLEN2", "Glen Primary")}, ${school("MOSS3", "Moss Academy")}]")
    }

    /** The scanner reads [code] [times] times, as it does on each frame while the code stays in view. */
    private fun scan(activity: androidx.fragment.app.FragmentActivity, code: String, times: Int = 1) =
        (QrCodeScannerFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(shown(activity)) as CodeScanner)
            .decodeCallback!!.let { decode -> repeat(times) { decode.onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE)) } }

    /** An account with Hill High and Glen Primary signs in and reaches the select-school screen. */
    private fun ReplacementServer.atSelectSchool(): androidx.fragment.app.FragmentActivity {
        schools()
        // The account is given two of the seeded schools, so sign-in has a choice to offer.
        addAccount("HIGH1", "GLEN2")
        val (activity, login) = openLogin()
        login.signIn()
        // Asserting the destination stops the test here if navigation went elsewhere, rather than
        // at a later cast of shown(activity).
        assertTrue(host(activity).navController.reaches(R.id.selectSchoolFragment))
        return activity
    }

    /** An account with no school signs in and lands on the add-school screen. */
    private fun ReplacementServer.atAddSchool(): Pair<androidx.fragment.app.FragmentActivity, NavController> {
        schools()
        // No codes are passed, so the account starts with an empty school list.
        addAccount()
        val (activity, login) = openLogin()
        // The controller is taken before signIn and is returned, so callers check later
        // destinations on this same controller.
        val nav = host(activity).navController
        login.signIn()
        assertTrue(nav.reaches(R.id.addSchoolFragment))
        return activity to nav
    }

    /**
     * Yields null when the view model has no current school, so assertEquals fails with a message
     * instead of throwing.
     */
    private fun currentSchool(activity: androidx.fragment.app.FragmentActivity) =
        (shown(activity) as BaseFragment).userViewModel.getCurrentSchool()?.organisationCode

    @Test
    fun aSchoolAndItsSignInCodeOnTheLandingScreenLeadHome() {
        ReplacementServer().use { server ->
            val activity = server.startSignedInByCode()
            assertEquals("GLEN2", currentSchool(activity))
            // The !! calls fail with an exception if sign-in by code left no cached user or no app
            // user.
            assertTrue((shown(activity) as BaseFragment).userViewModel.getCachedUser()!!.appUser!!.isAnonymous)
        }
    }

    @Test
    fun aSchoolFoundByNameAndPinIsAddedAndHomeShows() {
        ReplacementServer().use { server ->
            val (activity, nav) = server.atAddSchool()
            val addSchool = shown(activity) as AddSchoolFragment
            // "Hill" matches only Hill High among the seeded schools, so HIGH1 is the school being
            // added.
            pick(addSchool.binding.addSchoolFragmentDropDownTextInputEditText, "Hill")
            addSchool.binding.inputLayout.editText!!.setText("1234")
            addSchool.binding.submitButton.performClick()
            // The confirmation dialog is answered with its positive button, then the success
            // dialog for Hill High with its negative button.
            answer(WhichButton.POSITIVE, "Yes")
            answer(WhichButton.NEGATIVE, "Hill High successfully added")

            assertTrue(nav.reaches(R.id.homeFragment))
            // The account started with no schools, so the added school is the first entry in the
            // server's list.
            assertEquals("HIGH1", server.user().getJSONArray("schools").getJSONObject(0).getString("organisationCode"))
            assertEquals("HIGH1", currentSchool(activity))
        }
    }

    @Test
    fun aScannedSchoolCodeIsAddedOnTheAddSchoolScreen() {
        ReplacementServer().use { server ->
            val (activity, nav) = server.atAddSchool()
            // The click listener is invoked directly with position 0 and no view to open the
            // scanner.
            AddSchoolClickListener(shown(activity) as AddSchoolFragment, 0).onClick(null)
            assertTrue(nav.reaches(R.id.qrCodeScannerFragment))
            // The scanned text joins the school code and the PIN 1234 with a hyphen.
            scan(activity, "GLEN2-1234")

            assertTrue(nav.reaches(R.id.addSchoolFragment))
            answer(WhichButton.NEGATIVE, "successfully added")
            assertTrue(nav.reaches(R.id.homeFragment))
            assertEquals("GLEN2", server.user().getJSONArray("schools").getJSONObject(0).getString("organisationCode"))
        }
    }

    /** A code without a PIN goes back adding nothing; a code that stays in view is read twice and goes back once. */
    @Test
    fun aCodeWithoutAPinAddsNothingAndACodeReadTwiceGoesBackOnce() {
        ReplacementServer().use { server ->
            val (activity, nav) = server.atAddSchool()
            // The first pass reads a code with no PIN once; the second reads a full code twice, as
            // on two frames.
            listOf("GLEN2" to 1, "GLEN2-1234" to 2).forEach { (code, times) ->
                AddSchoolClickListener(shown(activity) as AddSchoolFragment, 0).onClick(null)
                assertTrue(nav.reaches(R.id.qrCodeScannerFragment))
                scan(activity, code, times)
                assertTrue(nav.reaches(R.id.addSchoolFragment))
            }
            // Only one success dialog is answered and one school is expected, so neither the
            // PIN-less read nor the repeated read may add another.
            answer(WhichButton.NEGATIVE, "successfully added")
            assertEquals(1, server.user().getJSONArray("schools").length())
        }
    }

    @Test
    fun oneOfTwoSchoolsIsSelectedAndHomeShows() {
        ReplacementServer().use { server ->
            val activity = server.atSelectSchool()
            val nav = host(activity).navController
            // The row is found by its shown name, so Glen Primary is tapped whatever its position
            // in the list.
            SignedInApp.tapRow((shown(activity) as SelectSchoolFragment).binding.recyclerView, "Glen Primary")
            answer(WhichButton.POSITIVE, "Are you sure you want to select Glen Primary")

            assertTrue(nav.reaches(R.id.homeFragment))
            assertEquals("GLEN2", currentSchool(activity))
        }
    }

    @Test
    fun aSchoolScannedOnTheSelectSchoolScreenIsAddedAfterAWrongPin() {
        ReplacementServer().use { server ->
            val activity = server.atSelectSchool()
            val nav = host(activity).navController
            // The first pass scans MOSS3 with the wrong PIN 0000 and expects the no-school dialog;
            // the second uses PIN 1234 and expects the success dialog.
            listOf("MOSS3-0000" to "No school for this code and PIN", "MOSS3-1234" to "Moss Academy successfully added").forEach { (code, text) ->
                (shown(activity) as SelectSchoolFragment).binding.actionButton.performClick()
                assertTrue(nav.reaches(R.id.qrCodeScannerFragment))
                scan(activity, code)
                assertTrue(nav.reaches(R.id.selectSchoolFragment))
                answer(WhichButton.POSITIVE, text)
            }
            assertEquals("MOSS3", server.user().getJSONArray("schools").getJSONObject(0).getString("organisationCode"))
        }
    }
}
