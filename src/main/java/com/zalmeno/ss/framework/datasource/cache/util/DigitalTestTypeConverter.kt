/*
 * Room converter that saves a DigitalCertificateCacheModel list as Gson JSON text and restores it
 * on read.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.valnetor.DigitalCertificateCacheModel

class DigitalTestTypeConverter {
    @TypeConverter
    fun listToString(surveys: List<DigitalCertificateCacheModel>): String {
        val gson = Gson()
        return gson.toJson(surveys)
    }

    @TypeConverter
    fun stringToList(data: String): List<DigitalCertificateCacheModel> {
        // The parameter is non-null, so only empty text is checked; it gives an empty list without
        // calling Gson.
        if (data.isEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<DigitalCertificateCacheModel>>() {}.type
        return Gson().fromJson(data, listType)
    }
}
