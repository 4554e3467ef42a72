package random

/**
 * Holds one java.util.Random per thread for PerThreadRandom.
 */
internal class RandomStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
