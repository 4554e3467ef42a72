/*
 * Moshi adapter that reads the current JSON string value and maps it to an ActionType through
 * ActionType.fromString.
 */
package com.zalmeno.ss.core.elements.dto.adapters

import com.squareup.moshi.JsonReader
import com.zalmeno.ss.core.elements.model.ActionType
import com.squareup.moshi.FromJson

class ActionTypeAdapter {
    @FromJson
    internal fun fromJson(jsonReader: JsonReader): ActionType {
        return ActionType.fromString(jsonReader.nextString())
    }
}
