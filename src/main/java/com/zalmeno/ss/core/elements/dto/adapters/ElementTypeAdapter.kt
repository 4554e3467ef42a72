/*
 * Moshi adapter that reads the current JSON string value and passes it to ElementType.fromString
 * to get the element type.
 */
package com.zalmeno.ss.core.elements.dto.adapters

import com.squareup.moshi.JsonReader
import com.zalmeno.ss.core.elements.model.ElementType
import com.squareup.moshi.FromJson

class ElementTypeAdapter {

    @FromJson
    internal fun fromJson(jsonReader: JsonReader): ElementType {
        return ElementType.fromString(jsonReader.nextString())
    }
}
