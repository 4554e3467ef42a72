/*
 * Gson model of a page element as one flat class whose nullable fields hold text, media, form,
 * validation, action and option data. elementType defaults to UNKNOWN and every other field
 * defaults to null. Nested parts stay as DTOs, such as ActionDto, which toActionEntity turns into
 * an entity.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.framework.datasource.network.model.board.FileDataDto

data class ElementDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("placeholderText")
    val placeholderText: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("selectionColor")
    val selectionColor: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("formId")
    val formId : String? = null,
    @SerializedName("action")
    val action: ActionDto? = null,
    @SerializedName("validation")
    val validation: ValidationDto? = null,
    @SerializedName("divider")
    val divider: DividerDto? = null,
    @SerializedName("elementType")
    val elementType: ElementType? = ElementType.UNKNOWN,
    @SerializedName("pageId")
    val pageId: String? = null,
    @SerializedName("options")
    val options: List<OptionDataDto>? = null,
    @SerializedName("fileData")
    val fileData: List<FileDataDto>? = null,
    @SerializedName("images")
    val imageData: List<ImageDataDto>? = null,
    @SerializedName("formSubmissionMetaData")
    val formSubmissionMetaData: FormSubmissionMetaDataDto? = null,
    @SerializedName("consentMessage")
    val consentMessage: String? = null
)
