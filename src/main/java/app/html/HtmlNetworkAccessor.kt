package app.html

import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.flow.Flow

class HtmlNetworkAccessor(
    private val networkDataSource: HtmlNetworkDataSource
) {
    /**
     * Callers never get a flow: the event is ignored and NullPointerException is thrown.
     */
    fun fetchHtml(event: StateEvent): Flow<*> {
        // No html name is ever supplied here, so the call always fails.
        throw NullPointerException("htmlName")
    }
}
