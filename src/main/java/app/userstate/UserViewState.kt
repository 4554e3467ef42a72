/*
 * Holds the user screen's state as one data class whose fields all default to null. Most fields
 * are var, so they can be set after construction.
 */
package app.userstate

import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.GetUserModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.state.ViewState
import com.zalmeno.ss.util.constants.ClubState

/**
 * All fields are declared in the constructor, so equals, hashCode and copy cover every one of
 * them. Setting a var field changes the hashCode of the instance.
 */
data class UserViewState(
    var clubState: ClubState? = null,
    val getUserModel: GetUserModel? = null,
    var appUserModel: AppUserModel? = null,
    var loginAndAppUserModel: LoginResponseModelAndAppUserModel? = null,
    var userModel: LoginResponseModel? = null,
    var school: SchoolModel? = null,
    var customisedDataList: List<CustomisedDataModel>? = null,
    var registerModel: RegisterRequestModel? = null,
    var loginRequestModel: LoginRequestModel? = null,
    var isUserRefreshing: Boolean? = null,
    var theme: ThemeModel? = null

) : ViewState {
}
