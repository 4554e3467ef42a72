/*
 * Converts a mutable list of TileImageCache to and from Gson JSON text for Room, overriding
 * GenericTypeConverter.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileImageCache

class TileImagesCacheTypeConverter :
    GenericTypeConverter<MutableList<TileImageCache?>?>() {
    @TypeConverter
    override fun listToString(list: MutableList<TileImageCache?>?): String? {
        return if (list != null) Gson().toJson(list) else null
    }

    @TypeConverter
    override fun stringToList(value: String?): MutableList<TileImageCache?>? {
        // Unlike most converters here, null or empty text gives null, so a null list round-trips
        // as null.
        if (value.isNullOrEmpty()) {
            return null
        }
        val listType = object : TypeToken<MutableList<TileImageCache?>?>() {
        }.getType()
        return Gson().fromJson<MutableList<TileImageCache?>>(value, listType)
    }
}
