/*
 * Wraps a single success value, kept as a String rather than a Boolean.
 */
package com.zalmeno.ss.business.domain.model.support

data class SupportResponseModel(
    val success: String,
)
