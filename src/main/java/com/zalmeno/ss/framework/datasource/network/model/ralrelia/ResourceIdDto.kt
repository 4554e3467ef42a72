/*
 * Identifies the resource that a SnippetDto points to, as Gson maps the "resourceId" JSON object.
 */
package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResourceIdDto(
	@SerializedName("kind")
	@Expose
	val kind: String?,

	@SerializedName("videoId")
	@Expose
	val videoId: String?
)
