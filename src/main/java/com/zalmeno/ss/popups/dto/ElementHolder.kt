/*
 * Shared shape for DTOs that carry an optional id and a list of elements.
 */
package com.zalmeno.ss.popups.dto

import com.zalmeno.ss.core.elements.dto.ElementDto

interface ElementHolder {
    val id: String?
    val elements: List<ElementDto>
}
