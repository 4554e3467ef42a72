package com.zalmeno.ss.core.elements.model

/**
 * Extracted from:
 * {
 *   "options": [
 *      {"title": "Tall"},
 *      {"title": "Short"}
 *    ]
 * }
 */
data class OptionData(
    val title: String
)
