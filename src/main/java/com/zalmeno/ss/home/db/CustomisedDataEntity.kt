/*
 * Holds an organisation code with its primary and secondary colour strings.
 */
package com.zalmeno.ss.home.db

data class CustomisedDataEntity(
    val orgCode: String?,
    val primaryColour: String?,
    val secondaryColour: String?
)
