package newspreview

/**
 * The filter the v2 news previews call posts as its body: the same role and parent code that the
 * GET previews call sends as query values.
 */
data class NewsPreviewRequest(
    val role: String,
    val parentCode: String = "SSSCO"
)
