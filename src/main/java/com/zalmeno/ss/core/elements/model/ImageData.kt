package com.zalmeno.ss.core.elements.model

import com.zalmeno.ss.theme.model.Theme

/**
 * Extracted from:
 * {
 *   "optionImages": [
 *       {
 *          "imageUrl": "...",
 *          "order": 1
 *       },
 *       {
 *          "imageUrl": "...",
 *          "order": 2
 *       }
 *    ]
 * }
 */
data class ImageData(
    val imageUrl: String,
    val order: Int,
    val theme: Theme = Theme.DefaultThemeFactory.createDefault()
)
