/*
 * Same kind and videoId pair as IdModel; SnippetModel holds it as resourceId.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class ResourceIdModel(
    val kind: String,
    val videoId: String
)
