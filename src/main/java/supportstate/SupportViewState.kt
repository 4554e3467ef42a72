package supportstate

import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.ViewState

/**
 * The support form screen's state: the form last stored in the cache.
 */
data class SupportViewState(
    var supportModel: SupportModel? = null
) : ViewState
