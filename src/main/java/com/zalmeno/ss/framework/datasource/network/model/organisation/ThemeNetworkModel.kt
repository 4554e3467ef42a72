/*
 * Groups a theme's background, interface colours, text colours and interface styling, each parsed
 * by Gson from its own nested JSON object and null when absent.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * mainColours is filled from the JSON key interface.
 */
data class ThemeNetworkModel(
    @SerializedName("background")
    @Expose
    val background: BackgroundNetworkModel?,
    @SerializedName("interface")
    @Expose
    val mainColours: InterfaceNetworkModel?,
    @SerializedName("text")
    @Expose
    val text: TextNetworkModel?,
    @SerializedName("interfaceStyling")
    @Expose
    val interfaceStyling: InterfaceStylingDto?
)
