/*
 * Lets Room store a list of GroupResponseCache in one text column as a Gson JSON array and read it
 * back into a list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.GroupResponseCache

class GroupResponseTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<GroupResponseCache?>): String {
        return Gson().toJson(surveys)
    }

    @TypeConverter
    fun stringToList(value: String?): List<GroupResponseCache?> {
        // A null or empty column reads as an empty list, not as null.
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<GroupResponseCache?>?>() {
        }.getType()
        return Gson().fromJson<List<GroupResponseCache?>>(value, listType)
    }
}
