package com.zalmeno.ss.theme.viewmodel

import androidx.lifecycle.ViewModel
import com.zalmeno.ss.theme.model.ComponentStyle
import com.zalmeno.ss.theme.model.ComponentType
import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.theme.repository.ThemeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Bridges [ThemeRepository] with the component-level theme system.
 *
 * Exposes a StateFlow for the [ComponentStyle] of the button component so
 * fragments can observe it without holding a direct repository ref.
 */
class ThemeViewModel(private val themeRepository: ThemeRepository) : ViewModel() {

    /**
     * SupervisorJob keeps one failed theme request from cancelling the other coroutines on this
     * scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Holds the default theme until the first request completes, so readers always get a theme.
     */
    @JvmField
    val themeState: MutableStateFlow<Theme> = MutableStateFlow(Theme.DefaultThemeFactory.createDefault())

    /**
     * The same theme, under the name the bindings and screens read it by.
     */
    @JvmField
    val theme: StateFlow<Theme> = themeState

    /**
     * Returns a [StateFlow] carrying the [ComponentStyle] of the button,
     * following the theme held in [themeState].
     */
    fun observeButtonStyle(): StateFlow<ComponentStyle> {
        val styleFor = { theme: Theme, type: ComponentType -> theme.getComponentStyle(type) }
        // Mapping themeState keeps this flow in step with later theme changes.
        return themeState.map { styleFor(it, ComponentType.BUTTON) }
            .stateIn(scope, SharingStarted.WhileSubscribed(), styleFor(themeState.value, ComponentType.BUTTON))
    }

    /**
     * Requests a theme for [roleId] from the repository and emits the
     * resolved theme into [themeState].
     *
     * The suspending call is issued on the ViewModel's scope (IO dispatcher)
     * so it does not block the main thread.
     */
    fun requestTheme(roleId: String) {
        scope.launch {
            val result = themeRepository.requestThemeAsync(roleId).await()
            // When requests overlap, the last one to finish wins. A theme equal to the current one
            // does not notify collectors.
            themeState.emit(result)
        }
    }
}
