/*
 * Keeps the latest state for each service tag in memory; an unknown tag reads as all-false without
 * being stored.
 */
package foregroundservice

internal class ForegroundServiceStateStore {
    private val states = mutableMapOf<String, ForegroundServiceState>()

    fun getState(serviceTag: String) = states[serviceTag] ?: ForegroundServiceState(false, false, false)

    fun update(serviceTag: String, state: ForegroundServiceState) {
        states[serviceTag] = state
    }
}
