package keys

/**
 * The two keys of a running travel tracker: trackerKey goes with each location update, updateKey
 * expires the tracker. AppPreferences stores both.
 */
data class TrackerKeys(
    val trackerKey: String,
    val updateKey: String
)
