/*
 * Gson helpers: fromJson parses into a reified type and gives null for null or empty text; toJson
 * serialises a value and passes null through.
 */
@file:JvmName("GenericTypeConverterKt")

package com.zalmeno.ss.framework.datasource.cache.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> fromJson(s: String?): T? {
    if (s.isNullOrEmpty()) {
        return null
    }
    val typeToken = object : TypeToken<T>() {}.type
    return Gson().fromJson(s, typeToken)
}

fun <T> toJson(value: T): String? {
    return value?.let { Gson().toJson(it) }
}
