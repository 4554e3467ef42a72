/*
 * Immutable holder of one contact's ten String fields, with value-based equality and copy from
 * being a data class.
 */
package com.zalmeno.ss.framework.datasource.cache.model.directory

data class ContactCacheEntity(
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
