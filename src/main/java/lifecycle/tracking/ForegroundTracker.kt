package lifecycle.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ForegroundTracker : DefaultLifecycleObserver {

    /**
     * True between onStart and onStop, and false before onStart first runs.
     */
    var started: Boolean = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        started = true
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        super.onStop(owner)
    }
}
