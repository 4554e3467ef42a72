/*
 * Gives the ViewModelStore of a lazily found back stack entry, and the first call triggers the
 * lookup.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

public class HomeFragmentSpecialNavGraphViewModels2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
