/*
 * Lets Room keep a list of SubMenuCache as Gson JSON text, writing a null column for a null list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SubMenuCache

class SubMenuTypeConverter {
    @TypeConverter
    fun listToString(list: List<SubMenuCache?>?): String? {
        if (list == null) {
            return null
        }
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(value: String?): List<SubMenuCache?> {
        // Null or empty text reads as an empty list, so a list saved as null comes back empty.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<SubMenuCache?>?>() {
        }.getType()
        return Gson().fromJson<List<SubMenuCache?>>(value, listType)
    }
}
