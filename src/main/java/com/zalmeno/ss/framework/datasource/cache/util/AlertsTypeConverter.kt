/*
 * Room converter that stores an AlertsCache list as one JSON text column with Gson and parses it
 * back, reading null or empty text as an empty list.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCache

class AlertsTypeConverter {
    @TypeConverter
    fun listToString(belbeVelItems: List<AlertsCache>): String {
        val gson = Gson()
        return gson.toJson(belbeVelItems)
    }

    @TypeConverter
    fun stringToList(json: String?): List<AlertsCache> {
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            // The TypeToken subclass keeps the generic element type past erasure.
            val type = object : TypeToken<List<AlertsCache>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
