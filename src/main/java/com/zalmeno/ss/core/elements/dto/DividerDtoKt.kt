/*
 * Converts a divider DTO into an entity.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.DividerEntity

/**
 * Null fields fall back to the same defaults the DTO declares.
 */
fun DividerDto.toDividerEntity() = DividerEntity(
    isVisible = this.isVisible ?: false,
    color = this.color ?: "#E3047D"
)
