/*
 * Pairs an organisation id with its cached timestamp, both required.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class OrganisationTimeStampCacheEntity(
  val id: String,
  val timestamp: TimeStampCache)
