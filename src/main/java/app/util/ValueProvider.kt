/*
 * Returns ValueSource's integer on every call, with no caching.
 */
package app.util

import values.ValueSource

object ValueProvider {
    fun delegatedValue(): Int = ValueSource.value()
}
