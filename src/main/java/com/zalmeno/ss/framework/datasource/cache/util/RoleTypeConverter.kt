/*
 * Converts a single RoleCache, not a list, to and from Gson JSON text for Room, keeping null as
 * null both ways.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.RoleCache

class RoleTypeConverter {
    @TypeConverter
    fun listToString(cache: RoleCache?): String? {
        return if (cache != null) Gson().toJson(cache) else null
    }

    @TypeConverter
    fun stringToList(value: String?): RoleCache? {
        // Null or empty text maps back to a null RoleCache, matching the null written for a null
        // object.
        if (value.isNullOrEmpty()) {
            return null
        }
        val listType = object : TypeToken<RoleCache?>() {
        }.getType()
        return Gson().fromJson<RoleCache>(value, listType)
    }
}
