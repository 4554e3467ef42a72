/*
 * Holds a user's account record, including schools, results, boards, topics and unread
 * notifications, as a Parcelable value so it can be passed in Android Bundles and Intents.
 */
package com.zalmeno.ss.business.domain.model.user

import android.os.Parcelable
import com.zalmeno.ss.user.model.TopicSubscriptionAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties; results and
 * topicSubscriptionAction are var, so holders can reassign them after construction, and
 * topicSubscriptionAction starts as NONE.
 */
@Parcelize
data class AppUserModel(
    val password: String,
    val name: String,
    val username: String,
    val createdTime: String,
    val updatedTime: String,
    val schools: List<SchoolModel>,
    var results: List<ResultResponseModel>,
    val email: String,
    val tutorialCompleted: Boolean,
    val id: String,
    val schema: String,
    val ttl: Int,
    val _etag: String,
    val isAnonymous: Boolean,
    val boards: List<String>,
    val topics: List<String>,
    val unreadNotifications: List<String>,

    var topicSubscriptionAction: TopicSubscriptionAction? = TopicSubscriptionAction.NONE

): Parcelable
