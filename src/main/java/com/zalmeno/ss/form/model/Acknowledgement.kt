/*
 * Acknowledgement message with optional email and consent keys, which default to null.
 */
package com.zalmeno.ss.form.model

data class Acknowledgement(
    val emailKey: String? = null,
    val message: String,
    val consentKey: String? = null
)
