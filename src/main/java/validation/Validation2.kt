/*
 * Treats a validation as a function from a value to a result, with validate calling invoke; the
 * companion runs an init block on a fresh builder and returns its node.
 */
package validation

import io.konform.validation.internal.ValidationNode
import io.konform.validation.internal.b_2

interface Validation2<T> {

    operator fun invoke(value: T): android.support.v4.media.a_2

    fun validate(value: T): android.support.v4.media.a_2 = invoke(value)

    companion object {
        /**
         * Builds a [ValidationNode] by applying [init] to a new builder.
         */
        operator fun <T> invoke(init: (b_2<T>) -> Unit): ValidationNode<T> {
            val rules = b_2<T>()
            init(rules)
            return rules.e()
        }
    }
}
