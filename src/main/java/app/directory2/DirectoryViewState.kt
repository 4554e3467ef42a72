/*
 * Holds the mutable directory contact list as view state, null by default.
 */
package app.directory2

import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem
import com.zalmeno.ss.business.domain.state.ViewState

data class DirectoryViewState(
    var directory: List<DirectoryContactItem>? = null
) : ViewState
