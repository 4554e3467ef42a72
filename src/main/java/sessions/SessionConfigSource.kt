/*
 * Source of optional session settings, with nullable getters and a suspending refresh.
 */
package sessions

import kotlin.time.Duration

internal interface SessionConfigSource {
    suspend fun refresh()
    fun getSessionEnabled(): Boolean?
    fun getSamplingRate(): Double?
    fun getRestartTimeout(): Duration?
}
