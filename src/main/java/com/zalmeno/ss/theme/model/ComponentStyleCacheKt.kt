package com.zalmeno.ss.theme.model

import com.zalmeno.ss.framework.datasource.cache.model.organisation.ComponentStyleCache

/**
 * The cached style as a theme style; a missing corner radius takes [defaultCornerRadius], a missing
 * inner radius stays null (ComponentStyle then falls back to the corner radius).
 */
fun ComponentStyleCache.orDefault(defaultCornerRadius: Int): ComponentStyle =
    ComponentStyle(cornerRadius ?: defaultCornerRadius, innerCornerRadius)
