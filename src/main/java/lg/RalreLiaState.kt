package lg

import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaModel
import com.zalmeno.ss.business.domain.state.ViewState

/**
 * The video screen's state: a channel's videos as last read from the network or the cache.
 */
data class RalreLiaState(
    var ralreLia: RalreLiaModel? = null
) : ViewState
