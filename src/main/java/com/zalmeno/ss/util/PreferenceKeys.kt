/*
 * Holds compile-time string keys for reading and writing app preferences.
 */
package com.zalmeno.ss.util

class PreferenceKeys {
    companion object{
        const val APP_PREFERENCES = "APP_PREFERENCES"
        const val LOGIN_PREF = "loginPref"
    }
}
