/*
 * Caches one survey record with its roles and nested organisation details; every field is
 * non-null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class OrganisationSurveyCache(
  val created_time: String,
  val id: String,
  val link: String,
  val name: String,
  val roles: List<String>,
  val username: String,
  val organisationDetails: OrganisationDetailsCache)
