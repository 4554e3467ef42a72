/*
 * Stores a nullable string list as JSON text; null stays null both ways and empty text reads back
 * as null.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import com.google.gson.Gson

class BoardTypeConverter : GenericTypeConverter<List<String>?>() {
    override fun listToString(list: List<String>?): String? {
        return list?.let {
            Gson().toJson(it)
        }
    }

    override fun stringToList(s: String?): List<String>? {
        return fromJson<List<String>>(s)
    }
}
