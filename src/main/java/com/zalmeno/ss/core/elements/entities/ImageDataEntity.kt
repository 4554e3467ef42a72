/*
 * Holds one stored image's id, URL and order value.
 */
package com.zalmeno.ss.core.elements.entities

data class ImageDataEntity(
    val id: String,
    val imageUrl: String,
    val order: Int
)
