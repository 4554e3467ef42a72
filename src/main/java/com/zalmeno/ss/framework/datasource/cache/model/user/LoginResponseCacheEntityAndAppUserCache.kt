package com.zalmeno.ss.framework.datasource.cache.model.user

/**
 * The login entry and its user; the user is null when no AppUserCache row matches the entry.
 */
data class LoginResponseCacheEntityAndAppUserCache(
    val loginResponseCacheEntity: LoginResponseCacheEntity,

    val appUser: AppUserCache?


)
