/*
 * Toggles the profile fragment's developer settings on a long press, and returns true so the press
 * counts as consumed.
 */
package com.zalmeno.ss.framework.presentation.profile

import android.view.View

class ProfileLongClickListener(
    private val fragment: ProfileFragment
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        fragment.toggleIsDevSettingsEnabled()
        return true
    }
}
