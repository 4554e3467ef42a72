/*
 * Turns the nullable feed DTO into the non-null list model that the item views read.
 */
@file:JvmName("BelbeVelDtoKt")

package com.zalmeno.ss.consolidated_feed.models

import com.zalmeno.ss.theme.model.Theme

/**
 * Null strings become empty and a null feedType becomes UNKNOWN, so even an empty JSON object
 * yields a complete model.
 */
fun BelbeVelDto.toBelbeVel(
    theme: Theme = Theme.DefaultThemeFactory.createDefault(),
    onBelbeVelActioned: (BelbeVelListModel) -> Unit
): BelbeVelListModel = BelbeVelListModel(
    category = category ?: "",
    code = code ?: "",
    feedType = feedType ?: FeedType.UNKNOWN,
    link = link ?: "",
    pubDate = pubDate ?: "",
    thumbnail = thumbnail ?: "",
    title = title ?: "",
    theme = theme,
    onBelbeVelActioned = onBelbeVelActioned
)
