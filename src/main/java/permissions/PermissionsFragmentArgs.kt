/*
 * Holds the typed navigation argument for a permissions screen and rebuilds it from a Bundle. The
 * rebuild checks that the "permission" key exists, that PermissionData can be stored in a Bundle,
 * and that the stored value is non-null.
 */
package permissions

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.permissions.models.PermissionData
import java.io.Serializable
import androidx.navigation.NavArgs

data class PermissionsFragmentArgs(
    val permission: PermissionData,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionsFragmentArgs {
            // The class loader must be set before reading, so that a Parcelable PermissionData can
            // be unmarshalled from the bundle.
            bundle.setClassLoader(PermissionsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("permission")) {
                throw IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue")
            }
            // This check depends only on the declared type, so it either passes on every call or
            // fails on every call.
            if (!Parcelable::class.java.isAssignableFrom(PermissionData::class.java) &&
                !Serializable::class.java.isAssignableFrom(PermissionData::class.java)
            ) {
                throw java.lang.UnsupportedOperationException(
                    PermissionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here.
            val permission = bundle.get("permission") as PermissionData? ?: throw IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.")

            return PermissionsFragmentArgs(permission)
        }
    }
}
