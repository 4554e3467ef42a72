/*
 * Maps each image entity to ImageData with its URL and order, dropping the id. List order is kept,
 * and an empty list maps to an empty list.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ImageData

const val IMAGE_ID_COLUMN_NAME = "image_data"

fun List<ImageDataEntity>.toImageData(): List<ImageData> {
    return map { ImageData(it.imageUrl, it.order) }
}
