/*
 * Runs one of seventeen unrelated deferred actions, picked at run time by an integer kind and
 * applied to a stored target and argument: wrapped commands with a completion step, fragment
 * strict-mode crashes, queue hand-offs, job completion, promise settling, messaging token
 * deletion, WebView loads and player-event fan-out. The instance holds no state beyond its three
 * constructor values, so each run() repeats the same action. The caller must pair each kind with
 * matching target and argument types.
 */
package app.dispatch

import android.app.job.JobParameters
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.utils.futures.AbstractFuture
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import java.util.concurrent.Callable

/**
 * A `Runnable` that performs one of several captured tasks, selected by [kind], using a target
 * object and an argument.
 */
class DispatchingRunnable(val target: Any, val kind: Int, val argument: Any) : Runnable {

  /**
   * Takes the runnable first and stores it as the argument, so DispatchingRunnable(r, t, 4) equals
   * DispatchingRunnable(t, 4, r).
   */
  constructor(runnable: Runnable, target: Any, kind: Int) : this(target, kind, runnable)

  /**
   * Each branch casts target and argument to the types its kind expects, so a mismatched pair
   * fails with ClassCastException when run, not when built.
   */
  override fun run() {
    when (kind) {
      0 -> {
        val completer = target as CommandExecutor.Completer
        val command = argument as Runnable
        // The finally block calls complete() even when the command throws; the exception still
        // propagates afterwards.
        try {
          command.run()
        } finally {
          completer.complete()
        }
      }
      1 -> {
        val controller = target as SpecialEffectsController
        val operation = argument as SpecialEffectsController.a_2
        SpecialEffectsController.a(controller, operation)
      }
      2 -> {
        val fragment = target as String
        val violation = argument as Violation
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragment", violation)
        // Rethrowing after logging makes the penalty fatal for whatever thread runs this.
        throw violation
      }
      3 -> {
        val dispatcher = target as androidx.lifecycle.h_2
        val runnable = argument as Runnable
        // A failed offer means the queue refused the runnable; throwing stops it from being
        // silently dropped.
        if (!dispatcher.d.offer(runnable)) {
          throw IllegalStateException("cannot enqueue any more runnables")
        }
        dispatcher.a()
      }
      4 -> {
        val command = argument as Runnable
        val executor = target as g4.j_2
        // As in kind 0, executor.a() runs whether the command returns or throws.
        try {
          command.run()
        } finally {
          executor.a()
        }
      }
      5 -> {
        val task = target as a5.e0_2
        val completer = argument as ha.b_2<*>
        // The inner future is cancelled once the outer result has been cancelled.
        if (task.G.r is AbstractFuture.b_2) {
          completer.cancel(true)
        }
      }
      6 -> {
        val listeners = target as List<e5.a_2>
        val result = argument as g5.h_2
        // Every listener receives the same value, result.e, in list order.
        for (listener in listeners) {
          listener.a(result.e)
        }
    }
    7 -> {
      val service = target as JobInfoSchedulerService
      val params = argument as JobParameters
      JobInfoSchedulerService.r
      service.jobFinished(params, false)
    }
    8 -> {
      val listener = target as qa.p_2<Any?>
      val source = argument as pb.b_2<Any?>
      // Holding the listener's lock keeps the null check and the add together. While b is null the
      // source itself is queued in a; once b exists, the source's value is fetched and added
      // instead.
      synchronized(listener) {
        if (listener.b == null) {
          listener.a.add(source)
        } else {
          listener.b.add(source.get())
        }
      }
    }
    9 -> {
      val entry = target as Map.Entry<*, *>
      val context = argument as kb.a_2
      val callback = entry.key as kb.b_2
      callback.a(context)
    }
    10 -> {
      val callable = target as Callable<*>
      val promise = argument as ra.i_2.b_2
      // Only Exception is caught, so an Error thrown by the callable escapes run() and u is never
      // called.
      try {
        val result = callable.call()
        (promise as ra.`i_2$a`).`this$0`.t(result)
      } catch (e: Exception) {
        (promise as ra.`i_2$a`).`this$0`.u(e)
      }
    }
    11 -> {
      val runnable = argument as Runnable
      val promise = target as ra.i_2.b_2
      try {
        // A Runnable yields no value, so success is reported as null.
        runnable.run()
        (promise as ra.`i_2$a`).`this$0`.t(null)
      } catch (e: Exception) {
        (promise as ra.`i_2$a`).`this$0`.u(e)
      }
    }
    12 -> {
      val messaging = target as FirebaseMessaging
      val completion = argument as x8.h_2<Any?>
      // The delete request is issued first. The stored entry is removed only if that step does not
      // throw, and commit() writes it before completion.b(null) reports success. Any failure goes
      // to completion.a.
      try {
        val rpc = messaging.e
        val bundle = Bundle()
        bundle.putString("delete", "1")
        x8.j_2.a(rpc.a(rpc.c(vb.w_2.a(rpc.a), "*", bundle)))
        val store = FirebaseMessaging.d(messaging.d)
        val subtype = messaging.e()
        val senderId = vb.w_2.a(messaging.a)
        synchronized(store) {
          val key = com.google.firebase.messaging.a_2.a(subtype, senderId)
          val editor = store.a.edit()
          editor.remove(key)
          editor.commit()
        }
        completion.b(null)
      } catch (e: Exception) {
        completion.a(e)
      }
    }
    13 -> {
      val url = argument as String
      val webView = target as WebView
      // WebView methods must be called on the thread that created the view, so this runnable has
      // to run there.
      webView.loadUrl(url)
    }
    14 -> {
      val interceptor = target as vh.d_2
      val quality = argument as PlaybackQuality
      val hub = interceptor.a
      // Kinds 14 through 16 and the default branch all notify every listener, passing hub.instance
      // plus the event value.
      for (listener in hub.listeners) {
        listener.j(hub.instance, quality)
      }
    }
    15 -> {
      val interceptor = target as vh.d_2
      val videoId = argument as String
      val hub = interceptor.a
      for (listener in hub.listeners) {
        listener.d(hub.instance, videoId)
      }
    }
    16 -> {
      val interceptor = target as vh.d_2
      val rate = argument as PlaybackRate
      val hub = interceptor.a
      for (listener in hub.listeners) {
        listener.c(hub.instance, rate)
      }
    }
    else -> {
      // Any kind other than 0–16, including negative values, lands here and is treated as a
      // player-state event.
      val interceptor = target as vh.d_2
      val state = argument as PlayerState
      val hub = interceptor.a
      for (listener in hub.listeners) {
        listener.i(hub.instance, state)
      }
    }
    }
  }
}
