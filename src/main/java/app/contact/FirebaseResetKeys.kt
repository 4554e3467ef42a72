/*
 * Defines three boolean DataStore preference keys, named resetFirebaseMessagingInstance,
 * resetAllSubscriptions and alreadyDeletedToken, shared as singletons for reading and writing
 * those flags.
 */
package app.contact

import androidx.datastore.preferences.core.booleanPreferencesKey

object FirebaseResetKeys {

    val resetFirebaseMessagingInstanceKey = booleanPreferencesKey(
            name = "resetFirebaseMessagingInstance"
        )

    val resetAllSubscriptionsKey = booleanPreferencesKey(
            name = "resetAllSubscriptions"
        )

    val alreadyDeletedTokenKey = booleanPreferencesKey(
            name = "alreadyDeletedToken"
        )

}
