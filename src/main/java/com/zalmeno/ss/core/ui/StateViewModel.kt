package com.zalmeno.ss.core.ui

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Analytics
import app.state.Identifiable
import app.state.ListScreenState
import app.state.Resource
import java.util.ConcurrentModificationException
import java.util.UUID

abstract class StateViewModel<T, S : Identifiable> : ViewModel() {
    /**
     * Collectors see Loading until the first update is emitted.
     */
    private val _status = MutableStateFlow<Resource<ListScreenState<T, S>>>(Resource.Loading)
    val elements: MutableList<T> = mutableListOf()
    val states: MutableList<S> = mutableListOf()
    val status: StateFlow<Resource<ListScreenState<T, S>>> get() = _status

    fun successUpdate(message: String = "") {
        viewModelScope.launch {
            // The lists are copied, so later changes to elements or states don't alter a state
            // that was already emitted.
            _status.emit(Resource.Success(ListScreenState(elements.toList(), states.toList())))
            Analytics.logger.log(message)
        }
    }

    fun failUpdate(failState: S, message: String = "") {
        viewModelScope.launch {
            _status.emit(Resource.Fail(failState))
            Analytics.logger.log(message)
        }
    }

    @SuppressLint("NewApi")
    fun removeState(id: UUID) {
        // Whether or not a match was removed, and even if removal throws, a success is emitted so
        // the screen gets the current snapshot.
        try {
            val removed = states.removeIf { it.id == id }
            successUpdate("Removed $id - $removed")
        } catch (exc: ConcurrentModificationException) {
            Analytics.logger.warn("Unable to remove id - $id")
            successUpdate("Unable to remove id - $id")
        } catch (exc: UnsupportedOperationException) {
            Analytics.logger.warn("Unable to remove id - $id")
            successUpdate("Unable to remove id -  $id")
        }
    }
}
