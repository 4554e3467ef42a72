package com.zalmeno.ss.framework.presentation.home

import android.content.ComponentCallbacks
import com.zalmeno.ss.core.AppPreferences
import d8.ComponentScopes

/**
 * Looks up AppPreferences in the scope of componentCallbacks each time it is invoked.
 */
public class HomeFragmentSpecialInjectDefault(
    private val componentCallbacks: ComponentCallbacks,
) : () -> AppPreferences {
  public override fun invoke(): AppPreferences = ComponentScopes.scopeOf(componentCallbacks).get(null,
      AppPreferences::class, null)
}
