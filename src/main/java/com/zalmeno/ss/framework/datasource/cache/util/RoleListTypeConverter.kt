/*
 * Lets Room store a list of RoleCache as Gson JSON text; a null list is written as a null column.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.RoleCache

class RoleListTypeConverter {
    @TypeConverter
    fun listToString(list: List<RoleCache?>?): String? {
        return if (list != null) Gson().toJson(list) else null
    }

    @TypeConverter
    fun stringToList(value: String?): List<RoleCache?> {
        // Null or empty text reads as an empty list, so a list saved as null comes back empty.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<RoleCache?>?>() {
        }.getType()
        return Gson().fromJson<List<RoleCache?>>(value, listType)
    }
}
