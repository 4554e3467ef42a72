/*
 * Declares singleton Koin definitions for app services, including AppPreferences built from the
 * Application and a TrackerApi made by a Retrofit instance that shares the module's lenient Gson.
 */
package com.zalmeno.ss.core.di

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.permissions.PermissionRequestStateHandler
import foregroundservice.ForegroundServiceStateStore
import lifecycle.tracking.ForegroundTracker
import com.zalmeno.ss.galnorio.api.TrackerApi
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val serviceModule = module {
    single { ForegroundTracker() }

    // A failed Application lookup is rethrown as MissingAndroidContextException, which points to
    // the missing androidContext() call.
    single {
        AppPreferences(try {
            get<Application>()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        })
    }

    single { ForegroundServiceStateStore() }

    // This one Gson instance is reused by the tracker Retrofit through get<Gson>().
    single { GsonBuilder().setLenient().create() }

    single { PermissionRequestStateHandler() }

    // Tracker-specific Retrofit and API
    single(named("trackerRetrofit")) {
        // The "trackerRetrofit" qualifier must match the lookup in the TrackerApi definition
        // below.
        val gson = get<Gson>()
        Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://www.service-host.example/galnorio/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    // TrackerApi is created on first request from the qualified Retrofit and then reused.
    single {
        get<Retrofit>(named("trackerRetrofit")).create(TrackerApi::class.java)
    }
}
