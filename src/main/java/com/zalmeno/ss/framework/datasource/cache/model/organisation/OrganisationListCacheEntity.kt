/*
 * Caches one organisation list entry in which only the id is required.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

/**
 * Plain class, so instances compare by reference rather than by field values.
 */
class OrganisationListCacheEntity(val id: String,
                                  val code: String?,
                                  val image_url: String?,
                                  val name: String?,
                                  val parentId: String?
)
