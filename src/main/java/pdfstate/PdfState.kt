package pdfstate

import digitalteststate.ValneTorResultsData

import com.zalmeno.ss.business.domain.state.StateEvent
import okhttp3.ResponseBody
import retrofit2.Response

/** A request that downloads a pdf. */
interface PdfStateEvent : StateEvent

/**
 * A downloaded pdf: the response, its body and the header response, as far as the download gives them. It is
 * the digital-test view state whose body the view model keeps (ValneTorViewModel downloads certificates).
 */
class PdfViewState(
    var pdfResponse: Response<ResponseBody>? = null,
    var pdfResponseBody: ResponseBody? = null,
    var pdfHeaderResponse: Response<ResponseBody>? = null
) : ValneTorResultsData(responseBody = pdfResponseBody)
