/*
 * Holds a page as parsed by Gson and maps it to a PageEntity, which keeps only the page's id and
 * its final-page flag.
 */
package com.zalmeno.ss.core.page.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.dto.ElementDto
import com.zalmeno.ss.core.elements.generateId
import com.zalmeno.ss.core.page.entities.PageEntity
import com.zalmeno.ss.popups.dto.ElementHolder
import com.zalmeno.ss.util.extensions.isTrue

data class PageDto(
    @SerializedName("pageId")
    override val id: String? = null,

    @SerializedName("isFinalPage")
    val isFinalPage: Boolean? = false,

    @SerializedName("elements")
    override val elements: List<ElementDto>
) : ElementHolder

/**
 * The id comes from generateId with the list index, and isTrue turns the nullable flag into
 * PageEntity's non-null Boolean.
 */
fun PageDto.toPageEntity(index: Int) = PageEntity(
    id = generateId(id, index),
    isFinalPage = isFinalPage.isTrue()
)
