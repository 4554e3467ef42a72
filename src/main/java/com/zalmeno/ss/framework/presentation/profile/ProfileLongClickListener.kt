package com.zalmeno.ss.framework.presentation.profile

import android.view.View
import kotlinx.coroutines.launch
import scopes.RelationFetcher

class ProfileLongClickListener(
    private val fragment: ProfileFragment
) : View.OnLongClickListener {

    /**
     * Each long press toggles dev settings, so two presses restore the prior state. Returning true
     * consumes the press, so no click fires as well.
     */
    override fun onLongClick(v: View?): Boolean {
        RelationFetcher.scopeOf(fragment).launch {
            fragment.appPreferences.toggleIsDevSettingsEnabled()
        }
        return true
    }
}
