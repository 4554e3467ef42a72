package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One search result; its id holds the video id in the same shape as a snippet's resourceId.
 */
data class Item(
	@SerializedName("kind")
	@Expose
	val kind: String?,
	@SerializedName("etag")
	@Expose
	val etag: String?,
	@SerializedName("id")
	@Expose
	val id: ResourceIdDto?,
	@SerializedName("snippet")
	@Expose
	val snippetDto: SnippetDto?
)
