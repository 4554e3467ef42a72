/*
 * Supplies shared application-level objects through plain factory functions on a singleton object.
 * These include a lenient Gson, a set of English-locale date formats, a DateUtil assembled from
 * those formats, a Retrofit whose HTTP client runs every request through CustomInterceptor, and
 * assorted platform objects. None of the functions keeps state, so each call builds a new
 * instance, and any sharing depends on how callers hold on to the results.
 */
package com.zalmeno.ss.di

import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import app.alerts.AlertsApi
import app.topics.SchoolTopicsRepository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter
import com.zalmeno.ss.framework.datasource.network.implementation.dateformatter.DateFormatterImpl
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.notifications.FirebaseTopicManager

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import androidx.work.WorkManager

import androidx.work.impl.WorkManagerImpl

object AppModule {

    /**
     * Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or single-quoted
     * strings, that strict mode would reject.
     */
    fun provideGsonBuilder(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }

    fun provideDateFormatHHMM(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", Locale.ENGLISH)
    }

    /**
     * Returns the editor from edit(). Changes made through it take effect only after apply or
     * commit is called on that editor.
     */
    fun provideSharedPrefsEditor(
        sharedPreferences: SharedPreferences
    ): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    fun provideDateFormatYYYYMMDDHHMM(): SimpleDateFormat {
        return SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
    }

    fun provideDateFormatEDDMMMYYYHHMM(): SimpleDateFormat {
        return SimpleDateFormat("E, dd MMM yyyy HH:mm", Locale.ENGLISH)
    }

    /**
     * Binds the SchoolTopicsRepository abstraction to a FirebaseTopicManager built on the given
     * AlertsApi.
     */
    fun provideTopicManager(alertsApi: AlertsApi) : SchoolTopicsRepository {
        return FirebaseTopicManager(alertsApi)
    }

    fun provideWorkManager(application: BaseApplication): WorkManager {
    return WorkManagerImpl.getInstance(application)
    }

    /**
     * Expects seven fractional-second digits followed by an offset such as +0000. The system zone
     * is used when formatting an Instant, which carries no zone of its own.
     */
    fun provideServerDateFormat(): DateTimeFormatter{
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.ENGLISH)
            .withZone(ZoneId.systemDefault())
    }

    /**
     * Both inputs have the same type, so the caller must pass the server format first and the UI
     * format second. Swapping them still compiles but formats with the other pattern.
     */
    fun provideDateFormatter(
        serverDateFormat: DateTimeFormatter,
        uiDateFormat: DateTimeFormatter
    ): DateFormatter {
        return DateFormatterImpl(
            serverDateFormat = serverDateFormat,
            uiDateFormat = uiDateFormat
        )
    }

    fun provideScalarsBuilder(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    fun provideDateFormatYYYYMMDD(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }

    /**
     * Each call returns a new, empty SavedStateHandle that holds no values from any earlier state.
     */
    fun provideSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle()
    }

    fun provideDateFormatYYYYMMDDHHMMSS(): SimpleDateFormat {
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
    }

    fun provideDateFormatDDMMYYYY(): SimpleDateFormat {
        return SimpleDateFormat("dd/MM/yyy", Locale.ENGLISH)
    }

    fun provideDateFormatDDMMMMYYYY(): SimpleDateFormat {
        return SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
    }

    fun provideDateFormatDDMMMYYYY(): SimpleDateFormat {
        return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    }

    fun provideDateFormatEDDMMMYYYY(): SimpleDateFormat {
        return SimpleDateFormat("E, dd MMM yyyy", Locale.ENGLISH)
    }

    fun provideDateFormatEDMMMM(): SimpleDateFormat {
        return SimpleDateFormat("E, d MMMM", Locale.ENGLISH)
    }

    /**
     * withZone is what allows this formatter to format an Instant. Without a zone, formatting an
     * Instant with day, month and year fields throws.
     */
    fun provideNewsDateFormat(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)
            .withZone(ZoneId.systemDefault())
    }

    fun provideBundle(): Bundle = Bundle()

    /**
     * Takes ten arguments of the same SimpleDateFormat type, so they are told apart only by
     * position. The order passed to DateUtil must match that constructor's parameter order.
     */
    fun provideDateUtil(
        YYYY_MM_DD_HH_MM_SS: SimpleDateFormat,
        YYYY_MM_DD_HH_MM: SimpleDateFormat,
        YYYY_MM_DD: SimpleDateFormat,
        DD_MM_YYYY: SimpleDateFormat,
        DDMMYYYY: SimpleDateFormat,
        DD_MMMM_YYYY: SimpleDateFormat,
        E_DD_MMM_YYYY_HH_MM: SimpleDateFormat,
        E_DD_MMM_YYYY: SimpleDateFormat,
        E_D_MMMM: SimpleDateFormat,
        HH_MM: SimpleDateFormat
    ): DateUtil {
        return DateUtil(
            YYYY_MM_DD_HH_MM_SS,
            YYYY_MM_DD_HH_MM,
            YYYY_MM_DD,
            DDMMYYYY,
            DD_MM_YYYY,
            DD_MMMM_YYYY,
            E_DD_MMM_YYYY_HH_MM,
            E_DD_MMM_YYYY,
            E_D_MMMM,
            HH_MM
        )
    }

    fun provideInterceptorRetrofitBuilderGson(
        gson: Gson,
        customInterceptor: CustomInterceptor,
    ): Retrofit {
        // Builds a Retrofit that converts bodies with the given Gson and sends every call through
        // an OkHttp client carrying customInterceptor. Any API interface created from the result
        // therefore shares that interceptor.
        val builder = Retrofit.Builder()
        builder.baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://backend.example/api/"))
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        val clientBuilder = OkHttpClient.Builder()
        // addInterceptor registers an application interceptor, which runs once per call and does
        // not see redirects or retries.
        clientBuilder.addInterceptor(customInterceptor)
        builder.client(clientBuilder.build())
        return builder.build()
    }

    fun providesCustomInterceptor(application: BaseApplication): CustomInterceptor {
        return CustomInterceptor(
            application
        )
    }
}
