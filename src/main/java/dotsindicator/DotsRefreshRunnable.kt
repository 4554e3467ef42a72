package dotsindicator

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * Wraps the indicator refresh so it can be handed anywhere a Runnable is accepted.
 */
class DotsRefreshRunnable(private val indicator: BaseDotsIndicator, private val mode: Int) :
    Runnable {
    override fun run() {
        // Every mode refreshes the dots the same way
        when (mode) {
            0 -> indicator.refreshDots()
            else -> indicator.refreshDots()
        }
    }
}
