/*
 * Serialises a non-null list of SubmissionResponseCache to Gson JSON text for Room and parses
 * stored text back into a list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.user.SubmissionResponseCache

class SubmissionResponseTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<SubmissionResponseCache?>): String {
        return Gson().toJson(surveys)
    }

    @TypeConverter
    fun stringToList(value: String?): List<SubmissionResponseCache?> {
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        // The TypeToken keeps the generic element type, which erasure would otherwise drop, so
        // items parse as SubmissionResponseCache.
        val listType = object : TypeToken<List<SubmissionResponseCache?>?>() {
        }.getType()
        return Gson().fromJson<List<SubmissionResponseCache?>>(value, listType)
    }
}
