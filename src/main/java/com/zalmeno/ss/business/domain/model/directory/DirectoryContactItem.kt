package com.zalmeno.ss.business.domain.model.directory

/**
 * Represents a found contact to display in the directory.
 */
data class DirectoryContactItem
(
    val organisationCode: String,
    val office: String,
    val location: String,
    val title: String,
    val telephone: String,
    val department: String,
    val topic: String,
    val order: Int,
    val name: String,
    val imageName: String,
    val email: String,
    val link: String,
    val searchableValue: String =  name + title + office + topic,
    val description: String,
    override val type: Int,
    val extras: DirectoryExtras
) : DirectoryListItem()
