/*
 * Turns a list of RssCacheListItemEntity into Gson JSON text for a Room column and parses that
 * text back into a list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.rss.RssCacheListItemEntity

class RssTypeConverter {
    @TypeConverter
    fun listToString(list: List<RssCacheListItemEntity?>?): String {
        // The return is non-null: a null list is written as the JSON text null.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToList(value: String?): List<RssCacheListItemEntity?>? {
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<RssCacheListItemEntity?>?>() {
        }.getType()
        return Gson().fromJson<List<RssCacheListItemEntity?>>(value, listType)
    }
}
