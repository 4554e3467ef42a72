/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value unchanged. kind has no
 * effect on behaviour, since both branches call the same function.
 */
package app.nav.args

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(
    private val kind :Int,
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                function(value)
            }
            else -> {
                function(value)
            }
        }
    }

    /**
     * This observer equals any observer that is also a FunctionAdapter wrapping the same function.
     * Equality-based lookups therefore treat two wrappers of the same lambda as one observer, and
     * hashCode uses the function to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> {
                function.hashCode()
            }
            else -> {
                function.hashCode()
            }
        }
    }
}
