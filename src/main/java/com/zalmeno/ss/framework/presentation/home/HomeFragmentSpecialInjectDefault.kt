/*
 * Resolves an AppPreferences instance on demand from the Koin scope tied to the given component,
 * with no qualifier and no parameters.
 */
package com.zalmeno.ss.framework.presentation.home

import android.content.ComponentCallbacks
import com.zalmeno.ss.core.AppPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
public class HomeFragmentSpecialInjectDefault(
    private val componentCallbacks: ComponentCallbacks,
) : () -> AppPreferences {
  public override fun invoke(): AppPreferences = componentCallbacks.getKoinScope().get(
      AppPreferences::class, null, null)
}
