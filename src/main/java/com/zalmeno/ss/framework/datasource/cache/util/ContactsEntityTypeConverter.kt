/*
 * Room converter mapping a list of ContactCacheEntity to JSON text with Gson and back, so the
 * whole list fits one column.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.directory.ContactCacheEntity

class ContactsEntityTypeConverter {
    @TypeConverter
    fun listToString(belbeVelItems: List<ContactCacheEntity>): String {
        val gson = Gson()
        return gson.toJson(belbeVelItems)
    }

    @TypeConverter
    fun stringToList(json: String?): List<ContactCacheEntity> {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            // The TypeToken subclass carries ContactCacheEntity as the element type, so Gson
            // builds those objects rather than maps.
            val type = object : TypeToken<List<ContactCacheEntity>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
