/*
 * Holds the three navigation arguments for the forward-submitted-form screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Each reader needs all three
 * keys present and non-null and throws IllegalArgumentException otherwise, so a writer must store
 * every key.
 */
package com.zalmeno.ss.submitted_forms.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three fields are required and have no defaults, and data-class equality compares all three.
 */
data class ForwardSubmittedFormFragmentArgs(
    val title: String,
    val description: String,
    val submissionId: Int
) : NavArgs {
    /**
     * The keys here must match fromBundle exactly; a renamed key makes the reader throw "missing"
     * for it.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putInt("submissionId", this.submissionId)
        return result
    }

    /**
     * The same keys as in toBundle are used, so one set of argument names serves both storage
     * forms.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["description"] = this.description
        result["submissionId"] = this.submissionId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForwardSubmittedFormFragmentArgs {
            // Setting the loader before any read lets parcelled values in the bundle be
            // unmarshalled with this class's loader.
            bundle.setClassLoader(ForwardSubmittedFormFragmentArgs::class.java.classLoader)
            val title : String
            // containsKey separates an absent key from a key mapped to null; both throw, but with
            // different messages.
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")?: kotlin.run {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val description : String
            if (bundle.containsKey("description")) {
                description = bundle.getString("description")?: kotlin.run {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val submissionId : Int
            if (bundle.containsKey("submissionId")) {
                // The key is known to exist here, so getInt returns 0 only if the stored value is
                // not an Int, for example a String "5".
                submissionId = bundle.getInt("submissionId")
            } else {
                throw IllegalArgumentException("Required argument \"submissionId\" is missing and does not have an android:defaultValue")
            }
            return ForwardSubmittedFormFragmentArgs(title, description, submissionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ForwardSubmittedFormFragmentArgs {
            val title : String?
            if (savedStateHandle.contains("title")) {
                // The generic get returns the stored value as String?, so a null stored under
                // "title" reaches the check below instead of failing earlier.
                title = savedStateHandle["title"]
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val description : String?
            if (savedStateHandle.contains("description")) {
                description = savedStateHandle["description"]
                if (description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val submissionId : Int?
            if (savedStateHandle.contains("submissionId")) {
                // Unlike the Bundle path, there is no fallback to 0: a null here throws.
                submissionId = savedStateHandle["submissionId"]
                if (submissionId == null) {
                    throw IllegalArgumentException("Argument \"submissionId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"submissionId\" is missing and does not have an android:defaultValue")
            }
            // After the null checks the three locals are smart-cast to non-null, so the
            // constructor accepts them.
            return ForwardSubmittedFormFragmentArgs(title, description, submissionId)
        }
    }
}
