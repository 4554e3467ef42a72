/*
 * Holds email, phone and URL values, each paired with its display text.
 */
package com.zalmeno.ss.tile

data class ContactUsData(
    val email: String,
    val emailDisplayName: String,
    val phone: String,
    val phoneDisplayName: String,
    val url: String,
    val urlDisplayName: String,
)
