/*
 * String constants for the element-side and image-side column names of the element-to-image-data
 * pairing.
 */
@file:JvmName("ElementImageDataEntityKt")

package com.zalmeno.ss.core.elements.entities

const val ELEMENT_IMAGE_DATA_ELEMENT_ID_COLUMN_NAME = "element_id"
const val ELEMENT_IMAGE_DATA_IMAGE_ID_COLUMN_NAME = "image_data_id"
