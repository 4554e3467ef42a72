package com.zalmeno.ss.news.model

/**
 * A news category row; a tap hands the title to [onClick].
 */
data class CategoryItem(
    val title: String,
    val onClick: (String) -> Unit
)
