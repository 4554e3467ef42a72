package app.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Takes a faded-out view out of the layout (GONE) when its animation ends, then calls onEnd. */
class RemoveViewOnEndListener(
    private val view: View,
    private val onEnd: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        onEnd?.invoke()
    }
}
