/*
 * Models one section decoded from JSON, nesting its item layout, section data and tiles as further
 * network models.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key tiles fills tileNetworkModels, and a missing order or isHidden arrives as null
 * rather than 0 or false.
 */
data class SectionNetworkModel(
    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("itemLayout")
    val itemLayout: ItemLayoutNetworkModel?,

    @Expose
    @SerializedName("order")
    val order: Int?,

    @Expose
    @SerializedName("sectionData")
    val sectionData: SectionDataNetworkModel?,

    @Expose
    @SerializedName("sectionType")
    val sectionType: String?,

    @Expose
    @SerializedName("tiles")
    val tileNetworkModels: List<TileNetworkModel>?,

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("isHidden")
    val isHidden: Boolean?
)
