package app.state

/**
 * Either a typed payload or a plain error message, closed for exhaustive when.
 */
sealed class UiResult<out T> {
    data class Success<out T : Any>(val data: T) : UiResult<T>()
    data class Error(val error: String) : UiResult<Nothing>() {
        /** The error text under the name the view models read. */
        val message: String get() = error
    }
}
