/*
 * Room converter storing a non-null list of SurveyCache as Gson JSON text and reading it back into
 * a list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.SurveyCache

class SurveyTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<SurveyCache?>): String {
        return Gson().toJson(surveys)
    }

    @TypeConverter
    fun stringToList(value: String?): List<SurveyCache?> {
        if (value.isNullOrEmpty()) {
            // An empty or null column gives an empty list instead of null.
            return emptyList()
        }
        val listType = object : TypeToken<List<SurveyCache?>?>() {
        }.getType()
        return Gson().fromJson<List<SurveyCache?>>(value, listType)
    }
}
