/*
 * Gives the default view model creation extras of a lazily found back stack entry, and reading the
 * value runs the lookup on first use.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

public class HomeFragmentSpecialNavGraphViewModels3(
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
  public override fun invoke(): CreationExtras =
      backStackEntry.value.defaultViewModelCreationExtras
}
