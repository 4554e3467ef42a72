/*
 * Holds one support request: the sender's name and contact details, school, role and the issue
 * text.
 */
package com.zalmeno.ss.business.domain.model.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phoneNumber: String,
    val schoolName: String,
    val role: String,
    val issue: String,
): Parcelable
