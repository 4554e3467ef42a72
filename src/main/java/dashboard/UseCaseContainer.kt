/*
 * Bundles the use cases for digital tests and PDF downloads into one constructor-built object, so
 * a caller needs a single dependency instead of five. Four of them are exposed as read-only
 * properties, while the cached login-and-user use case is a plain constructor parameter.
 */
package dashboard

import com.zalmeno.ss.business.usecases.digitaltest.GetDigitalTestQuestionsFromCacheUseCase
import com.zalmeno.ss.business.usecases.digitaltest.GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase
import com.zalmeno.ss.business.usecases.digitaltest.PostLoggedInDigitalTestResultToNetworkUseCase
import com.zalmeno.ss.business.usecases.pdf.DownloadPdfUseCases
import com.zalmeno.ss.business.usecases.user.GetLoginResponseModelAndAppUserFromCacheUseCase

class UseCaseContainer
constructor(
    val digitalTestUseCase: PostLoggedInDigitalTestResultToNetworkUseCase,
    getLoginResponseModelAndAppUserFromCacheUseCase: GetLoginResponseModelAndAppUserFromCacheUseCase,
    val pdfUseCase: DownloadPdfUseCases,
    val digitalTestQueryUseCase: GetDigitalTestQuestionsFromCacheUseCase,
    val digitalTestResultUseCase: GetDigitalTestQuestionsFromNetworkAndCacheResultUseCase
)
