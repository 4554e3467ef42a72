/*
 * Produces a colour filter that paints the theme accent colour over drawn content, keeping the
 * content's own alpha through SRC_ATOP.
 */
package app.theme2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.scotland.R
import host.HostHolder
import lambda.SuspendLambda2

internal class AccentColourFilter(private val host: HostHolder) : SuspendLambda2(3) {
    override suspend fun invoke(): Any {
        // Throws ClassCastException if the host is not a MainActivity.
        val activity = (host.value as MainActivity)
        val colour = ContextCompat.getColor(activity, R.color.colorAccent)
        return PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP)
    }
}
