/*
 * Descriptive fields of one listed entry, which Gson fills by matching each @SerializedName key;
 * the nested resourceId and thumbnails objects become ResourceIdDto and ThumbnailsDto.
 */
package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * publishedAt stays a raw string, and position is null rather than zero when the key is absent.
 */
data class SnippetDto(
	@SerializedName("channelId")
	@Expose
	val channelId: String?,

	@SerializedName("channelTitle")
	@Expose
	val channelTitle: String?,

	@SerializedName("description")
	@Expose
	val description: String?,

	@SerializedName("playlistId")
	@Expose
	val playlistId: String?,

	@SerializedName("position")
	@Expose
	val position: Int?,

	@SerializedName("publishedAt")
	@Expose
	val publishedAt: String?,

	@SerializedName("resourceId")
	@Expose
	val resourceIdDto: ResourceIdDto?,

	@SerializedName("thumbnails")
	@Expose
	val thumbnailsDto: ThumbnailsDto?,

	@SerializedName("title")
	@Expose
	val title: String?
)
