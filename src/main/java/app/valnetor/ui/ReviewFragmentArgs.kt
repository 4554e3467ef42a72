/*
 * Rebuilds the review screen's arguments from a Bundle and requires a non-null knowledge check
 * under the key knowledgeCheckData. fromBundle throws IllegalArgumentException when the key is
 * absent or its value is null. It throws UnsupportedOperationException when the class is neither
 * Parcelable nor Serializable.
 */
package app.valnetor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.digital_tests.data.KnowledgeCheck
import java.io.Serializable

data class ReviewFragmentArgs(
    val knowledgeCheckData: KnowledgeCheck
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): ReviewFragmentArgs {
            // Sets the class loader first so the stored object can be read back with this class's
            // loader.
            bundle.setClassLoader(ReviewFragmentArgs::class.java.classLoader)
            val __knowledgeCheckData : KnowledgeCheck?
            if (bundle.containsKey("knowledgeCheckData")) {
                if (Parcelable::class.java.isAssignableFrom(KnowledgeCheck::class.java) ||
                            Serializable::class.java.isAssignableFrom(KnowledgeCheck::class.java)) {
                    // The untyped get returns whatever is stored, so a value of another type fails
                    // this cast with ClassCastException.
                    __knowledgeCheckData = bundle.get("knowledgeCheckData") as KnowledgeCheck?
                } else {
                    throw UnsupportedOperationException(KnowledgeCheck::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__knowledgeCheckData == null) {
                    throw IllegalArgumentException("Argument \"knowledgeCheckData\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"knowledgeCheckData\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return ReviewFragmentArgs(__knowledgeCheckData)
        }
    }
}
