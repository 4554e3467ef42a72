/*
 * Caches a parent record's code, id, name and image URL, none nullable.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ParentCache(
  val code: String,
  val id: String,
  val image_url: String,
  val name: String)
