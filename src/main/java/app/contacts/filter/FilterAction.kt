/*
 * Filter outcomes carried as identifiable events. Each FilterActioned gets a fresh random id at
 * construction, while the single Cleared object keeps one id for its lifetime.
 */
package app.contacts.filter

import app.state.Identifiable
import com.zalmeno.ss.business.domain.model.directory.DirectoryListItem
import java.util.UUID

sealed class FilterAction : Identifiable {
    override val id: UUID = UUID.randomUUID()
    data class FilterActioned(val filteredList: List<DirectoryListItem>) : FilterAction()
    object Cleared : FilterAction()
}
