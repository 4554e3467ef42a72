/*
 * Ties a role and orgCode to their list of ContactCacheEntity records, compared by value.
 */
package com.zalmeno.ss.framework.datasource.cache.model.directory

data class DirectoryCacheEntity(
  val role: String,
  val orgCode: String,
  val contactsList: List<ContactCacheEntity>
)
