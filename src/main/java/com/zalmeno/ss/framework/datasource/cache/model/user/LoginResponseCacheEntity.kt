/*
 * Holds a cached login: a primary key, access and refresh tokens, and customisation entries.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

/**
 * appUserForeignKey is "1" unless a caller passes another value.
 */
data class LoginResponseCacheEntity(
    val primaryKey: String,
    val accessToken: String,
    val refreshToken: String,
    val appUserForeignKey: String = "1",
    val customisedTileDataCacheModel: List<CustomisedDataCacheModel>
)
