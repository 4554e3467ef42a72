/*
 * Converts lists of ResultResponseCache to and from Gson JSON text so Room can hold them in one
 * column.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.ResultResponseCache

class ResultResponseTypeConverter {
    @TypeConverter
    fun listToString(list: List<ResultResponseCache?>?): String? {
        // Gson writes a null list as the text null, which parses back as null rather than as an
        // empty list.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(value: String?): List<ResultResponseCache?>? {
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ResultResponseCache?>?>() {
        }.getType()
        return Gson().fromJson<List<ResultResponseCache?>>(value, listType)
    }
}
