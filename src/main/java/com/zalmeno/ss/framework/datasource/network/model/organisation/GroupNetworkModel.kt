/*
 * Carries a group's id, name and parent reference as decoded by Gson.
 */
package com.zalmeno.ss.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * parent_id is typed Any?, so Gson fills it with whatever value type the JSON holds, or null.
 */
data class GroupNetworkModel(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("parent_id")
    val parent_id: Any?
)
