/*
 * String constants for the element-side and file-side column names of the element-to-file-data
 * pairing.
 */
@file:JvmName("ElementFileDataEntityKt")

package com.zalmeno.ss.core.elements.entities

const val ELEMENT_FILE_DATA_ELEMENT_ID_COLUMN_NAME = "element_id"
const val ELEMENT_FILE_DATA_FILE_ID_COLUMN_NAME = "file_data_id"
