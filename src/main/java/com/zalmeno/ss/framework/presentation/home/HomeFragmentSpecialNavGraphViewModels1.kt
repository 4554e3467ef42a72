/*
 * Finds the back stack entry of the nav_graph graph through the fragment's NavController, giving a
 * scope that spans the whole graph.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import com.zalmeno.ss.scotland.R

public class HomeFragmentSpecialNavGraphViewModels1(
    private val fragment: Fragment,
) : () -> NavBackStackEntry {
  /**
   * Throws if that graph is not on the back stack.
   */
  public override fun invoke(): NavBackStackEntry =
      NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.nav_graph)
}
