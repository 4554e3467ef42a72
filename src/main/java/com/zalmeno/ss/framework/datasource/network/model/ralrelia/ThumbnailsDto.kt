/*
 * Groups the three thumbnail variants Gson reads from "thumbnails"; any variant missing from the
 * JSON stays null.
 */
package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ThumbnailsDto(
	@SerializedName("default")
	@Expose
	val default: Default?,

	@SerializedName("high")
	@Expose
	val high: High?,

	@SerializedName("medium")
	@Expose
	val medium: Medium?
)
