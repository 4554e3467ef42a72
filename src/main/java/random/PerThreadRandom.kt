/*
 * Gets its delegate java.util.Random by asking storage on every getDelegate call.
 */
package random

internal class PerThreadRandom : DelegatingRandom() {
    val storage: RandomStorage = RandomStorage()

    override fun getDelegate(): java.util.Random = storage.get()
}
