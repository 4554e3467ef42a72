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

    // The error dialog of a form, with the same arguments as displayDialogWithCallback.
    fun submitForm(title: String?, message: String, isError: Boolean, callback: TodoCallback? = null) =
        displayDialogWithCallback(title, message, isError, callback)

    fun displayActivateDialog(listener: ActivateDialogClickListener): MaterialDialog
    fun dismissDialog()

    fun displayProgressBar(isLoading: Boolean)

    // Callers name the progress bar call in these forms too.
    fun setLoading(isLoading: Boolean) = displayProgressBar(isLoading)
    fun setLoadingVisible(isLoading: Boolean) = displayProgressBar(isLoading)
    fun setRefreshing(isLoading: Boolean) = displayProgressBar(isLoading)
    fun showLoading(isLoading: Boolean) = displayProgressBar(isLoading)

    fun dismissLoading()

    fun showMessage(message: String)

    // Validation errors are shown as a message.
    fun showError(message: String) = showMessage(message)
    fun displayError(message: String) = showMessage(message)

    /**
     * The callback is passed with the response so that it can clear the handled message.
     */
    fun handleResponse(response: Response, callback: StateMessageCallback)

    fun refreshMenu()

    fun onNavigateBack(): Boolean

    /** The same call as NavVisibilityListener's, which MainActivity implements for both. */
    fun setNavigationVisible(isTopLevel: Boolean)

    fun setupEdgeToEdge()
}
