/*
 * Holds a screen's element and state lists and publishes them as Resource values through a
 * StateFlow that starts as Loading. Subclasses change elements and states, then call
 * successUpdate, which copies both lists into a ListScreenState so that later changes do not alter
 * a value already emitted. failUpdate emits a Fail carrying a single state instead. removeState
 * drops a handled state and republishes success.
 */
package com.zalmeno.ss.core.ui

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.state.Identifiable
import app.state.ListScreenState
import app.state.Resource
import java.util.ConcurrentModificationException
import java.util.UUID

abstract class StateViewModel<T, S : Identifiable> : ViewModel() {
    private val _status = MutableStateFlow<Resource>(Resource.Loading)
    val elements: MutableList<T> = mutableListOf()
    val states: MutableList<S> = mutableListOf()
    val status: StateFlow<Resource> get() = _status

    fun successUpdate(message: String = "") {
        viewModelScope.launch {
            _status.emit(Resource.Success(ListScreenState(elements.toList(), states.toList())))
            Timber.d(message)
        }
    }

    fun failUpdate(failState: S, message: String = "") {
        viewModelScope.launch {
            _status.emit(Resource.Fail(failState))
            Timber.d(message)
        }
    }

    @SuppressLint("NewApi")
    fun removeState(id: UUID) {
        try {
            // removeIf removes every state with a matching id; removed is false when none matched.
            val removed = states.removeIf { it.id == id }
            successUpdate("Removed $id - $removed")
        } catch (exc: ConcurrentModificationException) {
            Timber.w("Unable to remove id - $id")
            successUpdate("Unable to remove id - $id")
        } catch (exc: UnsupportedOperationException) {
            Timber.w("Unable to remove id - $id")
            successUpdate("Unable to remove id -  $id")
        }
    }
}
