/*
 * Request body for editing an app user; with Gson's default settings, a null action is left out of
 * the JSON.
 */
package com.zalmeno.ss.framework.datasource.network.api.user

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.user.model.TopicSubscriptionAction

data class EditAppUserRequest(
    @SerializedName("topicsSubscriptionAction")
    val topicsSubscriptionAction: TopicSubscriptionAction?,
)
