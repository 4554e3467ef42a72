package support

import com.zalmeno.ss.business.usecases.support.InsertSupportFormToCacheUseCase
import com.zalmeno.ss.business.usecases.support.PostSupportFormToNetworkUseCase

/**
 * The support form use cases in one holder, built in SupportModule.
 */
class SupportInteractors(
    val getSupportFormsFromCacheUseCase: GetSupportFormsFromCacheUseCase,
    val insertSupportFormToCacheUseCase: InsertSupportFormToCacheUseCase,
    val postSupportFormToCacheUseCase: PostSupportFormToNetworkUseCase
)
