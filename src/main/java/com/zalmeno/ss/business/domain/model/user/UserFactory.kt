/*
 * Builds the user-related request and response models from raw values. createAppUser rebuilds an
 * AppUserModel field by field and replaces a null topic subscription action with NONE.
 * createLoginResponse runs the incoming user through createAppUser before wrapping it with the two
 * tokens and the tile data. The remaining methods pass their arguments straight into a
 * constructor. The factory holds no state, so its methods can be called in any order.
 */
package com.zalmeno.ss.business.domain.model.user

import com.zalmeno.ss.user.model.TopicSubscriptionAction

class UserFactory
{
    // Returns a new AppUserModel rather than the given one. The seventeen fields read below pass
    // through unchanged, but the subscription action does not: a user with none set comes back
    // with NONE, not null.
    fun createAppUser(appUserModel: AppUserModel): AppUserModel
    {
        val _etag = appUserModel._etag
        val _createdTime = appUserModel.createdTime
        val email = appUserModel.email
        val id = appUserModel.id
        val password = appUserModel.password
        val results = appUserModel.results
        val schema = appUserModel.schema
        val ttl = appUserModel.ttl
        val schools = appUserModel.schools
        val tutorialCompleted = appUserModel.tutorialCompleted
        val updatedTime = appUserModel.updatedTime
        val username = appUserModel.username
        val name = appUserModel.name
        val isAnonymous = appUserModel.isAnonymous
        val boards = appUserModel.boards
        val topics = appUserModel.topics
        val unreadNotifications = appUserModel.unreadNotifications
        var topicSubscriptionAction = appUserModel.topicSubscriptionAction
        topicSubscriptionAction = if (topicSubscriptionAction == null)
        {
            TopicSubscriptionAction.NONE
        } else
        {
            topicSubscriptionAction
        }
        // Arguments are positional and do not follow the order of the reads above, so any change
        // to the AppUserModel constructor's parameter order must be mirrored here.
        return AppUserModel(password,
                            name,
                            username,
                            _createdTime,
                            updatedTime,
                            schools,
                            results,
                            email,
                            tutorialCompleted,
                            id,
                            schema,
                            ttl,
                            _etag,
                            isAnonymous,
                            boards,
                            topics,
                            unreadNotifications,
                            topicSubscriptionAction)
    }

    fun createGetAppUser(appUserModel : AppUserModel, customisedTileDataModel : List<CustomisedDataModel>): GetUserModel
    {
        return GetUserModel(appUserModel, customisedTileDataModel)
    }

    fun createLoginRequestModel(email: String, password: String): LoginRequestModel =
        LoginRequestModel(email, password)

    fun createLoginResponse(accessToken: String,
                            refreshToken: String,
                            appUserModel: AppUserModel,
                            customisedTileDataModel: List<CustomisedDataModel>): LoginResponseModel
    {
        val appUser = createAppUser(appUserModel)
        return LoginResponseModel(accessToken, refreshToken, appUser, customisedTileDataModel)
    }

    fun createRegistrationRequestModel(email: String,
                                       name: String,
                                       password: String): RegisterRequestModel
    {
        // The method takes email first, but the constructor receives name first.
        return RegisterRequestModel(name, email, password)
    }

    fun createResetPasswordRequestModel(email: String): ResetPasswordRequestModel =
        ResetPasswordRequestModel(email)
}
