/*
 * Holds the signed-in user's session for the UI. Login, password reset, school changes and cache
 * reads become events whose use-case flows dispatchEvent hands to the base class, and
 * onStateChanged merges each non-null field of the results into the kept UserViewState. The chosen
 * school and club state are saved in SharedPreferences and read back lazily by getCurrentSchool or
 * once in init, with schools looked up in the user cache. Two topic sets, currentTopics and
 * updatedTopics, are filled from the same user data and compared to subscribe and unsubscribe
 * notification topics. Deletion, notification and topic calls go through executeApiCall with
 * exception handlers that only log, and logout clears web data, preferences, topics and the Room
 * tables.
 */
package com.zalmeno.ss.framework.presentation.user

import android.content.SharedPreferences
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity


import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.zalmeno.ss.alerts.api.NotificationIdsDto
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.domain.model.organisation.SurveyModel
import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.RoleResponseModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.business.domain.state.DeleteUserState
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.core.helper.executeApiCall
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi
import com.zalmeno.ss.framework.datasource.network.api.user.EditAppUserRequest
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.user.model.TopicSubscriptionAction
import com.zalmeno.ss.util.constants.ClubState

import app.alerts.AlertsApi
import app.html.HtmlUseCases
import app.state.UiResult
import app.topics.SchoolTopicsRepository
import app.userstate.UserEvent
import app.userstate.UserViewState
import usercache.UserUseCases

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import androidx.lifecycle.viewModelScope
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import timber.log.Timber

class UserViewModel(
    private val gson: Gson,
    htmlUseCases: HtmlUseCases,
    private val roomDb: RoomDb,
    private val sharedPreferences: SharedPreferences,
    private val sharedPreferencesEditor: SharedPreferences.Editor,
    private val userUseCases: UserUseCases,
    val userFactory: UserFactory,
    private val topicManager: SchoolTopicsRepository,
    private val alertsApi: AlertsApi,
    private val deleteUserApi: DeleteUserApi,
    private val userApi: UserApi,
    private val userCacheDataSource: UserCacheDataSource
) : BaseViewModel<UserViewState>()  {


    /**
     * Cached result of getCurrentSchool. It stays null until a match is found, so the lookup
     * repeats while there is none, and setCurrentSchool does not update it.
     */
    private var currentSchool: SchoolModel? = null
    /**
     * Set in onStateChanged to the first space-separated word of the user's name, so "Ann Lee"
     * gives "Ann"; a name without spaces is kept whole.
     */
    var firstName: String? = null

    /** The flowchart screens' titles: the list's, kept across its restores, and the chosen flowchart's. */
    var flowChartTitle: String? = null
    var selectedFlowChartTitle: String? = null

    /**
     * Topic changes, logout cleanup and several API calls run in this scope on
     * Dispatchers.Default, and nothing in this class cancels it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Deletion result for observers: setInitialState resets it to Initial, and deleteUser moves it
     * to success or failure.
     */
    val deleteUserState = MutableStateFlow<DeleteUserState>(DeleteUserState.Initial)

    /**
     * Runs after the properties declared above it, so coroutineScope and deleteUserState already
     * exist here; properties declared below, such as the exception handlers, are not yet set.
     */
    init {
        setInitialState()

        // Reads back the club state that setClubState saved; with nothing stored, Gson returns
        // null and clubState starts as null.
        val state = gson.fromJson(
                sharedPreferences.getString("state", null),
                ClubState::class.java,
            )

        setState((getState() as UserViewState).also { it.clubState = state })
    }

    val firebaseMessaging = FirebaseMessaging.getInstance()

    // TODO: Make these private
    var topicPrefix: String = ""
    var topicSuffix: String = ""

    /**
     * Topics the user is taken to be subscribed to now. addCurrentTopics fills this set, and
     * addToTopicLists compares it with updatedTopics.
     */
    val currentTopics: MutableSet<String> = mutableSetOf()
    /**
     * Topics the user should end up with, rebuilt by initialiseUpdatedNotificationTopics.
     */
    private val updatedTopics: MutableSet<String> = mutableSetOf()

    /**
     * Adds, without clearing first, the topics topicManager.topicsToRemove gives for the user's
     * schools and boards; does nothing when no one is logged in.
     */
    fun addCurrentTopics() {
        getLoginData()?.appUser?.let { appUserModel ->
            val singleTopicOverwrite = topicManager.topicsToRemove(appUserModel.schools, appUserModel.boards)
            currentTopics.addAll(singleTopicOverwrite)
            Timber.i("CT - ${currentTopics.size}")
        }
    }

    /**
     * The changes come from set differences: with current {a, b} and updated {b, c}, additions is
     * {c} and removals is {a}. Both sets are filled by the same topicManager call, so the
     * differences are non-empty only when the user's schools or boards changed between
     * addCurrentTopics and initialiseUpdatedNotificationTopics. Returns true unconditionally.
     */
    suspend fun addToTopicLists(): Boolean {
        Timber.i("Current - ${currentTopics.size}")
        Timber.i("Updated - ${updatedTopics.size}")

        val additions = updatedTopics - currentTopics
        val removals = currentTopics - updatedTopics

        Timber.i("additions - ${additions.size}")
        Timber.i("removals - ${removals.size}")

        topicManager.subscribeTopics(additions)
        topicManager.unsubscribeTopics(removals)

        return true
    }

    /**
     * Builds the request with userFactory and hands it to dispatchEvent; the response reaches the
     * state through onStateChanged.
     */
    fun logIn(username: String, password: String) {
        dispatchEvent(UserEvent.LoginEvent(userFactory.createLoginRequestModel(username, password)))
    }

    fun createResetPasswordRequestModel(email: String) = userFactory.createResetPasswordRequestModel(email)

    fun resetPassword(resetPasswordRequestModel: ResetPasswordRequestModel) {
        dispatchEvent(UserEvent.ResetPasswordEvent(resetPasswordRequestModel))
    }

    fun addSchool(userId: String, addSchoolRequestModel: AddRemoveSchoolRequestModel) {
        dispatchEvent(UserEvent.AddSchoolToUserEvent(userId, addSchoolRequestModel))
    }

    /**
     * Does nothing when no user is logged in. Otherwise an Error result emits DeleteUserFailed
     * with its message, Success emits DeleteUserSuccess, and any other result leaves
     * deleteUserState unchanged.
     */
    fun deleteUser() {
        viewModelScope.launch {
            getLoginData()?.let { loginData ->
                val result = executeApiCall(coroutineScope, deleteUserExceptionHandler) {
                    deleteUserApi.deleteUser(loginData.appUser.id)
                }
                when (result) {
                    is UiResult.Error -> deleteUserState.emit(DeleteUserState.DeleteUserFailed(result.message))
                    is UiResult.Success -> deleteUserState.emit(DeleteUserState.DeleteUserSuccess)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Picks the first customised data entry whose organisationCode equals the current school's.
     * With no current school the right side is null, so a null entry or one with a null code would
     * match.
     */
    fun getCurrentCustomisedData(): CustomisedDataModel? {
        return (getState() as UserViewState).customisedDataList?.firstOrNull {
            it?.organisationCode == getCurrentSchool()?.organisationCode
        }
    }

    /**
     * Keeps surveys whose roles include the current role's name, and surveys with an empty roles
     * list, which apply to every role. For example, roles ["Staff"] is kept only for a Staff role,
     * while roles [] is always kept. Returns null when there is no customised data or it has no
     * survey list.
     */
    fun getRoleSurveys(): ArrayList<SurveyModel>? {
        return getCurrentCustomisedData()?.organisationSurveys?.let { surveyModelList ->
            val roleSurveys = ArrayList<SurveyModel>()
            for (survey in surveyModelList) {
                if (survey.roles.contains(getCurrentSchool()?.role?.name) || survey.roles.isNullOrEmpty()) {
                    roleSurveys.add(survey)
                }
            }
            roleSurveys
        }
    }

    /**
     * Runs after addToTopicLists in initialiseUpdatedNotificationTopics. When topicManager reports
     * a subscription, it clears the topics there and empties both local sets, so the next
     * comparison starts from nothing.
     */
    suspend fun flushAdditionsAndRemovals() {
        if (topicManager.isSubscribed()) {
            topicManager.clearTopics()
            currentTopics.clear()
            updatedTopics.clear()
        }
    }

    /**
     * Reads the school saved under "currentSchool" and returns the school from the cached user
     * that matches it on organisation code and role id, so the result is the cache's instance, not
     * the stored copy. The first non-null result is kept; pass clearCache = true to reread, as
     * needed after setCurrentSchool. runBlocking blocks the calling thread while getSchools reads
     * the cache.
     */
    fun getCurrentSchool(clearCache: Boolean = false): SchoolModel? {
        if (currentSchool == null || clearCache) {
            runBlocking {
                val currentSchoolJson = sharedPreferences.getString("currentSchool", "")
                val model = gson.fromJson(currentSchoolJson, SchoolModel::class.java)
                currentSchool = getSchools().firstOrNull {
                    it.organisationCode == model?.organisationCode && it.role.id == model.role.id
                }
            }
        }
        return currentSchool
    }

    /**
     * Returns the customised secondaryColour when it is set and non-empty. When it is empty, the
     * theme's primaryColor is used instead. When that is null or empty, or there is no customised
     * colour at all, the fixed default is returned.
     */
    fun getPrimaryColour(): String {
        val customisedDataModel = getCurrentCustomisedData()
        customisedDataModel?.secondaryColour?.let {
            return if (it.isEmpty()) {
                val colour = (getState() as UserViewState).theme?.interfaceModel?.primaryColor ?: return "#29235C"
                colour.ifEmpty { "#29235C" }
            } else {
                it
            }
        }
        return "#29235C"
    }

    /**
     * Null means no one is logged in; isLoggedIn and most methods here test this first.
     */
    fun getLoginData(): LoginResponseModelAndAppUserModel? {
        return (getState() as UserViewState).loginAndAppUserModel
    }

    fun getLoginResponse(): LoginResponseModel? {
        return (getState() as UserViewState).userModel
    }

    /**
     * Fetches unseen notification ids and, on success, puts them in the user's unreadNotifications
     * list through applyNotificationResult.
     */
    fun getUnreadNotifications() {
        viewModelScope.launch {
            val ids = executeApiCall(coroutineScope, unreadNotificationsExceptionHandler) {
                alertsApi.fetchUnseenIds()
            }
            applyNotificationResult(this@UserViewModel, ids)
        }
    }

    /**
     * Reloads login and user data from the cache; the result arrives through onStateChanged.
     */
    fun refreshUserData() {
        dispatchEvent(UserEvent.GetCachedLoginEvent())
    }

    // The names other screens use for the members above
    fun getSchool(clearCache: Boolean = false) = getCurrentSchool(clearCache)
    fun getSelectedSchool(clearCache: Boolean = false) = getCurrentSchool(clearCache)
    fun getCachedUser() = getLoginData()
    fun currentUser() = getLoginData()
    fun fetchUser() = refreshUserData()
    val userState get() = viewState

    /**
     * True once onStateChanged has stored a loginAndAppUserModel.
     */
    fun isLoggedIn() = getLoginData() != null

    fun getCurrentRole(): RoleResponseModel? {
        return getCurrentSchool()?.role
    }

    /**
     * Blocks the calling thread until the user cache returns. Gives an empty list when there is no
     * cached user or the user has no schools.
     */
    fun getSchools(): List<SchoolModel> {
        return runBlocking {
            val userCache = userCacheDataSource.get("1")
            userCache?.appUser?.schools ?: listOf()
        }
    }

    /**
     * Caches the given user through the InsertAppUserEvent use case.
     */
    fun setAppUser(appUserModel: AppUserModel) {
        dispatchEvent(UserEvent.InsertAppUserEvent(appUserModel))
    }

    /**
     * Sends a single id to be marked seen; the reply is applied to unreadNotifications the same
     * way as in getUnreadNotifications.
     */
    fun markNotificationRead(notificationId: String) {
        viewModelScope.launch {
            val ids = executeApiCall(coroutineScope, markNotificationReadExceptionHandler) {
                alertsApi.markSeen(
                    NotificationIdsDto(
                        listOf(
                            notificationId,
                        ),
                    ),
                )
            }
            applyNotificationResult(this@UserViewModel, ids)
        }
    }

    /**
     * False when there is no current school.
     */
    fun isUserDeleted(): Boolean {
        return getCurrentSchool()?.verificationStatus == VerificationStatus.DELETED
    }

    /**
     * Clears WebView data in steps: web storage, then cookies, flushed to disk, then a throwaway
     * WebView built on the activity that clears the cache, form data, history and SSL choices
     * before it is destroyed.
     */
    fun logout(fragmentActivity: FragmentActivity) {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        val webView = WebView(fragmentActivity)
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        webView.clearSslPreferences()
        webView.destroy()

        // The user is read before preferences and tables are cleared, so the launched topic
        // cleanup still has the schools and boards it needs.
        getLoginData()?.appUser?.let {
            coroutineScope.launch {
                val topicsToRemove = topicManager.topicsToAdd(it.schools, it.boards)
                topicManager.findTopic(topicsToRemove)
                topicManager.syncTopics(listOf())
            }
        }

        // commit writes synchronously, so the saved school and club state are gone before this
        // method returns; the other writes in this class use apply.
        sharedPreferencesEditor.clear()
        sharedPreferencesEditor.commit()

        coroutineScope.launch {
            topicManager.refreshTopics()
        }

        // Empties both topic sets so that a later login's comparison does not see this user's
        // topics.
        currentTopics.clear()
        updatedTopics.clear()

        // Room does not allow clearAllTables on the main thread, so it runs on
        // Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Default) {
            roomDb.clearAllTables()
        }
    }

    /**
     * Merges a result into the kept state field by field: each non-null field replaces the current
     * value, and null fields leave it as it is. A login result also sets firstName and replaces
     * customisedDataList with the login response's tiles.
     */
    override fun onStateChanged(data: UserViewState) {
        with(data as UserViewState) {
            userModel?.let {
                setState((getState() as UserViewState).also { state -> state.userModel = it })
            }
            loginAndAppUserModel?.let {
                firstName = it.appUser.name.split(" ")[0]
                setState((getState() as UserViewState).also { state -> state.loginAndAppUserModel = it })

                val customisedDataModel = it.loginResponseModel.customisedTileDataModel
                setState((getState() as UserViewState).also { state -> state.customisedDataList = customisedDataModel })
            }
            registerModel?.let {
                setState((getState() as UserViewState).also { state -> state.registerModel = it })
            }
            loginRequestModel?.let {
                setState((getState() as UserViewState).also { state -> state.loginRequestModel = it })
            }
            school?.let {
                setState((getState() as UserViewState).also { state -> state.school = it })
            }
            appUserModel?.let {
                setState((getState() as UserViewState).also { state -> state.appUserModel = it })
            }
            isUserRefreshing?.let {
                setState((getState() as UserViewState).also { state -> state.isUserRefreshing = it })
            }
            theme?.let {
                setState((getState() as UserViewState).also { state -> state.theme = it })
            }
        }
    }

    override fun initialState(): UserViewState {
        return UserViewState()
    }

    /**
     * A null customisedDataList is sent as an empty list, so the use case always receives a list.
     */
    fun updateAppUserAndTiles(
            appUserModel: AppUserModel,
            customisedDataList: List<CustomisedDataModel>?,
    ) {
        dispatchEvent(UserEvent.UpdateAppUserAndTilesEvent(appUserModel, customisedDataList ?: listOf()))
    }

    /**
     * Maps each event to the use-case flow that handles it, then collect runs that flow with the
     * event. Nullable event fields are unwrapped with !!, so they must be set before dispatch or a
     * NullPointerException is thrown. GetUserFromNetworkEvent always forces a network update, and
     * event types not listed go to unhandledEvent.
     */
    fun dispatchEvent(event: StateEvent) {
        val flow = when (event) {
            is UserEvent.CreateAccountEvent -> userUseCases.createAccountAndCacheLoginResponse.postCreateAccountInfoToNetwork(
                registerRequest = event.registerRequest!!,
                event = event,
            )
            is UserEvent.InsertAppUserEvent -> userUseCases.cacheAppUser.cacheAppUser(
                appUserModel = event.appUser!!,
                stateEvent = event,
            )
            is UserEvent.UpdateAppUserAndTilesEvent -> userUseCases.updateAppUserAndCustomisedTiles.updateAppUserAndCustomisedTilesCache(
                appUserModel = event.appUser!!,
                customisedDataModels = event.customisedDataModel,
                stateEvent = event,
            )
            is UserEvent.GetUserFromNetworkEvent -> userUseCases.getUserFromNetworkAndInsertToCache.getUserAndInsert(
                userId = event.userId!!,
                forceUpdate = true,
                stateEvent = event,
            )
            is UserEvent.AddSchoolToUserEvent -> userUseCases.addSchoolToNetworkUser.addSchoolToUser(
                userId = event.userId!!,
                addRemoveSchoolRequestModel = event.school!!,
                stateEvent = event,
            )
            is UserEvent.DeleteSchoolFromUserEvent -> userUseCases.removeSchoolFromNetworkUser.removeSchoolFromUser(
                userId = event.userId!!,
                addRemoveSchoolRequestModel = event.school!!,
                stateEvent = event,
            )
            is UserEvent.LoginWithCodeEvent -> userUseCases.loginWithCodeAndCacheLoginResponse.loginWithCodeAndCache(
                loginCode = event.loginCode,
                organisationCode = event.orgCode,
                stateEvent = event,
            )
            is UserEvent.LoginEvent -> userUseCases.postLoginDetailsAndCacheUserResponse.loginAndCache(
                loginRequestModel = event.loginRequestModel,
                stateEvent = event,
            )
            is UserEvent.GetCachedLoginEvent -> userUseCases.getLoginResponseModelAndAppUserFromCache.getUserFromCache(
                stateEvent = event,
            )
            is UserEvent.ResetPasswordEvent -> userUseCases.resetPassword.resetPassword(
                resetPasswordRequestModel = event.resetPasswordRequestModel,
                stateEvent = event,
            )
            else -> unhandledEvent(event)
        }

        collect(event, flow)
    }

    /**
     * Rebuilds updatedTopics from the logged-in user, then in the background applies the
     * difference from currentTopics and flushes. With no one logged in, updatedTopics keeps its
     * old contents, but the background step still runs. Call addCurrentTopics first so that
     * currentTopics holds the earlier state.
     */
    fun initialiseUpdatedNotificationTopics() {
        getLoginData()?.appUser?.let { appUserModel ->
            updatedTopics.clear()
            val singleTopicOverwrite = topicManager.topicsToRemove(appUserModel.schools, appUserModel.boards)
            updatedTopics.addAll(singleTopicOverwrite)
            Timber.i("UT - ${updatedTopics.size}")
        }
        coroutineScope.launch {
            if (addToTopicLists()) {
                flushAdditionsAndRemovals()
            }
        }
    }

    /**
     * Updates the state and saves the school as JSON under "currentSchool", where getCurrentSchool
     * reads it. The cached currentSchool is left as it was, so call getCurrentSchool(clearCache =
     * true) to see the new school.
     */
    fun setCurrentSchool(school: SchoolModel) {
        setState((getState() as UserViewState).also { it.school = school })
        val schoolString = gson.toJson(school)
        setState((getState() as UserViewState).also { it.school = school })
        sharedPreferencesEditor.putString(
            "currentSchool",
            schoolString
        ).apply()
    }

    /** The club state of the chosen school, kept under "state" where init reads it back. */
    fun setClubState(clubState: ClubState) {
        setState((getState() as UserViewState).also { it.clubState = clubState })
        sharedPreferencesEditor.putString("state", gson.toJson(clubState)).apply()
    }

    /** Stops the notifications of one topic, such as a board's join code. */
    fun unsubscribeFromTopic(topic: String) {
        // Launched on coroutineScope, so this returns before the topic is dropped.
        coroutineScope.launch { topicManager.unsubscribeTopics(setOf(topic)) }
    }

    /**
     * Only for a logged-in user: sends an edit with topicsSubscriptionAction set to NONE, and its
     * handler logs any failure.
     */
    fun resetTopicSubscriptionAction() {
        coroutineScope.launch {
            getLoginData()?.let {
                executeApiCall(coroutineScope, resetTopicSubscriptionExceptionHandler) {
                    userApi.editAppUser(EditAppUserRequest(topicsSubscriptionAction = TopicSubscriptionAction.NONE))
                }
            }
        }
    }

    /**
     * Called from init as well as by screens; emitting Initial clears an earlier success or
     * failure.
     */
    fun setInitialState() {
        viewModelScope.launch {
            deleteUserState.emit(DeleteUserState.Initial)
        }
    }

    companion object {

        // Replaces the cached unread notification ids with those from a successful result
        private fun applyNotificationResult(
            model: UserViewModel,
            result: UiResult<*>,
        ) {
            // Only a MutableList can be changed in place, so with any other list type the user's
            // ids stay as they were. On success the list is cleared and refilled with the result's
            // data, and data that is not a list leaves it empty. Any other result is only logged.
            if (result is UiResult.Success) {
                (model.getLoginData()?.appUser?.unreadNotifications as? MutableList<String>)?.clear()
                (model.getLoginData()?.appUser?.unreadNotifications as? MutableList<String>)?.addAll(result.data as? List<String> ?: listOf())
            } else {
                Timber.e("PushNotificationCalls -> $result")
            }
        }
    }

    private val overwriteTopicsExceptionHandler = OverwriteTopicsExceptionHandler()

    /**
     * Each handler class is keyed as a CoroutineExceptionHandler so it can sit in a coroutine
     * context. Every one of them only logs the failure's message.
     */
    private class OverwriteTopicsExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Timber.e("overwriteTopics has failed: ${throwable.message}")
        }
    }

    /**
     * Passed to executeApiCall in getUnreadNotifications.
     */
    private val unreadNotificationsExceptionHandler = UnreadNotificationsExceptionHandler()

    private class UnreadNotificationsExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Timber.e("getUnreadNotifications has failed: ${throwable.message}")
        }
    }

    /**
     * Passed to executeApiCall in markNotificationRead.
     */
    private val markNotificationReadExceptionHandler = MarkNotificationReadExceptionHandler()

    private class MarkNotificationReadExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Timber.e("markNotificationRead has failed: ${throwable.message}")
        }
    }

    /**
     * Used by deleteUser. This handler only logs the failure, while deleteUser sets
     * deleteUserState from the returned result.
     */
    private val deleteUserExceptionHandler = DeleteUserExceptionHandler()

    private class DeleteUserExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Timber.e("deleteUser has failed: ${throwable.message}")
        }
    }

    /**
     * Logs at info level, unlike the other handlers, which log as errors.
     */
    private val resetTopicSubscriptionExceptionHandler = ResetTopicSubscriptionExceptionHandler()

    private class ResetTopicSubscriptionExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            Timber.i("resetTopicSubscriptionAction failed: ${throwable.message}")
        }
    }
}
