/*
 * Wraps FragmentHomeBinding.bind as a View-to-binding function object for callers that need a
 * function value.
 */
package com.zalmeno.ss.framework.presentation.home

import android.view.View
import com.zalmeno.ss.databinding.FragmentHomeBinding

internal object HomeBindingFunction : Function1<View, FragmentHomeBinding> {
    override fun invoke(p0: View): FragmentHomeBinding {
        return FragmentHomeBinding.bind(p0)
    }
}
