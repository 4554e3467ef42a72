/*
 * Stores two string keys in a private preferences file opened lazily on first access, writing each
 * asynchronously via apply.
 */
package com.zalmeno.ss.galnorio.util

import android.content.Context

class SharedPreferencesManager(context: Context) {
    
    val sharedPreferences by lazy { context.getSharedPreferences("prefs", Context.MODE_PRIVATE) }

    fun saveTrackerKey(key: String) = sharedPreferences.edit().putString("trackerKey", key).apply()

    fun saveUpdateKey(key: String) = sharedPreferences.edit().putString("updateKey", key).apply()
}
