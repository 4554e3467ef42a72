package digitalteststate

import com.zalmeno.ss.business.domain.model.user.ResultResponseModel
import com.zalmeno.ss.business.domain.model.valnetor.DigitalTestQuestionsModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorResultsModel
import okhttp3.ResponseBody

/** The digital-test view state: what the use cases hand back, merged field by field by the view model. */
open class ValneTorResultsData(
    var request: ValneTorRequestModel? = null,
    var results: ValneTorResultsModel? = null,
    var result: ResultResponseModel? = null,
    var responseBody: ResponseBody? = null,
    var pendingResult: ArrayList<ValneTorResultsModel>? = null,
    var questions: DigitalTestQuestionsModel? = null
)
