/*
 * Starts one global Koin container with the Android context and the given modules, and keeps its
 * Koin in koinApp so item can resolve instances without a lookup through GlobalContext. start
 * holds the GlobalContext lock while it checks for an earlier start, registers the application,
 * sets up logging, loads the modules and then creates eager instances. item may only be called
 * after start has returned, because koinApp is lateinit.
 */
package com.zalmeno.ss.core.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.core.logger.PrintLogger
import org.koin.core.module.Module

object KoinHelper {

    // Koin instance, set by start
    lateinit var koinApp: Koin

    /** The global Koin container, or null before start. */
    val koin: Koin?
        get() = GlobalContext.getOrNull()

    /** Hands the instance of T that Koin holds to block. */
    inline fun <reified T : Any> item(block: (T) -> Unit) = block(koinApp.get<T>())

    @OptIn(KoinInternalApi::class)
    fun start(context: Context, modules: List<Module>) {

        // Locking on GlobalContext makes the null check and startKoin one step, so a second or
        // concurrent call throws KoinAppAlreadyStartedException.
        val startedApplication = synchronized(GlobalContext) {

            val koinApplication = KoinApplication.init()

            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }

            GlobalContext.startKoin(koinApplication)

            // The context is registered before the modules load, so definitions that get
            // Application can resolve it.
            koinApplication.androidContext(context)

            val logLevel: Level = Level.DEBUG
            val allowOverride = true

            koinApplication.koin.apply {

                setupLogger(PrintLogger(logLevel))

                // With DEBUG set, this timed branch runs; for example 2_500_000 ns elapsed is
                // logged as 2.5 ms.
                if (logger.isAt(Level.INFO)) {
                    val start = System.nanoTime()
                    loadModules(modules, allowOverride = allowOverride, createEagerInstances = false)
                    val duration = (System.nanoTime() - start) / 1_000_000.0
                    val count = this.instanceRegistry.size()
                    logger.info("Koin started with $count definitions in $duration ms")
                } else {
                    loadModules(modules, allowOverride = allowOverride, createEagerInstances = false)
                }

                // Eager instances are built only after every module is loaded, so their
                // dependencies are already defined.
                createEagerInstances()
            }

            koinApplication
        }

        // If anything above throws, koinApp stays uninitialized and item fails.
        koinApp = startedApplication.koin
    }

}
