/*
 * The JvmName annotation makes Java code reach these top-level string constants through a class
 * called ElementEntityKt.
 */
@file:JvmName("ElementEntityKt")

package com.zalmeno.ss.core.elements.entities

/**
 * This holds the string "id", which matches the name of the id property.
 */
const val ELEMENT_UID_COLUMN_NAME = "id"
const val FORM_ID_COLUMN_NAME = "form_id"
