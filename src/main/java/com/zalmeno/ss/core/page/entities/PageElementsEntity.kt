/*
 * Links an id to a single element id as a plain value pair.
 */
package com.zalmeno.ss.core.page.entities

data class PageElementsEntity(

    val id: String,

    val elementId: String
)
