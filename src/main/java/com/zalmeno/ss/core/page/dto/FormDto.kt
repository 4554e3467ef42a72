/*
 * Holds a form as parsed by Gson from the JSON keys named in its annotations, and exposes its id
 * and elements through ElementHolder.
 */
package com.zalmeno.ss.core.page.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.dto.AcknowledgementDto
import com.zalmeno.ss.core.elements.dto.ElementDto
import com.zalmeno.ss.core.elements.model.FormType
import com.zalmeno.ss.popups.dto.ElementHolder

data class FormDto(
    @SerializedName("id")
    override val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("elements")
    override val elements: List<ElementDto>,

    @SerializedName("acknowledgement")
    val acknowledgement: AcknowledgementDto? = null,


    @SerializedName("type")
    val formType: FormType? = null,

) : ElementHolder

/**
 * When the JSON gives no id, the form's position is used instead, so index 2 with a null id yields
 * form_2.
 */
fun FormDto.generateId(index: Int): String = id ?: "form_${index.toString()}"
