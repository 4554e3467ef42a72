/*
 * Holds the page, element, form-element and page-element DAOs and exposes a status flow of
 * Resource values that the UI can collect.
 */
package com.zalmeno.ss.core.elements.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pages.PageDao
import app.pages.PageElementsDao
import app.state.Resource
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ElementsViewModel(
    private val pageDao : PageDao,
    private val elementDao: ElementDao,
    private val formElementDao : FormElementDao,
    private val pageElementDao: PageElementsDao
) : ViewModel() {
    private val backgroundScope = CoroutineScope(Dispatchers.Default)
    /**
     * replay = 1 gives each new collector the latest status at once. DROP_OLDEST means emitting
     * never suspends; older values are discarded when the buffer is full.
     */
    private val _status = MutableSharedFlow<Resource>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val status: SharedFlow<Resource>
        get() = _status

    init {
        viewModelScope.launch {
        }
    }
}
