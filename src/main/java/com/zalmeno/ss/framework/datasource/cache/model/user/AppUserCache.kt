/*
 * Holds the app user record as cached, with account details, schools, results, boards, topics and
 * notifications, where both keys default to "1" unless given.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

import com.zalmeno.ss.user.model.TopicSubscriptionAction

/**
 * The list fields default to empty lists yet also accept null, so readers must handle both;
 * topicSubscriptionAction has no default and must be passed, even if null.
 */
data class AppUserCache(
        val primaryKey: String = "1",
        val foreignKey: String = "1",
        val password: String,
        val name: String,
        val username: String,
        val createdTime: String,
        val updatedTime: String,
        val schools: List<SchoolCacheModel>? = listOf(),
        val results: List<ResultResponseCache>? = listOf(),
        val email: String,
        val tutorialCompleted: Boolean,
        val id: String,
        val schema: String,
        val ttl: Int,
        val _etag: String,
        val isAnonymous: Boolean,
        val boards: List<String>? = listOf(),
        val topics: List<String>? = listOf(),
        val unreadNotifications: List<String>? = listOf(),
        val topicSubscriptionAction: TopicSubscriptionAction?
)
