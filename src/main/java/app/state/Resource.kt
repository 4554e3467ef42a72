/*
 * Load outcome: loading, success carrying data, or failure carrying an identifiable error.
 */
package app.state

sealed class Resource {
    object Loading : Resource()
    data class Success<out D : Any>(val data: D) : Resource()
    data class Fail<out D : Identifiable>(val error: D) : Resource()
}
