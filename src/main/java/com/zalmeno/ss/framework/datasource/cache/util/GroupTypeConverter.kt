/*
 * Lets Room keep a list of GroupCache as Gson JSON text; a null list is stored as null but reads
 * back as an empty list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.GroupCache

class GroupTypeConverter {
    @TypeConverter
    fun listToString(list: List<GroupCache?>?): String? {
        return if (list != null) Gson().toJson(list) else null
    }

    @TypeConverter
    fun stringToList(value: String?): List<GroupCache?> {
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        // The anonymous subclass keeps the generic element type for Gson despite erasure, so items
        // parse as GroupCache.
        val listType = object : TypeToken<List<GroupCache?>?>() {
        }.getType()
        return Gson().fromJson<List<GroupCache?>>(value, listType)
    }
}
