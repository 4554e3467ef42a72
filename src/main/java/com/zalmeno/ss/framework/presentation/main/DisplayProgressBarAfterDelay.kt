/*
 * Suspends for half a second, then stops the Lottie animation and fades out the main loading view.
 */
package com.zalmeno.ss.framework.presentation.main

import com.zalmeno.ss.framework.presentation.common.fadeOut
import app.ui.binding.ScreenBinding
import kotlinx.coroutines.delay

suspend fun displayProgressBarAfterDelay(binding: ScreenBinding) {
    // If the coroutine is cancelled during this delay, neither view is touched.
    delay(500L)
    binding.lottieAnimation.cancelAnimation()
    binding.mainLoadingAnimation.fadeOut()
}
