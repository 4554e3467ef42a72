/*
 * Room converter that keeps a non-null list of SectionCache as Gson JSON text and parses it back
 * on read.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SectionCache

class SectionTypeConverter {
    @TypeConverter
    fun listToString(sections: List<SectionCache?>): String {
        return Gson().toJson(sections)
    }

    @TypeConverter
    fun stringToList(value: String?): List<SectionCache?> {
        // Null or empty text yields an empty list rather than null.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<SectionCache?>?>() {

        }.getType()
        return Gson().fromJson<List<SectionCache?>>(value, listType)
    }
}
