/*
 * Pairs a group id with a header image name and a URL.
 */
package com.zalmeno.ss.tile

data class GroupWebViewData(val groupId: String, val headerImage: String, val url: String)
