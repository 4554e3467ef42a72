/*
 * Room converter that keeps a ContactCache list in one column as Gson JSON and parses it back into
 * typed contacts.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.ContactCache

class ContactTypeConverter {
    @TypeConverter
    fun listToString(contacts: List<ContactCache>): String {
        val gson = Gson()
        return gson.toJson(contacts)
    }

    @TypeConverter
    fun stringToList(json: String?): List<ContactCache> {
        // Null or empty text short-circuits to an empty list before parsing.
        return if (json.isNullOrEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<ContactCache>>() {}.type
            Gson().fromJson(json, type)
        }
    }
}
