/*
 * Wraps a value: d gives an empty error list, and g returns a new Valid holding the transformed
 * value.
 */
package validation

data class Valid<out T>(val value: T) : android.support.v4.media.a_2() {
    override fun d(): ValidationErrorList = ValidationErrorListImpl(emptyList())

    override fun <R> g(transform: (T) -> R): android.support.v4.media.a_2 = Valid(transform(value))
}
