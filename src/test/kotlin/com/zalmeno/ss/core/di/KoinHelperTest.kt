/*
 * Starts KoinHelper with serviceModule and checks three things: item hands the ForegroundTracker
 * single to its callback, koin.get returns that same instance, and koinApp is the global
 * application. Because the container is global, each test stops it afterwards. A second start
 * within one test must throw KoinAppAlreadyStartedException and leave the first container in
 * place.
 */
package com.zalmeno.ss.core.di

import lifecycle.tracking.ForegroundTracker
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** KoinHelper as BaseApplication uses it: one global container with serviceModule. */
@RunWith(RobolectricTestRunner::class)
class KoinHelperTest {

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun startRegistersTheModulesAndItemHandsOutTheirSingles() {
        KoinHelper.start(RuntimeEnvironment.getApplication(), listOf(serviceModule))

        var handed: ForegroundTracker? = null
        // item passes the resolved instance to the lambda, so handed stays null if the callback is
        // never run.
        KoinHelper.item<ForegroundTracker> { handed = it }

        assertNotNull(handed)
        assertSame(handed, KoinHelper.koin!!.get<ForegroundTracker>())
        assertSame(KoinHelper.koinApp, GlobalContext.get())
    }

    @Test
    fun aSecondStartFailsAndKeepsTheFirstContainer() {
        KoinHelper.start(RuntimeEnvironment.getApplication(), listOf(serviceModule))
        val first = GlobalContext.get()

        assertThrows(KoinAppAlreadyStartedException::class.java) {
            KoinHelper.start(RuntimeEnvironment.getApplication(), listOf(serviceModule))
        }
        // The global application after the failed start is the same object as before it.
        assertSame(first, GlobalContext.get())
    }
}
