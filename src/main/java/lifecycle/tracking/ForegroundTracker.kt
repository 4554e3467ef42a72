package lifecycle.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ForegroundTracker : DefaultLifecycleObserver {

    /**
     * True between o and w, and false before o first runs.
     */
    var started: Boolean = false

    override fun o(owner: LifecycleOwner) {
        super.o(owner)
        started = true
    }

    override fun w(owner: LifecycleOwner) {
        started = false
        super.w(owner)
    }
}
