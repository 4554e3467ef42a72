/*
 * Declares paired conversions between a value of type T and nullable text, implemented by
 * subclasses.
 */
package com.zalmeno.ss.framework.datasource.cache.util

import androidx.room.TypeConverter

abstract class GenericTypeConverter<T> {
    @TypeConverter
    abstract fun listToString(list: T): String?

    @TypeConverter
    abstract fun stringToList(s: String?): T
}
