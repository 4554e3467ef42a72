/*
 * Describes the navigation from the directory list to the contact filtering bottom sheet, carrying
 * filters, theme and two optional strings. Navigation reads actionId and the arguments Bundle, and
 * the getter builds a new Bundle on every access.
 */
package directory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.directory.FilterWrapper
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import java.io.Serializable

data class DirectoryFilterSheetAction(
    val filters: FilterWrapper,
    val theme: Theme?,
    val filterType: String? = null,
    val filterPlaceholder: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_directoryListFragment_to_contactFilteringBottomActionSheet

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Theme is stored as Parcelable or Serializable depending on which one it implements.
            // If it implements neither, the key is left out rather than failing, and a null theme
            // is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putParcelable("theme", this.theme as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Theme::class.java)) {
                result.putSerializable("theme", this.theme as Serializable?)
            }
            // Unlike theme, filters are required, so a FilterWrapper that is neither Parcelable
            // nor Serializable makes every arguments access throw.
            if (Parcelable::class.java.isAssignableFrom(FilterWrapper::class.java)) {
                result.putParcelable("filters", this.filters as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterWrapper::class.java)) {
                result.putSerializable("filters", this.filters as Serializable)
            } else {
                throw UnsupportedOperationException(FilterWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Null strings are still put under their keys, so the receiver finds both keys present
            // with null values.
            result.putString("filterType", this.filterType)
            result.putString("filterPlaceholder", this.filterPlaceholder)
            return result
        }

    override fun toString(): String =
        "ActionDirectoryListFragmentToContactFilteringBottomActionSheet(filters=$filters, theme=$theme, filterType=$filterType, filterPlaceholder=$filterPlaceholder)"
}
