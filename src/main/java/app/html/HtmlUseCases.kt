/*
 * Groups the HTML network accessor and cache use cases; htmlCacheAccessor is a bare constructor
 * parameter, so it is not stored.
 */
package app.html

import com.zalmeno.ss.business.usecases.html.HtmlCacheUseCases
import com.zalmeno.ss.business.usecases.html.InsertHtmlToCacheUseCase

class HtmlUseCases(
    val networkAccessor: HtmlNetworkAccessor,
    val loadHtmlUseCase: HtmlCacheUseCases,
    val saveHtmlUseCase: InsertHtmlToCacheUseCase,
    val cacheHtmlUseCase: HtmlCacheUseCases,
    htmlCacheAccessor: HtmlCacheAccessor
)
