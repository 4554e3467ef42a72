/*
 * DataStore preference keys, each holding a set of strings, for topic additions and removals.
 */
package app.topics

import androidx.datastore.preferences.core.stringSetPreferencesKey

object TopicKeys {
    val additionsKey = stringSetPreferencesKey("topic_additions")
    val removalsKey = stringSetPreferencesKey("topic_removals")
}
