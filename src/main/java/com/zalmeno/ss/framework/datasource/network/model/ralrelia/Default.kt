package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The default size of a video thumbnail.
 */
data class Default(
	@SerializedName("url")
	@Expose
	val url: String?,
	@SerializedName("width")
	@Expose
	val width: Int?,
	@SerializedName("height")
	@Expose
	val height: Int?
)
