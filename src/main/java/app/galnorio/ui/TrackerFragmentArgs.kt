/*
 * Reads the tracker screen's required trackerExtras argument from a navigation Bundle, throwing on
 * a missing key or null value, and compares holders by that field alone.
 */
package app.galnorio.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalmeno.ss.galnorio.nav.TrackerNavExtras

import java.io.Serializable

class TrackerFragmentArgs(val trackerExtras: TrackerNavExtras) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerFragmentArgs) return false

        return when {
            this.trackerExtras != other.trackerExtras -> false
            else -> true
        }
    }

    /**
     * Consistent with equals: both use trackerExtras only.
     */
    override fun hashCode(): Int {
        return this.trackerExtras.hashCode()
    }

    override fun toString(): String {
        return "OldTrackerFragmentArgs(trackerExtras=" + this.trackerExtras + ")"
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): TrackerFragmentArgs {
            // The class loader must be set before the value is read so TrackerNavExtras can be
            // unmarshalled.
            bundle.setClassLoader(TrackerFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("trackerExtras")) {
                // A missing key always fails because the argument has no default.
                throw IllegalArgumentException("Required argument \"trackerExtras\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(TrackerNavExtras::class.java) && !Serializable::class.java.isAssignableFrom(
                    TrackerNavExtras::class.java
                )
            ) {
                // Depends only on the declared TrackerNavExtras type; if it is Parcelable or
                // Serializable this branch is never reached.
                throw UnsupportedOperationException(
                    TrackerNavExtras::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A present key mapped to null gets past the key check, so it is rejected here.
                val trackerExtras = bundle["trackerExtras"] as TrackerNavExtras?
                if (trackerExtras == null) {
                    throw IllegalArgumentException("Argument \"trackerExtras\" is marked as non-null but was passed a null value.")
                } else {
                    return TrackerFragmentArgs(trackerExtras)
                }
            }
        }
    }
}
