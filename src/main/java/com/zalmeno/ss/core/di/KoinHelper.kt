package com.zalmeno.ss.core.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.core.logger.PrintLogger
import org.koin.core.module.Module

/**
 * Holds the Koin container that start builds and registers as the global one.
 */
object KoinHelper {

    // Koin instance, set by start
    lateinit var koinApp: Koin

    fun start(context: Context, modules: List<Module>) {

        val startedApplication = synchronized(GlobalContext.lock) {

            val koinApplication = KoinApplication.init()

            // A second start call fails here while still holding the lock.
            if (GlobalContext.koinApp != null) {
                throw KoinAppAlreadyStartedException()
            }

            // The global instance is set before modules load, so if loading throws, it stays set
            // and a retry fails at the check above.
            GlobalContext.koinApp = koinApplication.koin

            koinApplication.androidContext(context)

            val logLevel: Level = Level.DEBUG
            val allowOverride = koinApplication.allowOverride

            koinApplication.koin.apply {

                logger = PrintLogger()

                if (logger.isAt(Level.INFO)) {
                    val start = System.nanoTime()
                    loadModules(modules, allowOverride = allowOverride, createEagerInstances = false)
                    // Nanoseconds to milliseconds, e.g. 2_500_000 ns gives 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1_000_000.0
                    val count = this.beanRegistry.definitions.size
                    logger.info("Koin started with $count definitions in $duration ms")
                } else {
                    loadModules(modules, allowOverride = allowOverride, createEagerInstances = false)
                }

                // Eager singletons are built only after every module is loaded, so they can
                // resolve definitions from any module.
                createEagerInstances()
            }

            koinApplication
        }

        // Set only after startup succeeds; reading it earlier throws
        // UninitializedPropertyAccessException.
        koinApp = startedApplication.koin
    }

}
