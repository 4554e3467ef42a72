/*
 * Room converter that writes a list of OrganisationSurveyCache as Gson JSON text and reads such
 * text back into a list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.OrganisationSurveyCache

class OrganisationSurveyTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<OrganisationSurveyCache?>): String {
        return Gson().toJson(surveys)
    }

    @TypeConverter
    fun stringToList(value: String?): List<OrganisationSurveyCache?> {
        if (value.isNullOrEmpty()) {
            return emptyList()
        }
        // The TypeToken carries the full generic list type, so Gson builds OrganisationSurveyCache
        // items rather than untyped maps.
        val listType = object : TypeToken<List<OrganisationSurveyCache?>?>() {
        }.getType()
        return Gson().fromJson<List<OrganisationSurveyCache?>>(value, listType)
    }
}
