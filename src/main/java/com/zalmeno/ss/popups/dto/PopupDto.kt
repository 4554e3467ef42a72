/*
 * Gson form of one popup. The JSON key popupId maps to id, and it sits with optional metadata and
 * the element list, which PopupDto exposes through ElementHolder.
 */
package com.zalmeno.ss.popups.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.dto.ElementDto

class PopupDto(
    @SerializedName("popupId")
    override val id: String? = null,

    @SerializedName("metaData")
    val metaData: PopupMetaDataDto? = null,

    @SerializedName("elements")
    override val elements: List<ElementDto>,
) : ElementHolder
