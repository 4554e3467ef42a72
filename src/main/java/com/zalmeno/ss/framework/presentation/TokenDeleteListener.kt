/*
 * Receives the completed token request started by BaseApplication.generateNewToken and records the
 * outcome in stored flags and analytics.
 */
package com.zalmeno.ss.framework.presentation

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalmeno.ss.core.AppPreferences
import app.contact.FirebaseResetKeys
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles the result of requesting a new messaging token.
 */
class TokenDeleteListener(
    val application: BaseApplication,
    val appPreferences: AppPreferences
) {

    fun onTokenTaskComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Timber.i(
                "Messaging Token: New created - ${task.result}"
            )

            // On success the reset flag is cleared so later launches skip the delete, and
            // resetAllSubscriptionsKey is set to true; both writes run in the application's scope
            // without being awaited.
            FirebaseAnalytics.getInstance(application).setUserProperty("fb_mess_token_success", "true")
            application.scope.launch {

                appPreferences.updateValue(
                    key = FirebaseResetKeys.resetFirebaseMessagingInstanceKey,
                    value = false
                )

                appPreferences.updateValue(
                    key = FirebaseResetKeys.resetAllSubscriptionsKey,
                    value = true
                )
            }

        } else {
            try {
                // Rethrows the task's exception so the catches can sort it by type; only these
                // three types mark the token as already deleted, and a null exception does
                // nothing.
                task.exception?.let { exception ->
                    throw exception
                }
            } catch (ex: IOException) {
                application.setAlreadyDeletedToken(application, appPreferences)
            } catch (ex: ExecutionException) {
                application.setAlreadyDeletedToken(application, appPreferences)
            } catch (ex: RuntimeExecutionException) {
                application.setAlreadyDeletedToken(application, appPreferences)
            }
        }
    }


}
