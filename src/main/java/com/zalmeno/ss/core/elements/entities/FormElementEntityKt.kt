/*
 * Holds the column-name constants for form element ids and element ids.
 */
package com.zalmeno.ss.core.elements.entities

const val FORM_ELEMENT_ID_COLUMN_NAME = "form_element_id"
const val ELEMENT_ID_COLUMN_NAME = "element_id"
