/*
 * Builds one NavOptions on the first read of transitionAnimation and returns that same instance on
 * every later read, so screens slide in from the left and out to the right.
 */
package com.zalmeno.ss.util

import androidx.navigation.NavOptions
import com.zalmeno.ss.scotland.R

object FragmentTransitionAnimations {

    private val navOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setPopUpTo(-1, false, false)
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }

    val transitionAnimation
        get() = navOptions
}
