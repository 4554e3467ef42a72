/*
 * Reads the "error" field from a JSON error body string.
 */
package com.zalmeno.ss.util

import org.json.JSONObject

class ResolveErrorResponse(
    val response: String
) {
    fun getMessage(): String {
        val jObjError = JSONObject(response)
        // Throws JSONException if the text is not a JSON object or has no "error" key.
        return jObjError.getString("error")
    }
}
