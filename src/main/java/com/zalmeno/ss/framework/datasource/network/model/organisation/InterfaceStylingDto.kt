package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Interface component styling, mapped from the backend JSON. Every component style is
 * optional.
 */
data class InterfaceStylingDto(
    @Expose
    @SerializedName("carousel")
    val carousel: ComponentStyleDto?,
    @Expose
    @SerializedName("miniCarousel")
    val miniCarousel: ComponentStyleDto?,
    @Expose
    @SerializedName("list")
    val list: ComponentStyleDto?,
    @Expose
    @SerializedName("grid")
    val grid: ComponentStyleDto?,
    @Expose
    @SerializedName("slate")
    val slate: ComponentStyleDto?,
    @Expose
    @SerializedName("card")
    val card: ComponentStyleDto?,
    @Expose
    @SerializedName("button")
    val button: ComponentStyleDto?,
    @Expose
    @SerializedName("tag")
    val tag: ComponentStyleDto?,
    @Expose
    @SerializedName("searchBar")
    val searchBar: ComponentStyleDto?,
    @Expose
    @SerializedName("popup")
    val popup: ComponentStyleDto?,
    @Expose
    @SerializedName("menu")
    val menu: ComponentStyleDto?,
    @Expose
    @SerializedName("textBox")
    val textBox: ComponentStyleDto?,
    @Expose
    @SerializedName("textField")
    val textField: ComponentStyleDto?
)
