/*
 * Rebuilds a page screen's arguments from a navigation Bundle and requires a non-null String under
 * "pageId".
 */
package app.forms

import android.os.Bundle
import androidx.navigation.NavArgs

data class PageFragmentArgs(
    val pageId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageFragmentArgs {
            bundle.setClassLoader(PageFragmentArgs::class.java.classLoader)
            val __pageId : String?
            if (bundle.containsKey("pageId")) {
                // getString also yields null for a non-String value. A missing key and a null
                // value throw IllegalArgumentException with different messages.
                __pageId = bundle.getString("pageId")
                if (__pageId == null) {
                    throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            return PageFragmentArgs(__pageId)
        }
    }
}
