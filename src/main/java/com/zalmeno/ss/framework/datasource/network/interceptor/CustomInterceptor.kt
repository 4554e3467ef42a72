/*
 * OkHttp interceptor that adds fixed region and framework-version headers to every request. It
 * adds a cached bearer token to URLs containing "backend.example" unless they contain "refresh".
 * When the response is 401 or 403, it refreshes the tokens once and retries. The user use cases
 * come from the application component at construction and are reached through Lazy, so they
 * resolve on first use inside intercept. Each suspend use-case call is bridged with runBlocking,
 * which blocks the OkHttp calling thread until the cache or network call returns.
 */
package com.zalmeno.ss.framework.datasource.network.interceptor

import android.app.Application
import com.zalmeno.ss.business.domain.model.user.RefreshTokenResponseModel
import com.zalmeno.ss.framework.presentation.BaseApplication
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import usercache.UserUseCases
import timber.log.Timber

class CustomInterceptor(
    val application: Application
): Interceptor {
    /**
     * Set only by the init block, and only when the application is a BaseApplication.
     */
    @Inject
    lateinit var userUseCases: Lazy<UserUseCases>

    private val TAG = "CustomInterceptor"

    init {
        if (application is BaseApplication) {
            application.appComponent.injectInto(this)
        }
    }

    /**
     * Called only after a 401 or 403; a failed Result makes intercept return the first response as
     * is.
     */
    private fun getUpdatedTokens(): Result<RefreshTokenResponseModel> = runBlocking {
        userUseCases.get().refreshUserTokensAndCacheResponse.getUpdatedTokensFromNetwork()
    }

    /**
     * A missing cached token becomes an empty string, so the header value is "Bearer " with
     * nothing after it.
     */
    private fun getUserAuthToken(): String = runBlocking {
        userUseCases.get().getUserAuthorizationTokenFromCache.getAuthorisationToken().orEmpty()
    }

    private fun saveUserTokens(
        accessToken: String,
        refreshToken: String,
    ) = runBlocking {
        userUseCases.get().refreshUserTokensAndCacheResponse.cacheUpdatedCachedTokens(
            accessToken = accessToken,
            refreshToken = refreshToken,
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url

        val url = originalHttpUrl.newBuilder().build()

        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.url(url)
        requestBuilder.header("X-Region", "SSSCO")
        requestBuilder.header("X-ABLE-Framework-Version", "4")

        val requestHasNoAuth = url.toString().contains(other = "refresh", ignoreCase = true)
        val requestIsssProtectedEndPoint = url.toString().contains(other = "backend.example", ignoreCase = true)

        if (!requestHasNoAuth && requestIsssProtectedEndPoint) {
            val userAuthorizationToken = getUserAuthToken()
            requestBuilder.header("Authorization", "Bearer $userAuthorizationToken")
        }

        var originalResponse = chain.proceed(requestBuilder.build())

        if (originalResponse.code == 401 || originalResponse.code == 403) {
            val updatedTokens = getUpdatedTokens()
            Timber.d("intercept: 401 - before success")
            // On refresh failure the first response is returned still open, for the caller to read
            // and close.
            val updatedTokenModel = updatedTokens.getOrNull() ?: return originalResponse

            // Tokens are cached before the retry so later requests read the new access token from
            // the cache.
            saveUserTokens(
                accessToken = updatedTokenModel.accessToken,
                refreshToken = updatedTokenModel.refreshToken,
            )

            // Close the existing response
            originalResponse.close()
            Timber.d("intercept: 401 - success")

            // Retry the request with the new access token
            val newRequest = requestBuilder
                .header("Authorization", "Bearer ${updatedTokenModel.accessToken}")
                .build()

            // The retry reuses the same builder, keeping the region and version headers and
            // replacing any earlier Authorization header. Its result is returned whatever its
            // code, so each call retries at most once.
            originalResponse = chain.proceed(newRequest)
        } else {
            Timber.d("Else statement - not a 401 response error")
        }

        return originalResponse
    }
}
