/*
 * Request body for the feed call; the role is sent under the JSON key roleName.
 */
package feed

import com.google.gson.annotations.SerializedName

data class BelbeVelParam(
    @SerializedName("roleName")
    val role: String?
)
