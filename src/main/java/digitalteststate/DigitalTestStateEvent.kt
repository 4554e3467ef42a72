package digitalteststate

import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.business.domain.state.StateEvent
import pdfstate.PdfStateEvent

/** The requests the digital-test screens send to their view model. */
sealed class DigitalTestStateEvent : StateEvent {

    override fun errorInfo() = "Error running ${eventName()}."
    override fun eventName(): String = javaClass.simpleName
    override fun isLoading() = true

    /** Posts a finished test's result for the organisation and user. */
    class ValneTorRequestAction(
        val organisationId: String,
        val accessToken: String,
        val request: ValneTorRequestModel
    ) : DigitalTestStateEvent()

    /** Reads the questions cached for a test url. */
    class LoadQuestionsFromCacheAction(val url: String) : DigitalTestStateEvent()

    /** Fetches the questions of a test url from the network and caches them. */
    class OpenUrlAction(val url: String) : DigitalTestStateEvent()

    /** The course pager's ask for a course's latest digital tests, by its course code; no use case answers it. */
    class GetCourseFactorValneTor(val courseCode: String) : DigitalTestStateEvent()

    /** Downloads a certificate pdf. */
    class DownloadPdfAction(val url: String) : DigitalTestStateEvent(), PdfStateEvent
}
