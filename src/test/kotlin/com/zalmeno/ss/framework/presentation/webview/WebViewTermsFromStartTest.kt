package com.zalmeno.ss.framework.presentation.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.host
import com.zalmeno.ss.framework.presentation.login.SignedInApp.reaches
import com.zalmeno.ss.framework.presentation.login.SignedInApp.shown
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The terms screen (no screen of the first commit navigates to it; its graph destination is
 * opened): it loads the terms page in its web view and, the cached user read, goes on home.
 */
@RunWith(AndroidStartRunner::class)
class WebViewTermsFromStartTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theTermsLoadAndACachedUserGoesOnHome() {
        ReplacementServer().use {
            val activity = it.startSignedIn()
            val host = host(activity)
            var loaded: String? = null
            host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is WebViewTermsFragment) loaded = shadowOf(f.binding.webView).lastLoadedUrl
                }
            }, false)
            host.navController.navigate(R.id.webViewTermsFragment)
            // Home has handled the cached user's message; the user is read from the cache again here.
            waitFor { shown(activity) is WebViewTermsFragment }
            (shown(activity) as WebViewTermsFragment).userViewModel.refreshUserData()

            assertTrue(host.navController.reaches(R.id.homeFragment))
            assertEquals("https://www.google.com/", loaded)
            assertTrue(host.navController.currentBackStack.value.none { e -> e.destination.id == R.id.webViewTermsFragment })
        }
    }
}
