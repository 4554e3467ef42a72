package com.zalmeno.ss.core.elements.model

/**
 * Extracted from:
 * {
 *    "id": "field_7067",
 *    "validation": {
 *     "required": true,
 *     "type": "text"
 *     }
 * }
 */
data class Validation(
    val required: Boolean,
    val type: ValidationType,
    val extras: ValidationExtras = ValidationExtras()
) {
    /**
     * Required titles gain a trailing asterisk: "Name" becomes "Name*"; others stay unchanged.
     */
    fun formatTitle(title: String) : String = if(required) {
        "${title}*"
    } else {
        title
    }
}
