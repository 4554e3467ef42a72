/*
 * Supplies one prefixed WorkManager log tag for constraint-tracking worker logging.
 */
package constraints

import androidx.work.Logger

internal object ConstraintTrackingTags {
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
