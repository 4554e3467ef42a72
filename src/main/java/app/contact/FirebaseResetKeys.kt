package app.contact

import prefs.PreferenceKeys

/**
 * The name strings identify the stored values, so renaming one stops reading what was saved
 * before.
 */
object FirebaseResetKeys {

    val resetFirebaseMessagingInstanceKey = PreferenceKeys
        .booleanKey(
            name = "resetFirebaseMessagingInstance"
        )

    val resetAllSubscriptionsKey = PreferenceKeys
        .booleanKey(
            name = "resetAllSubscriptions"
        )

    val alreadyDeletedTokenKey = PreferenceKeys
        .booleanKey(
            name = "alreadyDeletedToken"
        )

}
