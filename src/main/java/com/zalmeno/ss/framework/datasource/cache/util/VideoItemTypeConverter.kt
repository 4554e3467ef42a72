/*
 * Lets Room store a list of ItemCache in one column by writing it to a JSON string with Gson and
 * reading it back.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.ralrelia.ItemCache

class VideoItemTypeConverter {
    @TypeConverter
    fun listToString(list: List<ItemCache>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(data: String?): List<ItemCache> {
        // A null or empty column value comes back as an empty list without Gson being called.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds ItemCache objects.
        val type = object : TypeToken<List<ItemCache>>() {}.type
        return Gson().fromJson(data, type)
    }
}
