/*
 * Provides a ComponentCallbacks extension returning a factory that resolves a
 * PermissionRequestStateHandler from Koin on each call.
 */
package com.zalmeno.ss.framework.presentation.main

import android.content.ComponentCallbacks
import com.zalmeno.ss.core.permissions.PermissionRequestStateHandler
import org.koin.android.ext.android.get

object PermissionRequestStateHandlerInject {

    @JvmStatic
    val Component: ComponentCallbacks.() -> () -> PermissionRequestStateHandler = { { get<PermissionRequestStateHandler>() } }
}
