/*
 * Holds a user's submission results, read by Gson from the "user_id" and "submissions" keys, and
 * either may be null.
 */
package com.zalmeno.ss.framework.datasource.network.model.valnetor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.framework.datasource.network.model.user.ResultResponseDto

data class ValneTorResultDto(
    @SerializedName("user_id")
    @Expose
    val userId: String?,

    @SerializedName("submissions")
    @Expose
    val submissionResultNetworkModels: List<ResultResponseDto>?,
)
