/*
 * Gives a short 15 ms vibration as picker feedback, but only when the styled enabled flag (default
 * true) is set and the app holds the VIBRATE permission at call time.
 */
package picker

import android.Manifest
import android.content.Context
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat

internal class VibrationHelper(private val context: Context, a: TypedArray) {

    // styleable index of the vibration-enabled flag
    private val enabled = a.getBoolean(6, true)

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    internal fun vibrate() {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (enabled && ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == 0) {
            vibrator.vibrate(15)
        }
    }

}
