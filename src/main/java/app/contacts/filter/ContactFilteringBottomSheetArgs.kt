/*
 * Rebuilds the contact-filter bottom sheet's navigation arguments from a Bundle. fromBundle first
 * sets the bundle's class loader so that parcelled Theme and FilterWrapper values can be
 * unmarshalled, then reads each key in turn. filters is required and must be non-null. theme,
 * filterType and filterPlaceholder fall back to null when their keys are absent. The Parcelable
 * and Serializable checks test the classes themselves, not the stored values, so a given build
 * always takes the same branch.
 */
package app.contacts.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.directory.FilterWrapper
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable

data class ContactFilteringBottomSheetArgs(
    val filters: FilterWrapper,
    val theme: Theme?,
    val filterType: String?,
    val filterPlaceholder: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactFilteringBottomSheetArgs {
            var theme: Theme? = null
            // theme is read only when the bundle (with this class's loader set) holds it;
            // otherwise it stays null.
            bundle.classLoader = ContactFilteringBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("theme")
            ) {

                // Both supported branches do the same cast. The check only decides whether the
                // unsupported-type exception is thrown, which happens when Theme is neither
                // Parcelable nor Serializable.
                theme = if (Parcelable::class.java.isAssignableFrom(Theme::class.java)) {
                    bundle["theme"] as Theme?
                } else if (Serializable::class.java.isAssignableFrom(Theme::class.java)) {
                    bundle["theme"] as Theme?
                } else {
                    throw UnsupportedOperationException(
                        Theme::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
            }
            // Unlike theme, filters has two failure paths. A missing key throws in the else branch
            // below, and a key that is present but holds null throws the non-null error.
            var filters: FilterWrapper?
            if (bundle.containsKey("filters")) {
                filters = if (Parcelable::class.java.isAssignableFrom(FilterWrapper::class.java)) {
                    bundle["filters"] as FilterWrapper?
                } else if (Serializable::class.java.isAssignableFrom(FilterWrapper::class.java)) {
                    bundle["filters"] as FilterWrapper?
                } else {
                    throw UnsupportedOperationException(
                        FilterWrapper::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                    )
                }
                if (filters == null) {
                    throw IllegalArgumentException(
                        "Argument \"filters\" is" +
                                " marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"filters\"" +
                            " is missing and does not have an android:defaultValue"
                )
            }
            // getString returns null both for a missing key and for a value stored under another
            // type, so these two fields never throw.
            val filterType =
                if (bundle.containsKey("filterType")) bundle.getString("filterType") else null
            val filterPlaceholder = if (bundle.containsKey("filterPlaceholder"))
                bundle.getString("filterPlaceholder")
            else
                null
            return ContactFilteringBottomSheetArgs(filters, theme, filterType, filterPlaceholder)
        }
    }
}
