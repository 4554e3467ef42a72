/*
 * Paging counts Gson reads from a response's "pageInfo" object; each stays null when its key is
 * absent.
 */
package com.zalmeno.ss.framework.datasource.network.model.ralrelia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageInfoDto(
	@SerializedName("resultsPerPage")
	@Expose
	val resultsPerPage: Int?,

	@SerializedName("totalResults")
	@Expose
	val totalResults: Int?
)
