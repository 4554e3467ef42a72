/*
 * Holds one contact's organisation, office, phone, email, image and link details as an immutable
 * value.
 */
package com.zalmeno.ss.tile

/**
 * searchableValue defaults to name, title and office joined with no separator, so "Ann", "Lead",
 * "HQ" give "AnnLeadHQ".
 */
data class ContactData(
    val organisationCode: String,
    val office: String,
    val location: String,
    val title: String,
    val telephone: String,
    val department: String,
    val name: String,
    val imageName: String,
    val email: String,
    val link: String,
    val searchableValue: String = "" + name + title + office
)
