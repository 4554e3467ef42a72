/*
 * Defines the user-related state events, each reporting whether it shows loading, an error message
 * and an event name string. Only three nested classes, InsertAppUserEvent, GetCachedLoginEvent and
 * UpdateAppUserAndTilesEvent, extend the sealed UserEvent; the other seven implement StateEvent
 * directly. Code that matches on UserEvent therefore sees only those three, while code that takes
 * StateEvent sees all ten.
 */
package app.userstate

import com.zalmeno.ss.business.domain.model.user.AddRemoveSchoolRequestModel
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.business.domain.state.StateEvent

/**
 * Sealed, so an exhaustive when over UserEvent lists only the three subclasses, all with isLoading
 * false.
 */
sealed class UserEvent : StateEvent {

    class InsertAppUserEvent( val appUser: AppUserModel?) : UserEvent() {
        /**
         * The three UserEvent subclasses return false here; every class that implements StateEvent
         * directly returns true.
         */
        override fun isLoading(): Boolean = false
        override fun errorInfo(): String = "error inserting user into cache"
        override fun eventName(): String = "InsertAppUserEvent"
    }

    class CreateAccountEvent(val registerRequest: RegisterRequestModel?) : StateEvent {
        override fun isLoading(): Boolean = true
        override fun errorInfo(): String = "error creating account"
        override fun eventName(): String = "CreateAccountStateEvent"
    }

    /**
     * The eventName string differs from the class name, so anything keyed by name must use
     * "GetLoginResponseFromCacheEvent".
     */
    class GetCachedLoginEvent() : UserEvent() {
        override fun isLoading(): Boolean = false
        override fun errorInfo(): String = "error getting user from cache"
        override fun eventName(): String = "GetLoginResponseFromCacheEvent"
    }

    class LoginEvent(val loginRequestModel: LoginRequestModel) : StateEvent {
        override fun isLoading(): Boolean = true

        override fun errorInfo(): String = "error logging in"

        override fun eventName(): String  = "LoginStateEvent"

    }

    class LoginWithCodeEvent(val loginCode: String, val orgCode: String) : StateEvent {
        override fun isLoading(): Boolean = true

        override fun errorInfo(): String = "error logging in"

        override fun eventName(): String = "LoginWithCodeStateEvent"

    }

    class GetUserFromNetworkEvent(val userId: String?) : StateEvent {
        override fun isLoading(): Boolean = true

        override fun errorInfo(): String = "error getting user from network"

        /**
         * Several event names add "StateEvent" or other words to the class name, as this one does,
         * so names cannot be derived from classes.
         */
        override fun eventName(): String = "GetUserFromNetworkAndInsertStateEvent"

        /**
         * Always true and not a constructor parameter, so every instance carries the same value.
         */
        val forceRefresh: Boolean = true
    }

    class AddSchoolToUserEvent(val userId: String?, val school: AddRemoveSchoolRequestModel?) : StateEvent {
        override fun isLoading(): Boolean = true

        override fun errorInfo(): String = "error adding school"

        override fun eventName(): String = "AddSchoolToUserStateEvent"

    }

    class ResetPasswordEvent(val resetPasswordRequestModel: ResetPasswordRequestModel) : StateEvent{
        override fun isLoading(): Boolean = true

        override fun errorInfo(): String = "error resetting password"

        override fun eventName(): String = "ResetPasswordStateEvent"
    }

    class DeleteSchoolFromUserEvent(val userId: String?, val school: AddRemoveSchoolRequestModel?): StateEvent {
        override fun isLoading(): Boolean = true

        override fun errorInfo(): String = "error deleting school"

        /**
         * Says "ToUser" although the class deletes, so this string differs from
         * AddSchoolToUserEvent's only in its first word.
         */
        override fun eventName(): String = "DeleteSchoolToUserStateEvent"

    }

    class UpdateAppUserAndTilesEvent(val appUser: AppUserModel?, val customisedDataModel: List<CustomisedDataModel>): UserEvent() {
        override fun isLoading(): Boolean = false

        override fun errorInfo(): String = "error inserting into cache"

        override fun eventName(): String = "UpdateAppUserAndCustomTilesEvent"

    }

}
