/*
 * Bundles the user-related use cases into one object, so a caller can take a single dependency and
 * reach login, account creation, password reset, token lookup and refresh, user fetching, school
 * membership changes and app-user caching through its properties. It runs no logic of its own;
 * each property is exposed exactly as it was passed in.
 */
package usercache

import com.zalmeno.ss.business.usecases.user.AddSchoolToNetworkUserUseCase
import com.zalmeno.ss.business.usecases.user.CacheAppUserUseCase
import com.zalmeno.ss.business.usecases.user.CreateAccountAndCacheLoginResponseUseCase
import com.zalmeno.ss.business.usecases.user.GetLoginResponseModelAndAppUserFromCacheUseCase
import com.zalmeno.ss.business.usecases.user.GetUserAuthorizationTokenFromCacheUseCase
import com.zalmeno.ss.business.usecases.user.GetUserFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.business.usecases.user.LoginWithCodeAndCacheLoginResponseUseCase
import com.zalmeno.ss.business.usecases.user.PostLoginDetailsAndCacheUserResponseUseCase
import com.zalmeno.ss.business.usecases.user.RefreshUserTokensAndCacheResponseUseCase
import com.zalmeno.ss.business.usecases.user.RemoveSchoolFromNetworkUserUseCase
import com.zalmeno.ss.business.usecases.user.ResetPasswordUseCase
import com.zalmeno.ss.business.usecases.user.UpdateAppUserAndCustomisedTilesUseCase

/**
 * Every exposed use case is a read-only val, so the set of use cases is fixed for the lifetime of
 * the instance.
 */
class UserUseCases constructor(
    val getLoginResponseModelAndAppUserFromCache: GetLoginResponseModelAndAppUserFromCacheUseCase,
    userCacheDataSourceHolder: UserCacheDataSourceHolder,
    val postLoginDetailsAndCacheUserResponse: PostLoginDetailsAndCacheUserResponseUseCase,
    val createAccountAndCacheLoginResponse: CreateAccountAndCacheLoginResponseUseCase,
    val resetPassword: ResetPasswordUseCase,
    val getUserAuthorizationTokenFromCache: GetUserAuthorizationTokenFromCacheUseCase,
    val getUserFromNetworkAndInsertToCache: GetUserFromNetworkAndInsertToCacheUseCase,
    val refreshUserTokensAndCacheResponse: RefreshUserTokensAndCacheResponseUseCase,
    val loginWithCodeAndCacheLoginResponse: LoginWithCodeAndCacheLoginResponseUseCase,
    val addSchoolToNetworkUser: AddSchoolToNetworkUserUseCase,
    val removeSchoolFromNetworkUser: RemoveSchoolFromNetworkUserUseCase,
    val cacheAppUser: CacheAppUserUseCase,
    val updateAppUserAndCustomisedTiles: UpdateAppUserAndCustomisedTilesUseCase,
)
