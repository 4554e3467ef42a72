/*
 * Holds everything the organisation screen shows in one data class: lists, models, HTML strings,
 * payloads, surveys, and timestamps from both network and cache. Every field defaults to null, so
 * OrganisationViewState() means nothing is loaded yet.
 */
package organisation

import com.zalmeno.ss.business.domain.model.html.HtmlModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationListModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationModel
import com.zalmeno.ss.business.domain.model.organisation.OrganisationTimeStampModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.state.ViewState

/**
 * Most fields are var and can be set in place, but htmlString, htmlModel and isUpdatePending are
 * val and change only through copy. equals covers all thirteen fields. The Boolean? flags have
 * three states, with null meaning not set.
 */
data class OrganisationViewState(
    var organisationListModels: List<OrganisationListModel>? = null,
    var organisationModel: OrganisationModel? = null,
    val htmlString: String? = null,
    var htmlNetworkString: String? = null,
    var htmlList: List<HtmlModel>? = null,
    val htmlModel: HtmlModel? = null,
    val isUpdatePending:Boolean?= null,
    var isSwipeToRefresh:Boolean?= null,
    var layoutPayloadsModel: LayoutPayloadsModel? = null,
    var subMenuPayloadModel: SubMenuModel? = null,
    var surveyList: List<SurveyModel?>? = null,
    var timestampNetwork: OrganisationTimeStampModel? = null,
    var timestampCache: OrganisationTimeStampModel? = null
) : ViewState
