/*
 * Keeps an OrganisationViewState, starting from a default instance, whose htmlList is replaced
 * from loaded data.
 */
package app.search

import app.html.HtmlUseCases
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import organisation.OrganisationViewState

class HtmlViewModel(
    val htmlUseCases: HtmlUseCases
): BaseViewModel<OrganisationViewState>() {

    /**
     * A null htmlList leaves the state untouched; otherwise only htmlList is replaced and the rest
     * of the current state is kept.
     */
    override fun onDataLoaded(data: OrganisationViewState) {
        val htmlList = data.htmlList
        htmlList?.let {
            val update = getCurrentViewState()
            update.htmlList = htmlList
            setViewState(update)
        }
    }

    override fun createInitialState(): OrganisationViewState {
        return OrganisationViewState()
    }
}
