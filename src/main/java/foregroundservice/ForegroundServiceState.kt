/*
 * Three flags recorded for each foreground service, looked up by service tag.
 */
package foregroundservice

internal data class ForegroundServiceState(
    val serviceStarted: Boolean,
    val configurationChanged: Boolean,
    val startedFromBackground: Boolean
)
