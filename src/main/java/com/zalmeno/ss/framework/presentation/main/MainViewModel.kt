/*
 * Holds the organisation, layout payload and HTML state behind the main screen, along with the
 * app-update lookup, background worker scheduling and a flow of notification actions. Requests go
 * through setStateEvent, which runs the matching use case on its own Default-dispatcher scope and
 * hands the event and its result to launchJob. handleNewData copies each non-null field of an
 * incoming state into the current view state. When layout payloads arrive, updateLayoutPayload
 * picks the one for the current role and derives the theme, course groups and sub-menus into
 * public fields. Wherever a role is needed, the current school is parsed from JSON in the
 * "currentSchool" preference.
 */
package com.zalmeno.ss.framework.presentation.main

import app.topics.AlertActions
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import appupdate.AppUpdateApi
import com.google.gson.Gson
import com.zalmeno.ss.alerts.models.AlertPathData
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.app_update.model.AppUpdateAvailability
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadsModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.search.SearchCacheWorker
import com.zalmeno.ss.scotland.BuildConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.html.HtmlUseCases
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import organisation.OrganisationEvent
import organisation.OrganisationViewState
import app.state.UiResult
import app.update2.AppUpdateDto
import app.organisation.di.OrganisationUseCases
import java.util.concurrent.TimeUnit

@HiltViewModel
class MainViewModel
@Inject
constructor(
    private val gson: Gson,
    private val htmlUseCases: HtmlUseCases,
    private val organisationUseCases: OrganisationUseCases,
    val sharedPreferences: SharedPreferences,
    private val workManager: WorkManager,
    private val appUpdateApi: AppUpdateApi
) : BaseViewModel<OrganisationViewState>() {

    // themeModel is first set from the organisation payload and is then replaced by
    // updateLayoutPayload, which also fills the other four fields; all of them stay null until
    // data arrives.
    var themeModel: ThemeModel? = null
    var payloadModel: LayoutPayloadModel? = null
    var layoutPayloadsModel: LayoutPayloadsModel? = null
    var layoutPayloads: List<LayoutPayloadModel?>? = null
    var groupsModels: List<CourseGroupModel>? = null

    // Runs state events and app-update calls off the main thread; it is separate from
    // viewModelScope and is cancelled explicitly in onCleared.
    private val scope = CoroutineScope(Dispatchers.Default)

    // Registered under the standard CoroutineExceptionHandler key, so a failed app-update call is
    // only logged; getAppUpdateData passes it to executeApiCall.
    private val exceptionHandler =
        AppUpdateExceptionHandler(CoroutineExceptionHandler)

    // Sub-menus keyed by menuKey, rebuilt by updateLayoutPayload each time payloads arrive.
    var subMenus: Map<String?, SubMenuModel> = emptyMap()

    // Starts at NothingActioned; as a StateFlow it ignores an emit equal to the current value, so
    // resetting twice in a row notifies collectors once.
    val stateFlow = MutableStateFlow<AlertActions>(AlertActions.NothingActioned)

    // Cached payloads are requested as soon as the view model is created, before any screen asks
    // for data.
    init {
        setStateEvent(OrganisationEvent.GetPayloadFromCacheEvent())
    }

    // Merges only non-null fields, in this order, so later blocks win: the organisation's
    // surveyList is replaced by the payload surveys when both arrive together, and htmlString
    // overwrites htmlNetworkString when both are set.
    override fun handleNewData(data: OrganisationViewState) {

        data.organisationModel?.let { organisationModel ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.organisationModel = organisationModel
                }
            )
            // This theme lasts only until payloads arrive, because updateLayoutPayload reassigns
            // themeModel.
            themeModel = organisationModel.organisation.layoutPayload.themeModel
            setViewState(currentViewStateOrNew().apply {
                this.surveyList = organisationModel.organisation.organisation_surveys
            })
        }

        data.layoutPayloadsModel?.let { layoutPayloadsModel ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.layoutPayloadsModel = layoutPayloadsModel
                }
            )
            layoutPayloads = layoutPayloadsModel.layOutPayLoads
            setViewState(currentViewStateOrNew().apply {
                this.surveyList = layoutPayloadsModel.surveys
            })
            // Called after layoutPayloads is assigned, since it selects the role payload from that
            // field.
            updateLayoutPayload()
        }

        data.subMenuPayloadModel?.let { subMenuPayloadModel ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.subMenuPayloadModel = subMenuPayloadModel
                }
            )
        }

        data.organisationListModels?.let { organisationListModels ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.organisationListModels = organisationListModels
                }
            )
        }

        data.htmlNetworkString?.let { htmlNetworkString ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.htmlNetworkString = htmlNetworkString
                }
            )
        }

        data.htmlString?.let { htmlString ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.htmlNetworkString = htmlString
                }
            )
        }

        data.htmlList?.let { htmlList ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.htmlList = htmlList
                }
            )
        }

        // A null flag leaves the view state as it is; true or false is stored through
        // setHasNotification.
        data.isSwipeToRefresh.let { isSwipeToRefresh ->
            isSwipeToRefresh?.let {
                setHasNotification(isSwipeToRefresh)
            }
        }

        data.timestampNetwork?.let { timestampNetwork ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.timestampNetwork = timestampNetwork
                }
            )
        }

        data.timestampCache?.let { timestampCache ->
            setViewState(
                currentViewStateOrNew().apply {
                    this.timestampCache = timestampCache
                }
            )
        }
    }

    override fun initNewViewState(): OrganisationViewState {
        return OrganisationViewState()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops coroutines still running from setStateEvent or executeApiCall, so they do not
        // outlive the view model.
        scope.cancel()
    }

    // Returns null when there is no payloads model or it has no survey list; otherwise it returns
    // a new list of the surveys visible to the current role, which may be empty.
    fun getRoleSurveys(): ArrayList<SurveyModel>? {
        val surveys = ArrayList<SurveyModel>()
        currentViewStateOrNew().layoutPayloadsModel?.surveys?.let {
            for (survey in it) {
                val compareRoles = survey.roles
                // A survey is kept when its roles include the current school's role name or when
                // it lists no roles: roles [Teacher] with role Teacher is kept, [Parent] is
                // dropped and [] is kept. The preference is parsed again for every survey.
                val hasRole =
                    compareRoles?.contains(
                        gson.fromJson(
                            sharedPreferences.getString("currentSchool", ""),
                            SchoolModel::class.java
                        )?.role?.name
                    ) == true || survey.roles.isNullOrEmpty()
                if (hasRole) surveys.add(survey)
            }
            return surveys
        }
        return null
    }

    //App Update Call to network
    suspend fun getAppUpdateData(): AppUpdate? {
        // Returns an AppUpdate built from the response, or null on UiResult.Error; the call runs
        // through executeApiCall with scope and the logging handler.
        when (
            val result = executeApiCall(scope, exceptionHandler) {
                // Sends the fixed app code, the platform name and the installed VERSION_NAME.
                appUpdateApi.fetchAppUpdate("SSSCO", "Android", BuildConfig.VERSION_NAME)
            }
        ) {
            is UiResult.Success<*> -> {
                // The payload is an AppUpdateDto; its availability number is the enum's position.
                val dto = result.data as AppUpdateDto
                // getOrElse maps a number outside the enum's range to OFF: if the enum had three
                // entries, 0 to 2 would pick an entry while 5 or -1 would give OFF.
                return AppUpdate(
                    AppUpdateAvailability.entries.getOrElse(dto.updateAvailability) { AppUpdateAvailability.OFF },
                    dto.version, dto.storeUrl, dto.imageUrl, dto.headerText, dto.bodyText, dto.buttonText
                )
            }
            is UiResult.Error -> return null
        }
    }

    // Fetches the organisation list from the network and inserts it, through setStateEvent.
    fun requestInitialData() {
        setStateEvent(OrganisationEvent.GetOrganisationListFromNetworkEvent())
    }

    // The role is passed as ROLE input to the one-time search cache job and to the daily HTML
    // update; the payload and user workers get no input.
    fun scheduleWorkers(role: String?) {
        val inputData = HashMap<String, String?>()
        inputData["ROLE"] = role

        val request = OneTimeWorkRequestBuilder<SearchCacheWorker>()
            .setInputData(Data.Builder().putAll(inputData).build())
            .build()

        /**
         * Needs to be set to daily fetch
         */
        val updateHtmlWork =
            PeriodicWorkRequestBuilder<UpdateHtmlWorker>(
                1,
                TimeUnit.DAYS
            )
                .setInitialDelay(1, TimeUnit.DAYS)
                .setInputData(Data.Builder().putAll(inputData).build())
                .build()

        // Plain enqueue, not unique: each call of scheduleWorkers queues another SearchCacheWorker
        // run.
        workManager.enqueue(listOf(request))
        // UPDATE swaps the spec of an existing UpdateHtmlWorker for this one, so a new role
        // reaches it; its first run comes after a one-day delay.
        workManager.enqueueUniquePeriodicWork(
            "UpdateHtmlWorker",
            ExistingPeriodicWorkPolicy.UPDATE,
            updateHtmlWork
        )
        // The cached layout payload and user are refreshed once a day as well; KEEP leaves an
        // already scheduled refresh as it is.
        workManager.enqueueUniquePeriodicWork(
            "PayloadDataUpdateWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<PayloadDataUpdateWorker>(1, TimeUnit.DAYS).build()
        )
        // With KEEP, once this worker is scheduled, later calls leave it and its period unchanged.
        workManager.enqueueUniquePeriodicWork(
            "UpdateUserWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<UpdateUserWorker>(1, TimeUnit.DAYS).build()
        )
    }

    // Launched on viewModelScope, unlike state events, so the emit is cancelled together with the
    // view model.
    fun resetNotificationState() {
        viewModelScope.launch {
            stateFlow.emit(AlertActions.NothingActioned)
        }
    }

    // Chooses the payload whose roleId equals the current school's role id, or equals the literal
    // "123" when no id can be read. The first match wins, and null means that none matched or no
    // payloads are loaded.
    fun updateLayoutPayload() {

        payloadModel = if (layoutPayloads != null) {
            layoutPayloads?.firstOrNull {
                it?.roleId == gson.fromJson(
                    sharedPreferences.getString("currentSchool", ""),
                    SchoolModel::class.java
                )?.role?.id ?: "123"
            }
        } else {
            null
        }
        // When no payload matches, themeModel becomes null, replacing any theme taken from the
        // organisation.
        themeModel = payloadModel?.themeModel

        // Read from the view state rather than from the incoming data, so it reflects whatever
        // handleNewData stored last.
        layoutPayloadsModel = currentViewStateOrNew().layoutPayloadsModel
        groupsModels = layoutPayloadsModel?.courseGroups

        val subMenuList = layoutPayloadsModel?.subMenus
        // associateBy keeps the last sub-menu for a repeated menuKey; a null or empty list gives
        // an empty map.
        subMenus = if (subMenuList.isNullOrEmpty()) {
            emptyMap()
        } else {
            subMenuList.associateBy { it.menuKey }
        }
    }

    // Writes the flag into isSwipeToRefresh of the current view state and publishes it.
    fun setHasNotification(isSwipeToRefresh: Boolean) {
        setViewState(
            currentViewStateOrNew()
                .apply { this.isSwipeToRefresh = isSwipeToRefresh }
        )
    }

    // Publishes a NotificationToAction so that collectors of stateFlow can act on the alert;
    // resetNotificationState sets it back.
    fun setNotificationData(data: AlertPathData) {
        viewModelScope.launch {
            stateFlow.emit(
                AlertActions.NotificationToAction(data)
            )
        }
    }

    // Each call launches its own coroutine on scope, so events may finish in any order; events
    // without a case here go to emitInvalidStateEvent.
    fun setStateEvent(stateEvent: StateEvent) {

        scope.launch {

            val dataState = when (stateEvent) {

                is OrganisationEvent.GetOrganisationListFromNetworkEvent ->
                    organisationUseCases.getOrganisationList.getOrganisationListAndInsert(stateEvent)

                is OrganisationEvent.GetOrganisationFromCacheEvent ->
                    organisationUseCases.getOrganisationList.getOrganisationListFromCache(stateEvent)

                is OrganisationEvent.GetHtmlFromNetworkEvent ->
                    htmlUseCases.networkAccessor.fetchHtml(stateEvent)

                is OrganisationEvent.GetHtmlFromCacheEvent ->
                    htmlUseCases.loadHtmlUseCase.getHtmlFromCache(stateEvent, stateEvent.roleId)

                is OrganisationEvent.InsertHtmlToCacheEvent ->
                    htmlUseCases.saveHtmlUseCase.insertHtml(stateEvent)

                is OrganisationEvent.InsertHtmlListToCacheEvent ->
                    htmlUseCases.cacheHtmlUseCase.insertHtmlList(stateEvent)

                is OrganisationEvent.GetPayloadFromNetworkEvent ->
                    organisationUseCases.getLayoutPayloadsFromNetwork.getOrganisationAndInsert(stateEvent)

                is OrganisationEvent.GetPayloadFromCacheEvent ->
                    organisationUseCases.getLayoutPayloadsFromCache.getPayloadDataFromCache(stateEvent)

                is OrganisationEvent.GetOrganisationTimeStampFromNetworkEvent ->
                    organisationUseCases.organisationUseCase.getTimeStampFromNetwork(
                        stateEvent,
                        stateEvent.organisationCode
                    )

                is OrganisationEvent.GetOrganisationTimeStampFromCacheEvent ->
                    organisationUseCases.getOrganisationTimeStampFromCache.getTimestamp(stateEvent)

                is OrganisationEvent.InsertOrganisationTimeStampFromNetworkEvent ->
                    organisationUseCases.insertOrganisationTimeStamp.insertTimestamp(stateEvent.timestamp, stateEvent)

                is OrganisationEvent.CreateStateMessageEvent ->
                    emitStateMessageEvent(stateEvent.stateMessage, stateEvent)

                else ->
                    emitInvalidStateEvent(stateEvent)
            }

            // Passes the original event along with whatever the chosen use case returned.
            launchJob(stateEvent, dataState)
        }
    }
}
