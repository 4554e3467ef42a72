/*
 * Completion listener for a Play services task whose meaning depends on the hook. Hook 0 ignores
 * the task outcome and hands the payload intent back to the context as an IntentProcessingService.
 * Any other hook treats the context as BaseApplication and the payload as AppPreferences. Callers
 * must pair the context and payload types with the hook, because the casts throw
 * ClassCastException otherwise.
 */
package app.messaging

import android.content.ContextWrapper
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.framework.presentation.BaseApplication
import app.analytics.Analytics
import java.io.IOException
import java.util.concurrent.ExecutionException

/**
 * Task completion listener shared by two callers:
 *     - hook 0 hands the intent back to the service that processed it
 *     - any other hook handles the result of deleting the messaging token
 */
class TokenDeleteListener(
    private val context: ContextWrapper,
    private val payload: Any,
    private val hook: Int
): OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {

        when(hook){

            0 -> {
                (context as IntentProcessingService).completeIntent(payload as Intent)
            }

            else -> {
                if (task.isSuccessful) {
                    (context as BaseApplication).deleteFirebaseToken(payload as AppPreferences)
                } else {
                    // task failed
                    try {
                        task.exception?.let {
                            // Rethrowing lets the catch clauses below sort the failure by type. A
                            // null exception does nothing, and exception types other than the
                            // three caught here escape onComplete.
                            throw it
                        }
                    } catch (e: IOException) {
                        Analytics.warn("Messaging Token: Unable to delete")
                    } catch (e: ExecutionException) {
                        Analytics.warn("Messaging Token: Unable to delete")
                    } catch (e: RuntimeExecutionException) {
                        Analytics.warn("Messaging Token: Unable to delete")
                    }
                }
            }
        }
    }
}
