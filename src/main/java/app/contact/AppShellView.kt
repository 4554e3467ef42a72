package app.contact

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseFragment.DialogConfig
import com.zalmeno.ss.util.callbacks.TodoCallback

/**
 * These are screen operations that shared helpers call without knowing the concrete fragment.
 */
interface AppShellView {
    fun showLoading()

    /**
     * This may return null, so callers must handle a missing theme, unlike getLayoutPayload.
     */
    fun getTheme(): ThemeModel?
    fun findCourseGroup(courseId: String): CourseGroupModel?
    fun getSubMenus(): MutableMap<String, SubMenuModel>

    fun getLayoutPayload(): LayoutPayloadModel

    fun openLink(link: String)

    fun submitForm(
        username: String,
        password: String,
        isTwoFactor : Boolean,
        shouldProceedWithAuthWhatever: TodoCallback?
    )

    fun createDialog(config: DialogConfig): MaterialDialog
    fun dismissDialog()

    fun setRefreshing(refreshing: Boolean)

    fun reload()

    fun showMessage(message: String?)

    /**
     * The callback is passed with the response so that it can clear the handled message.
     */
    fun handleResponse(response: Response, callback: StateMessageCallback)

    fun refreshMenu()
}
