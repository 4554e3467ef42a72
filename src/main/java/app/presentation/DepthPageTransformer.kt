package app.presentation

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                // Pages are reused, so this range restores every property the next branch changes.
                // Without it, a page could keep a faded or shrunk look.
                position <= 0 -> { // [-1,0]
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> { // (0,1]
                    // Fade the page out.
                    alpha = 1f - position
                    // Counteract the default swipe.
                    translationX = pageWidth * -position
                    // Move it behind the left one.
                    translationZ = -1f
                    // Scale the page down (between MIN_SCALE and 1)
                    val scaleFactor = (MIN_SCALE + (1 - kotlin.math.abs(position)) * (1 - MIN_SCALE))
                    // Example: position 0.5 gives alpha 0.5, scale 0.75 + 0.5 × 0.25 = 0.875, and
                    // translationX −width/2.
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
