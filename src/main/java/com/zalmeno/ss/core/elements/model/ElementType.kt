/*
 * Lists the element kinds that content can hold, with their JSON names. UNKNOWN has no JSON name
 * and is what fromString returns for any unmatched name.
 */
package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

enum class ElementType {

    @SerializedName("Image")
    IMAGE,

    @SerializedName("Header")
    HEADER,

    @SerializedName("SubHeader")
    SUBHEADER,

    @SerializedName("Text")
    TEXT,

    @SerializedName("Action")
    ACTION,

    @SerializedName("Form")
    FORM,

    @SerializedName("TextBox")
    TEXTBOX,

    @SerializedName("TextField")
    TEXTFIELD,

    @SerializedName("Submit")
    SUBMIT,

    @SerializedName("DatePicker")
    DATEPICKER,

    @SerializedName("TimeRange")
    TIMERANGE,

    /**
     * The JSON name is singular while the constant is plural.
     */
    @SerializedName("Option")
    OPTIONS,

    @SerializedName("Video")
    VIDEO,

    @SerializedName("ImageCarousel")
    IMAGECAROUSEL,

    @SerializedName("AttachedFiles")
    ATTACHEDFILES,

    @SerializedName("Consent")
    CONSENT,

    UNKNOWN;

    /**
     * fromString reads each constant's annotation by reflection. It therefore matches the JSON
     * spellings above, not the constant names.
     */
    companion object {
        /**
         * The constant whose JSON name (its SerializedName, else its own name) is value; UNKNOWN
         * for any other.
         */
        fun fromString(value: String): ElementType = entries.firstOrNull {
            (ElementType::class.java.getField(it.name).getAnnotation(SerializedName::class.java)?.value ?: it.name) == value
        } ?: UNKNOWN
    }
}
