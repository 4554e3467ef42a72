/*
 * Lists the verification states a user can be in, with lowercase names for Gson to read and write.
 */
package com.zalmeno.ss.business.domain.model.user

import com.google.gson.annotations.SerializedName

enum class VerificationStatus {
    @SerializedName("pending")
    PENDING,
    @SerializedName("approved")
    APPROVED,
    @SerializedName("deleted")
    DELETED,
    @SerializedName("suspended")
    SUSPENDED,
    UNKNOWN
}
