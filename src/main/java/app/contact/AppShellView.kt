package app.contact

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.ss.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.ss.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.ss.business.domain.model.organisation.SubMenuModel
import com.zalmeno.ss.business.domain.model.organisation.ThemeModel
import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseFragment.ActivateDialogClickListener
import com.zalmeno.ss.util.callbacks.TodoCallback

/**
 * These are screen operations that shared helpers call without knowing the concrete fragment.
 */
interface AppShellView {
    fun showLoading()

    /**
     * This may return null, so callers must handle a missing theme.
     */
    fun getOrganisationTheme(): ThemeModel?
    fun findCourseGroup(courseGroupKey: String): CourseGroupModel?
    fun getSubMenus(): Map<String?, SubMenuModel>?

    fun getLayoutPayload(): LayoutPayloadModel?

    fun openLink(link: String)

    fun displayDialogWithCallback(
        title: String?,
        message: String,
        cancelable: Boolean,
        continueCallback: TodoCallback?
    )

    fun displayActivateDialog(listener: ActivateDialogClickListener): MaterialDialog
    fun dismissDialog()

    fun displayProgressBar(isLoading: Boolean)

    fun dismissLoading()

    fun showMessage(message: String)

    /**
     * The callback is passed with the response so that it can clear the handled message.
     */
    fun handleResponse(response: Response, callback: StateMessageCallback)

    fun refreshMenu()

    fun onNavigateBack(): Boolean

    fun setupEdgeToEdge()
}
