/*
 * Returns whatever the topic manager's subscription check returns.
 */
package com.zalmeno.ss.framework.presentation.home

internal suspend fun HomeFragment.awaitTopicFlushComplete() = topicManager.isSubscribed()
