/*
 * Room converter that stores a CustomisedDataCacheModel list as a JSON string via Gson and turns
 * that string back into the list when loaded.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.CustomisedDataCacheModel

class CustomisedDataCacheTypeConverter {
    @TypeConverter
    fun listToString(sections: List<CustomisedDataCacheModel>): String {
        val gson = Gson()
        return gson.toJson(sections)
    }

    @TypeConverter
    fun stringToList(json: String?): List<CustomisedDataCacheModel> {
        // Null or empty text yields an empty list rather than a parse attempt.
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<CustomisedDataCacheModel>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
