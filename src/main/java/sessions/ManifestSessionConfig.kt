/*
 * Supplies session settings from the application's manifest meta-data through SessionConfigSource.
 * The meta-data is read once, at construction, and each getter returns null when its key is
 * absent, so callers can tell an unset value from a default.
 */
package sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class ManifestSessionConfig(
    context: Context,
) : SessionConfigSource {
    /**
     * If the app declares no meta-data, this falls back to Bundle.EMPTY, so every getter returns
     * null instead of failing.
     */
    private val metadata = context.packageManager
        .getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).metaData ?: Bundle.EMPTY

    /**
     * The values are captured once at construction, so a refresh has nothing to reload.
     */
    override suspend fun refresh() {
        // No-op
    }

    override fun getSessionEnabled(): Boolean? =
        if (metadata.containsKey(
                MANIFEST_METADATA_SESSION_ENABLED
            )
        ) metadata.getBoolean(
            MANIFEST_METADATA_SESSION_ENABLED
        ) else null

    override fun getSamplingRate(): Double? =
        if (metadata.containsKey(
                MANIFEST_METADATA_SESSION_SAMPLING_RATE
            )
        ) metadata.getDouble(
            MANIFEST_METADATA_SESSION_SAMPLING_RATE
        ) else null

    override fun getRestartTimeout(): Duration? =
        if (metadata.containsKey(
                MANIFEST_METADATA_SESSION_RESTART_TIMEOUT
            )
        ) {
            // The manifest stores the timeout as whole seconds; for example, 1800 becomes a
            // Duration of 30 minutes.
            metadata.getInt(
                MANIFEST_METADATA_SESSION_RESTART_TIMEOUT
            ).seconds
        } else {
            null
        }

    private companion object {
        const val MANIFEST_METADATA_SESSION_ENABLED = "firebase_sessions_enabled"
        const val MANIFEST_METADATA_SESSION_SAMPLING_RATE = "firebase_sessions_sampling_rate"
        const val MANIFEST_METADATA_SESSION_RESTART_TIMEOUT = "firebase_sessions_sessions_restart_timeout"
    }
}
