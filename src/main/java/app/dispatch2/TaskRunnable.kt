package app.dispatch2

import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.g_2
import androidx.room.`g_2$a`
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.Priority
import com.google.android.material.datepicker.DateFormatTextWatcher
import com.google.android.material.datepicker.UtcDates
import com.google.android.material.datepicker.a0_2
import com.zalmeno.ss.scotland.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

import app.scheduling.Request

import app.messaging.MessageReceiver
import app.messaging.MessageSender

import app.tasks.DelayedInstall

import app.transport.TransportSender

import g7.u_2
import g7.w_2

import app.providers.DeferredProvider

import app.threads.ThreadSettings

import app.player.PlayerController

import java.util.Arrays
import java.util.Date
import java.util.Random
import java.util.concurrent.CountDownLatch

/** Runs one of several deferred actions, chosen by [action], on [target] with [payload]. */
class TaskRunnable(
    val target: Any?,
    val action: Int,
    val payload: Any?
) : Runnable {

    /**
     * The runtime types of target and payload depend on action; a mismatch throws
     * ClassCastException. Any action not listed here, including 3, goes to the player-error
     * branch.
     */
    override fun run() {
        when (action) {
            // The typeface may be null.
            0 -> (target as FontLoader.TypefaceCallback).onTypefaceLoaded(
                payload as Typeface?)
            1 -> {
                val transitionInfo = target as androidx.fragment.app.f_2.c_2
                val operation = payload as SpecialEffectsController.Operation

                transitionInfo.a()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation "
                                + operation
                                + " has completed"
                    )
                }
            }
            2 -> {
                val operationsController = target as SpecialEffectsController
                val operation = payload as SpecialEffectsController.a_2
                // The operation is dropped from both lists; removing an absent entry leaves a list
                // unchanged.
                operationsController.pendingOperations.remove(operation)
                operationsController.runningOperations.remove(operation)
            }
            4 -> {
                target as ProfileInstallerInitializer
                val context = payload as Context

                val handler =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }

                // Five seconds plus a random jitter of up to one second
                val jitter = Random().nextInt(Math.max(1000, 1))
                // The delay falls between 5000 and 5999 ms.
                handler.postDelayed(
                    DelayedInstall(8, context),
                    (jitter + 5000).toLong())
            }
            5 -> {
                val client = target as g_2
                val tableNames = payload as Array<String>
                val observerMap = client.b.observerMap
                // Observers get a copy, so none of them can alter the caller's array.
                val copyOfTableNames: Array<out String?> =
                    Arrays.copyOf(tableNames, tableNames.size)

                // The map is iterated under its own lock; entries keyed by g_2$a are skipped.
                synchronized(observerMap) {
                    val iterator = observerMap.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val key = entry.key
                        val observerWrapper = entry.value
                        if (key !is `g_2$a`) observerWrapper.b(copyOfTableNames)
                    }
                }
            }
            6 -> {
                val tile = target as Request
                val resultFuture = payload as SettableFuture<Any?>
                // A cancelled tile state cancels the result; otherwise the result follows the
                // future from clock.now().
                if (tile.state.value is AbstractFuture.Cancellation) resultFuture.cancel(true) else resultFuture.setFuture(tile.clock.now())
            }
            7 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                val innerFuture = payload as ha.b_2<androidx.work.d_2.a_2>
                // The lock makes the x check and the future update atomic; when x is set, the
                // inner future is ignored.
                synchronized(constraintTrackingWorker.lock) {
                    if (constraintTrackingWorker.x) {
                        val future = constraintTrackingWorker.future
                        future.set(androidx.work.d_2.a_2.b_2())
                    } else {
                        constraintTrackingWorker.future.setFuture(innerFuture)
                    }
                }
            }
            8 -> {
                val model = target as DateFormatTextWatcher
                val input = payload as String
                val textInputLayout = model.textInputLayout
                val context = textInputLayout.getContext()
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val parseErrorMsg = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    input.replace(' ', '\u00a0')
                )
                val text: Any =
                    model.dateFormat.format(
                        Date(
                            UtcDates.getTodayCalendar()
                                .timeInMillis)
                    ).replace(' ', '\u00a0')

                // The error has three lines: invalid format, the rejected input, and today's date
                // in the expected format.
                textInputLayout.setError(
                    "$invalidFormat\n$parseErrorMsg\n${String.format(context.getString(R.string.mtrl_picker_invalid_format_example), text)}"
                )
                val view = model as a0_2
                val xLabel = view.y.getError()
                // The error just set is copied from view.y into view.z.
                view.z.r = xLabel
                view.x.a()
            }
            9 -> {
                val deferredProvider = target as DeferredProvider
                val provider = payload as pb.b_2
                // provide may succeed only once; a second call throws before the listener is
                // touched.
                if (deferredProvider.state !== DeferredProvider.UNINITIALIZED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The listener is read and cleared under the lock and called only after the lock
                // is released.
                val listener = synchronized(deferredProvider) {
                    val pending = deferredProvider.listener
                    deferredProvider.listener = null
                    deferredProvider.state = provider
                    pending
                }
                listener!!.e(provider)
            }
            10 -> {
                val threadSettings = target as ThreadSettings
                val runnable = payload as Runnable
                // Priority and policy are set on the running thread before the payload runs and
                // stay in effect after it returns.
                Process.setThreadPriority(threadSettings.priority)
                val threadPolicy = threadSettings.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            11 -> {
                val transportSender = target as TransportSender
                val latch = payload as CountDownLatch
                try {
                    val transport = transportSender.transport
                    val priority = Priority.HIGHEST
                    if (transport is u_2<*>) {
                        val transportContext = transport.a.e(priority)
                        w_2.a().d.a(transportContext, 1)
                    } else {
                        val tag2 = k7.a_2.c("ForcedSender")
                        if (Log.isLoggable(tag2, 5)) {
                            Log.w(tag2, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                }
                // The latch is released after a send, a skipped non-u_2 transport or an
                // SQLException; any other exception skips it.
                latch.countDown()
            }
            12 -> {
                target as MessageReceiver
                val intent = payload as Intent

                // The receiver instance is unused; handling is static.
                MessageReceiver.handle(intent)
            }
            13 -> {
                val messageSender = target as MessageSender
                val taskCompletionSource = payload as x8.h_2<String>
                try {
                    val message = messageSender.message()
                    taskCompletionSource.b(message)
                } catch (e: Exception) {
                    taskCompletionSource.a(e)
                }
            }
            14 -> {
                val model = target as WebView
                val url = payload as String
                // The URL is appended to the query unencoded.
                model.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
            }
            else -> {
                target as PlayerController
                val error = payload as PlayerConstants.PlayerError

                val playerController = target
                // Each listener receives the session instance and the same error.
                val listeners = playerController.session.listeners
                for (o in listeners) {
                    (o as wh.d_2).f(
                        playerController.session.instance, error
                    )
                }
            }
        }
    }

}
