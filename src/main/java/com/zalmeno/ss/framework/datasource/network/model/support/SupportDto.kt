/*
 * Carries a support request: the sender's name, contact details, school, role and issue text,
 * mapped by Gson to JSON keys of the same names.
 */
package com.zalmeno.ss.framework.datasource.network.model.support

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupportDto(

    val id: String,

    @Expose
    @SerializedName("firstName")
    val firstName: String,

    @Expose
    @SerializedName("lastName")
    val lastName: String,

    @Expose
    @SerializedName("email")
    val email: String?,

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @Expose
    @SerializedName("schoolName")
    val schoolName: String,

    @Expose
    @SerializedName("role")
    val role: String,

    @Expose
    @SerializedName("issue")
    val issue: String

)
