package com.zalmeno.ss.news.entity

/**
 * Entity for news category
 *
 * @param name is the name of the news category
 */
data class CategoryEntity(
    val name: String
)
