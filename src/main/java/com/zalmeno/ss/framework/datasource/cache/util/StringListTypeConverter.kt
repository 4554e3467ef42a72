/*
 * Converts a list of nullable strings to and from Gson JSON text for Room, overriding
 * GenericTypeConverter.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListTypeConverter : GenericTypeConverter<List<String?>?>() {
    @TypeConverter
    override fun listToString(list: List<String?>?): String? {
        return if (list == null) "" else Gson().toJson(list)
    }

    @TypeConverter
    override fun stringToList(value: String?): List<String?>? {
        // Null text gives an empty list, but empty text gives null, so a null list stored as empty
        // text returns as null.
        if (value == null) return emptyList()
        if (value.isEmpty()) return null
        val listType = object : TypeToken<List<String?>?>() {}.getType()
        return Gson().fromJson<List<String?>>(value, listType)
    }
}
