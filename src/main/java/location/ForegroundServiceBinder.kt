/*
 * Binder that gives bound clients the service instance it was built with.
 */
package location

import android.os.Binder
import com.zalmeno.ss.core.location.ForegroundBoundService

class ForegroundServiceBinder<S : ForegroundBoundService<S>>(
    val service: S
) : Binder()
