/*
 * Top-level response: Gson fills the Item list and the nested PageInfoDto paging counts.
 */
package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RalreLiaDto(
	@SerializedName("kind")
	@Expose
	val kind: String?,

	@SerializedName("etag")
	@Expose
	val etag: String?,

	@SerializedName("items")
	@Expose
	val items: List<Item>?,

	@SerializedName("pageInfo")
	@Expose
	val pageInfoDto: PageInfoDto?
)
