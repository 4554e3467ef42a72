/*
 * Reads the timer screen's required timerData argument out of a navigation Bundle, rejecting a
 * missing key or a null value, and gives the holder value equality on that one field.
 */
package app.galnorio.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalmeno.ss.galnorio.nav.TimerNavExtras

import java.io.Serializable

class TimerFragmentArgs(val timerData: TimerNavExtras) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerFragmentArgs) return false

        return when {
            this.timerData != other.timerData -> false
            else -> true
        }
    }

    /**
     * Hashes only timerData, matching equals, which compares that field alone.
     */
    override fun hashCode(): Int {
        return this.timerData.hashCode()
    }

    override fun toString(): String {
        return "TimerFragmentArgs(timerData=" + this.timerData + ")"
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): TimerFragmentArgs {
            // Set before any read so the Bundle can unmarshal the TimerNavExtras value with this
            // class's loader.
            bundle.setClassLoader(TimerFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("timerData")) {
                throw IllegalArgumentException("Required argument \"timerData\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(TimerNavExtras::class.java) && !Serializable::class.java.isAssignableFrom(
                    TimerNavExtras::class.java
                )
            ) {
                // Checked against the declared TimerNavExtras class, not the stored value, so
                // whether this branch runs depends only on that type's interfaces.
                throw UnsupportedOperationException(
                    TimerNavExtras::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A key stored with a null value passes the containsKey test, so null is caught
                // here instead.
                val timerData = bundle["timerData"] as TimerNavExtras?
                if (timerData == null) {
                    throw IllegalArgumentException("Argument \"timerData\" is marked as non-null but was passed a null value.")
                } else {
                    return TimerFragmentArgs(timerData)
                }
            }
        }
    }
}
