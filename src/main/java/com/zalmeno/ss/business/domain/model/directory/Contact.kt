/*
 * Holds one directory entry's contact details as eight immutable strings, compared by value.
 */
package com.zalmeno.ss.business.domain.model.directory

data class Contact(
    val email: String,
    val imageName: String,
    val location: String,
    val mobile: String,
    val name: String,
    val office: String,
    val telephone: String,
    val title: String
)
