package com.zalmeno.ss.framework.datasource.cache.model.user

/**
 * Both parts are non-null, so this pairing always holds a login entry and its user.
 */
data class LoginResponseCacheEntityAndAppUserCache(
    val loginResponseCacheEntity: LoginResponseCacheEntity,

    val appUser: AppUserCache


)
