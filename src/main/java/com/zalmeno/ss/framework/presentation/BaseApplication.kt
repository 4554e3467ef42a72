/*
 * Boots the app's dependency containers and then runs a reset of the Firebase messaging token that
 * is driven by two stored flags. onCreate builds the Dagger component, starts Koin, registers the
 * foreground tracker and reads the flags. Depending on them it deletes the current token and then
 * fetches a new one, fetches a new one directly, or only logs. TokenDeleteListener handles the
 * result of the fetch and writes the flags back through this class's scope, and
 * setAlreadyDeletedToken records failures so later launches skip the delete.
 */
package com.zalmeno.ss.framework.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.di.KoinHelper
import com.zalmeno.ss.core.di.serviceModule
import com.zalmeno.ss.core.extensions.toValue
import com.zalmeno.ss.core.logging.ReleaseTree
import com.zalmeno.ss.di.AppComponent
import com.zalmeno.ss.di.DaggerAppComponent
import app.contact.FirebaseResetKeys
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import lifecycle.tracking.ForegroundTracker

open class BaseApplication : Application() {

    lateinit var appComponent: AppComponent

    /**
     * Shared with TokenDeleteListener; preference writes launched here run on the IO dispatcher
     * and are not awaited by their callers.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    final override fun onCreate() {
        super.onCreate()

        // Assigned first so appComponent is set before anything reads it; reading the lateinit
        // property earlier throws.
        appComponent = DaggerAppComponent.factory().create(this)

        KoinHelper.start(this, listOf(serviceModule))
        KoinHelper.item<ForegroundTracker> { foregroundTracker ->
            ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundTracker)
        }
        KoinHelper.item<AppPreferences> { appPreferences ->
            Timber.plant(ReleaseTree(this))

            val alreadyCleared = appPreferences.getFlowValue(
                key = FirebaseResetKeys.alreadyDeletedTokenKey,
                defaultValue = false
            ).toValue()

            if (alreadyCleared) {
                generateNewToken(appPreferences)
            } else {

                // Defaults to true, so a first launch with nothing stored goes like this:
                // alreadyCleared is false, resetInstance is true, the token is deleted, and then a
                // new one is fetched.
                val resetInstance = appPreferences.getFlowValue(
                    key = FirebaseResetKeys.resetFirebaseMessagingInstanceKey,
                    defaultValue = true
                ).toValue()

                if (resetInstance) {
                    try {

                        val firebaseInstance = FirebaseMessaging.getInstance()

                        // generateNewToken runs only after a successful delete; a failed delete
                        // writes no flag, so resetInstance stays true and the next launch tries
                        // again.
                        firebaseInstance.deleteToken()
                            .addOnCompleteListener { deleteTask ->
                                if (deleteTask.isSuccessful) {
                                    generateNewToken(appPreferences)
                                }
                            }
                    } catch (ex: IOException) {
                        Timber.i("Messaging Token: Unable to delete")
                    } catch (ex: ExecutionException) {
                        Timber.i("Messaging Token: Unable to delete")
                    } catch (ex: RuntimeExecutionException) {
                        Timber.i("Messaging Token: Unable to delete")
                    }
                } else {
                    Timber.i("Reset not set to true")
                }
            }
        }

    }

    fun generateNewToken(appPreferences: AppPreferences) {
        try {

            Timber.i("Messaging Token: Deleted")
            val firebaseInstance = FirebaseMessaging.getInstance()
            // The new token arrives asynchronously in TokenDeleteListener.onTokenTaskComplete,
            // which writes the flags on success or calls setAlreadyDeletedToken on failure.
            firebaseInstance.token.addOnCompleteListener(
                TokenDeleteListener(this, appPreferences)::onTokenTaskComplete
            )
        } catch (ex: IOException) {
            setAlreadyDeletedToken(this, appPreferences)
        } catch (ex: ExecutionException) {
            setAlreadyDeletedToken(this, appPreferences)
        } catch (ex: RuntimeExecutionException) {
            setAlreadyDeletedToken(this, appPreferences)
        }
    }


    fun setAlreadyDeletedToken(
        context: Context,
        appPreferences: AppPreferences
    ) {
        // The flag write is launched and not awaited, so the analytics property and log below run
        // before it is stored.
        scope.launch {

            appPreferences.updateValue(
                key = FirebaseResetKeys.alreadyDeletedTokenKey,
                value = true
            )
        }
        FirebaseAnalytics.getInstance(context).setUserProperty("fb_mess_prev_deleted", "true")
        Timber.d("\uD83D\uDE10 Messaging Token: Failed to create new token")
    }
}
