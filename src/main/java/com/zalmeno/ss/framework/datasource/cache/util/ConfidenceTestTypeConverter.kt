/*
 * Room converter that saves a ConfidenceTestCacheModel list as JSON text through Gson and restores
 * it on read.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.ConfidenceTestCacheModel

class ConfidenceTestTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<ConfidenceTestCacheModel>): String {
        val gson = Gson()
        return gson.toJson(surveys)
    }

    @TypeConverter
    fun stringToList(data: String): List<ConfidenceTestCacheModel> {
        // The parameter is non-null, so only empty text is checked; it yields an empty list
        // without calling Gson.
        if (data.isEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ConfidenceTestCacheModel>>() {}.type
        return Gson().fromJson(data, listType)
    }
}
