/*
 * Moshi adapter that reads the current JSON string value and maps it to a ValidationType through
 * ValidationType.fromString.
 */
package com.zalmeno.ss.core.elements.dto.adapters

import com.squareup.moshi.JsonReader
import com.zalmeno.ss.core.elements.model.ValidationType
import com.squareup.moshi.FromJson

class ValidationTypeAdapter {
    @FromJson
    internal fun fromJson(jsonReader: JsonReader): ValidationType {
        return ValidationType.fromString(jsonReader.nextString())
    }
}
