/*
 * Holds the single required AppUpdate argument for the app update screen and reads it back from a
 * Bundle, throwing when the key is absent, holds null, or AppUpdate is neither Parcelable nor
 * Serializable.
 */
package app.update3

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.zalmeno.ss.app_update.model.AppUpdate

import java.io.Serializable

data class AppUpdateFragmentArgs(
    val updateData: AppUpdate
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppUpdateFragmentArgs {
            bundle.classLoader = AppUpdateFragmentArgs::class.java.classLoader
            return AppUpdateFragmentArgs(
                    if (bundle.containsKey("updateData")) {
                        // The type check runs only when the key exists, so a missing key reports
                        // the missing-argument error instead.
                        if (!Parcelable::class.java.isAssignableFrom(AppUpdate::class.java) &&
                                !Serializable::class.java.isAssignableFrom(AppUpdate::class.java)) {
                            throw UnsupportedOperationException(AppUpdate::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        // The stored value is cast to a nullable AppUpdate, and null becomes an
                        // IllegalArgumentException.
                        bundle.get("updateData") as AppUpdate?
                                ?: throw IllegalArgumentException("Argument \"updateData\" is marked as non-null but was passed a null value.")
                    } else {
                        throw IllegalArgumentException("Required argument \"updateData\" is missing and does not have an android:defaultValue")
                    }
            )
        }
    }
}
