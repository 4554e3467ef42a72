package usercache

import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource

/**
 * Holds a [UserCacheDataSource].
 */
class UserCacheDataSourceHolder constructor(
    internal val cacheDataSource: UserCacheDataSource,
)
