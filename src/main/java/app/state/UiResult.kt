package app.state

/**
 * Either a typed payload or a plain error message, closed for exhaustive when.
 */
sealed class UiResult {
    data class Success<out T : Any>(val data: T) : UiResult()
    data class Error(val error: String) : UiResult()
}
