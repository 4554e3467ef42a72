/*
 * Room converter that turns a list of BelbeVelItemCacheEntity into JSON text with Gson for one
 * column and rebuilds the list when reading.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.belbevel.BelbeVelItemCacheEntity

class BelbeVelItemTypeConverter {
    @TypeConverter
    fun listToString(belbeVelItems: List<BelbeVelItemCacheEntity>): String {
        val gson = Gson()
        return gson.toJson(belbeVelItems)
    }

    @TypeConverter
    fun stringToList(json: String?): List<BelbeVelItemCacheEntity> {
        // A null or empty column gives an empty list rather than a parse attempt.
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<BelbeVelItemCacheEntity>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
