/*
 * Requests the current role's theme, or "123" when the role or its id is null.
 */
package com.zalmeno.ss.framework.presentation.home

import app.userstate.UserViewState

internal fun HomeFragment.requestCurrentRoleTheme(userState: UserViewState) {
    themeViewModel.requestTheme(
        userViewModel.getCurrentRole()?.let { it.id } ?: "123"
    )
}
