/*
 * String constants for the two column names of the element-option pairing, exposed to Java as
 * ElementOptionEntityKt.
 */
@file:JvmName("ElementOptionEntityKt")

package com.zalmeno.ss.core.elements.entities

const val ELEMENT_OPTION_ID_COLUMN_NAME = "element_foreign_key"
const val OPTION_ID_FOREIGN_COLUMN_NAME = "option_element_id"
