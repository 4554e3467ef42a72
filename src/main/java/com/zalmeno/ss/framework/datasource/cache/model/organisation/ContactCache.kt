/*
 * Immutable contact record whose ten String fields match ContactCacheEntity's in name, type and
 * order.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ContactCache(
    val organisationCode: String,
    val office: String,
    val location: String,
    val title: String,
    val telephone: String,
    val department: String,
    val name: String,
    val imageName: String,
    val email: String,
    val link: String
)
