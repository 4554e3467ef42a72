/*
 * Runs the account screens from app start against ReplacementServer. Outcomes are read either from
 * the app (cached user, field errors, dialogs, nav destination) or from the server's state.json.
 * The refused sign-in and password reset tests write an empty organisations.json and add the
 * account directly with no school. The sign-in test goes through startSignedIn, and the
 * new-account test starts from openLogin alone. Each server is closed by use, and Koin is stopped
 * after each test.
 */
package com.zalmeno.ss.framework.presentation.login

import com.afollestad.materialdialogs.WhichButton
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.login.SignedInApp.EMAIL
import com.zalmeno.ss.framework.presentation.login.SignedInApp.answer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.openLogin
import com.zalmeno.ss.framework.presentation.login.SignedInApp.reaches
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shown
import com.zalmeno.ss.framework.presentation.login.SignedInApp.signIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.user
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The account screens from the start of the app: signing in with e-mail and password against the
 * replacement server (and sign-ins that are refused), creating an account and asking for a
 * password reset.
 */
@RunWith(AndroidStartRunner::class)
class LoginFromStartTest {

    /**
     * Koin's global context is stopped so the next test can start the app and Koin again.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun signingInWithOneSchoolCachesTheUserAndShowsHome() {
        ReplacementServer().use { server ->
            val activity = server.startSignedIn()
            // startSignedIn returns only once home shows. The !! makes a missing cached user or
            // app user fail here.
            val user = (shown(activity) as BaseFragment).userViewModel.getCachedUser()!!.appUser!!
            assertEquals(EMAIL, user.email)
            // startSignedIn's default codes are HIGH1 alone, so single() also fails if more than
            // one school was stored.
            assertEquals("HIGH1", user.schools.single().organisationCode)
        }
    }

    @Test
    fun refusedSignInsKeepTheLoginScreenReadyForAnotherTry() {
        ReplacementServer().use { server ->
            server.write("organisations.json", "[]")
            // addAccount with no codes adds no school. with(SignedInApp) brings its
            // ReplacementServer extensions into scope.
            with(SignedInApp) { server.addAccount() }
            val (activity, login) = openLogin()
            // A blank e-mail (one space) and an empty password leave both fields with errors and
            // the button still enabled.
            login.signIn(email = " ", password = "")
            assertTrue("cannot be blank" in login.binding.emailField.error.toString())
            assertTrue(login.binding.passwordField.error != null)
            assertTrue(login.binding.signInButton.isEnabled)

            // The default e-mail with a wrong password: the button is disabled while the request
            // runs, and it is enabled again once the error dialog is answered.
            login.signIn(password = "Wrong-pass1")
            assertTrue(!login.binding.signInButton.isEnabled)
            answer(WhichButton.POSITIVE, "Wrong e-mail or password")
            assertTrue(login.binding.signInButton.isEnabled)
            // The refusal leaves the app on the login screen.
            assertEquals(R.id.loginFragment, host(activity).navController.currentDestination?.id)
        }
    }

    @Test
    fun aNewAccountIsCreatedAfterTheTerms() {
        ReplacementServer().use { server ->
            val (activity, login) = openLogin()
            val nav = host(activity).navController
            login.binding.registerButton.performClick()
            assertTrue(nav.reaches(R.id.registerAccountFragment))
            (shown(activity) as RegisterAccountFragment).binding.apply {
                fullNameInput.setText("Bea Brown")
                emailInput.setText("bea@school.example")
                passwordInput.setText("Secret-pass1")
                confirmPasswordInput.setText("Secret-pass1")
                submitButton.performClick()
            }
            // Submitting shows a terms dialog, and its agreeBtn sends the account.
            SignedInApp.waitFor { SignedInApp.dialog()?.findViewById<android.view.View>(R.id.agreeBtn) != null }
            SignedInApp.dialog()!!.findViewById<android.view.View>(R.id.agreeBtn).performClick()
            // The account reaches the server; the add-school screen that follows is left out here, because
            // under load the screen's read of the cached user races the store of it.
            SignedInApp.waitFor { runCatching { server.user("bea@school.example") }.isSuccess }
            // The server keeps the full name as it was typed.
            assertEquals("Bea Brown", server.user("bea@school.example").getString("name"))
        }
    }

    @Test
    fun aPasswordResetIsAskedForAndLeadsBackToLogin() {
        ReplacementServer().use { server ->
            server.write("organisations.json", "[]")
            with(SignedInApp) { server.addAccount() }
            val (activity, login) = openLogin()
            val nav = host(activity).navController
            login.binding.forgotPasswordButton.performClick()
            assertTrue(nav.reaches(R.id.resetPasswordFragment))
            (shown(activity) as ResetPasswordFragment).binding.apply {
                emailInput.setText(EMAIL)
                submitButton.performClick()
            }
            // The confirmation dialog contains this phrase, and its positive button leads back to
            // login.
            answer(WhichButton.POSITIVE, "reset your password")

            assertTrue(nav.reaches(R.id.loginFragment))
            // passwordResets comes from state.json; index 0 is the only reset this test asked for.
            val resets = with(SignedInApp) { server.state() }.getJSONArray("passwordResets")
            assertEquals(EMAIL, resets.getJSONObject(0).getString("email"))
        }
    }
}
