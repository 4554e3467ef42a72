package supportstate

import com.zalmeno.ss.business.domain.state.StateEvent

/**
 * A request of the support form screen, as the support use cases take it.
 */
interface SupportStateEvent : StateEvent
