package com.zalmeno.ss.contact_us

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the contact screen shows: a null toolbarTitle falls back to the contact_us string, and a
 * missing email, phone or web hides its button.
 */
@Parcelize
data class ContactUsNavExtras(
    val toolbarTitle: String?,
    val title: String?,
    val subtitle: String?,
    val phone: String?,
    val email: String?,
    val web: String?,
    val latitude: Double?,
    val longitude: Double?,
) : Parcelable
