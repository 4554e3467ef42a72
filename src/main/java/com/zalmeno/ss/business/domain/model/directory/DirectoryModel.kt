/*
 * Holds a contact's fields as plain strings, without the order, topic, description, type and
 * extras that DirectoryContactItem carries.
 */
package com.zalmeno.ss.business.domain.model.directory

data class DirectoryModel
(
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
