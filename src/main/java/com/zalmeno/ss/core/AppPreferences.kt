/*
 * Keeps app settings in a Preferences DataStore file named "settings": the tracker's state and
 * countdown, two tracker key strings, a technical support string and an update-check timestamp.
 * Read methods either return a Flow that maps every new Preferences snapshot to a value, or
 * suspend and take only the current snapshot. A missing key falls back to a default value. Each
 * write method switches to Dispatchers.IO and runs one edit transaction.
 */
package com.zalmeno.ss.core

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.tracker.TrackerInformation
import keys.TrackerKeys
import com.zalmeno.ss.form.model.FormIdentifiers
import com.zalmeno.ss.galnorio.TrackerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.time.ZonedDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AppPreferences(application: Application) {

    /**
     * Stored as a Context because the dataStore property below is an extension on Context.
     */
    private val context: Context = application

    private val timestampKey = longPreferencesKey("timestamp")
    private val lastUpdateCheckTimestampKey = longPreferencesKey("app_update_last_attempt_timestamp")
    private val organisationTimestampKey = longPreferencesKey("organisation_timestamp")
    private val technicalSupportKey = stringPreferencesKey("technical_support")
    private val trackerStateKey = stringPreferencesKey("tracker_state")
    private val trackerTimestampBackgroundedKey = longPreferencesKey("tracker_timestamp_backgrounded")
    private val trackerCurrentSecondsKey = longPreferencesKey("tracker_current_seconds")
    private val trackerKeyKey = stringPreferencesKey("tracker_tracker_key")
    private val trackerUpdateKeyKey = stringPreferencesKey("tracker_update_key")

    /**
     * The delegate opens the "settings" DataStore when the property is first read, and JvmName
     * sets the name of the getter generated on the JVM.
     */
    @get:JvmName("settingsDataStore")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

    private fun getDataStore(context: Context) = context.dataStore

    private fun getPreferencesFlow(): Flow<Preferences> = getDataStore(context).data

    /**
     * Emits again after every change to the store, and a missing key yields defaultValue, so
     * collectors never receive null.
     */
    fun <T : Any> getFlowValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return getPreferencesFlow().map { preference ->
            preference[key] ?: defaultValue
        }
    }

    /**
     * Reads only the current snapshot, so writes made after it returns are not seen.
     */
    suspend fun <T : Any> getLastSavedValue(key: Preferences.Key<T>, defaultValue: T): T {
        return getPreferencesFlow().first()[key] ?: defaultValue
    }

    suspend fun getTrackerInformation(): TrackerInformation {
        return getPreferencesFlow().map { preferences ->
            val state = TrackerState.valueOf(preferences[trackerStateKey] ?: TrackerState.STOPPED.name)
            val timestampBackgrounded = preferences[trackerTimestampBackgroundedKey] ?: 0L
            // The countdown is stored as a whole number of seconds, so 90 becomes a 90-second
            // Duration, matching the toLong conversion in updateTrackerInformation.
            val currentSecondsLeft = (preferences[trackerCurrentSecondsKey] ?: 0L).toDuration(DurationUnit.SECONDS)

            TrackerInformation(
                state = state,
                timestampBackgrounded = timestampBackgrounded,
                currentSecondsLeft = currentSecondsLeft
            )
        }.firstOrNull() ?: TrackerInformation(
            state = TrackerState.STOPPED,
            timestampBackgrounded = 0L,
            currentSecondsLeft = 0.toDuration(DurationUnit.SECONDS)
        )
    }

    /**
     * The two keys come from two separate snapshots, so a write between the reads can pair an old
     * value with a new one; getTrackerKeysSync maps both from one snapshot.
     */
    suspend fun getTrackerKeys(): TrackerKeys {
        val trackerKey = getLastSavedValue(trackerKeyKey, "")
        val updateKey = getLastSavedValue(trackerUpdateKeyKey, "")

        return TrackerKeys(trackerKey, updateKey)
    }

    /**
     * A missing technical support value becomes an empty string.
     */
    fun getFormIdentifiers(): Flow<FormIdentifiers> {
        return getPreferencesFlow().map { preferences ->
            FormIdentifiers(technicalSupport = preferences[technicalSupportKey] ?: "")
        }
    }

    /**
     * Yields 0L until a timestamp has been stored through updateLastUpdateCheckTimestamp.
     */
    fun getLastUpdateCheckTimestamp(): Flow<Long> {
        return getPreferencesFlow().map { preferences ->
            preferences[lastUpdateCheckTimestampKey] ?: 0L
        }
    }

    /**
     * Returns a Flow rather than a single value, building both keys from the same snapshot and
     * using empty strings when they are absent.
     */
    fun getTrackerKeysSync(): Flow<TrackerKeys> {
        return getPreferencesFlow().map { preferences ->
            TrackerKeys(
                trackerKey = preferences[trackerKeyKey] ?: "",
                updateKey = preferences[trackerUpdateKeyKey] ?: ""
            )
        }
    }

    /**
     * Writes one key in its own transaction; unlike updateValue, T is bound to non-null types.
     */
    suspend fun <T : Any> editPreferences(key: Preferences.Key<T>, value: T) {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[key] = value
            }
        }
    }

    suspend fun updateFormIdentifiers(updatedIdentifiers: FormIdentifiers) {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[technicalSupportKey] = updatedIdentifiers.technicalSupport
            }
        }
    }

    suspend fun updateLastUpdateCheckTimestamp(timestamp: Long) {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[lastUpdateCheckTimestampKey] = timestamp
            }
        }
    }

    suspend fun updateTrackerInformation(trackerInformation: TrackerInformation) {
        withContext(Dispatchers.IO) {
            // All three fields are written in one edit, so readers see either the old set or the
            // new set of values, never a mix.
            getDataStore(context).edit { preferences ->
                preferences[trackerStateKey] = trackerInformation.state.name
                preferences[trackerTimestampBackgroundedKey] = trackerInformation.timestampBackgrounded
                // Converting to seconds drops the fractional part, so 1.9 seconds is saved as 1.
                preferences[trackerCurrentSecondsKey] = trackerInformation.currentSecondsLeft.toLong(DurationUnit.SECONDS)
            }
        }
    }

    suspend fun updateTrackerKey(key: String) {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[trackerKeyKey] = key
            }
        }
    }

    suspend fun updateTrackerUpdateKey(key: String) {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[trackerUpdateKeyKey] = key
            }
        }
    }

    /**
     * Same single-key write as editPreferences, but T has no non-null bound.
     */
    suspend fun <T> updateValue(key: Preferences.Key<T>, value: T) {
        withContext(Dispatchers.IO) {
            getDataStore(context).edit { preferences ->
                preferences[key] = value
            }
        }
    }
}
