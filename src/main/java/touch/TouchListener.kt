package touch

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a gesture on the view it is set on: from [startAction] until the finger lifts, the parents
 * may not intercept the touch, so a map or a text box inside a scrolling screen pans and scrolls
 * itself. The view still handles every event.
 */
open class TouchListener(private val startAction: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            startAction -> view.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}

/**
 * A [TouchListener] that holds the gesture from the first touch down.
 */
class ConsumeTouchListener : TouchListener(MotionEvent.ACTION_DOWN)
