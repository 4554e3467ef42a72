package com.zalmeno.ss.user.model

/**
 * What the app does with the user's push topic subscriptions: nothing, subscribe again to the
 * current topics, or drop them all. Stored by name in the user cache.
 */
enum class TopicSubscriptionAction {
    NONE,
    RESET,
    REMOVE
}
