package homenav

import androidx.lifecycle.ViewModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel

/** Holds the surveys the home screen gathers for the survey list. */
class SurveyViewModel : ViewModel() {
    var surveys: List<SurveyModel> = emptyList()
}
