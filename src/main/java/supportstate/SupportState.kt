package supportstate

import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.StateEvent

/** The support form's requests: keep the form in the cache, then post it. */
sealed class SupportStateEvent : StateEvent {

    override fun errorInfo() = "Error sending the support form."
    override fun eventName(): String = javaClass.simpleName
    override fun isLoading() = true

    class InsertToCache(val supportModel: SupportModel) : SupportStateEvent()

    class CacheToNetwork(val supportModel: SupportModel) : SupportStateEvent()

    /** The entered fields of a form to keep in the cache, as the support form's submit click sends them. */
    class SupportFormRequest(
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String,
        val schoolName: String,
        val role: String,
        val issue: String
    ) : SupportStateEvent()
}
