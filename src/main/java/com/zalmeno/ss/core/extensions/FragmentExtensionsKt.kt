/*
 * Pop-back-stack handshake through the fragment result API: a fragment listens on the PopBackStack
 * key, and when a ThemeFragment posts shouldNavigate=true, the listener pops its own navigation
 * back stack. Both sides must use the same key and FragmentManager for the result to arrive.
 */
package com.zalmeno.ss.core.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.core.ui.ThemeFragment

public fun Fragment.listenForPopBackStackResult() {
    setFragmentResultListener("PopBackStack") { _, bundle ->
        val shouldNavigate = bundle.getBoolean("shouldNavigate")
        if (shouldNavigate) {
            findNavController().popBackStack()
        }
    }
}

public fun ThemeFragment<*>.popBackStackOrLog(logInfo: () -> Unit) {
    try {
        setFragmentResult("PopBackStack", bundleOf("shouldNavigate" to true))
        // Thrown when the fragment is no longer attached to a FragmentManager
    } catch (e: IllegalStateException) {
        logInfo()
    }
}
