package supportformevent

import com.zalmeno.ss.business.domain.model.support.SupportModel
import supportstate.SupportStateEvent

/** The support form's requests: keep the form in the cache, then post it. */
sealed class SupportFormEvent : SupportStateEvent {

    override fun errorInfo() = "Error sending the support form."
    override fun eventName(): String = javaClass.simpleName
    override fun isLoading() = true

    class InsertToCache(val supportModel: SupportModel) : SupportFormEvent()

    class CacheToNetwork(val supportModel: SupportModel) : SupportFormEvent()
}
