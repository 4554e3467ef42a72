package com.zalmeno.ss.notifications

import app.alerts.AlertsApi
import timber.log.Timber
import androidx.datastore.preferences.core.Preferences
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmeno.ss.alerts.api.TopicsDto
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import com.zalmeno.ss.business.domain.model.user.VerificationStatus
import com.zalmeno.ss.core.AppPreferences
import com.zalmeno.ss.core.helper.executeApiCall
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.topics.SchoolTopicsRepository
import app.topics.TopicKeys

class FirebaseTopicManager(private val alertsApi: AlertsApi) : SchoolTopicsRepository, KoinComponent {

    private val preferencesDelegate: AppPreferences by inject()

    private val overwriteErrorHandler = TopicOverwriteErrorHandler

    /**
     * Failures of overwriteTopics that reach this handler are only logged and not rethrown to the
     * caller.
     */
    private object TopicOverwriteErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("overwriteTopics has failed: ${exception.message}")
        }
    }

    /**
     * The function subscribed to the firebase topics and sends back and error or success is occurred
     * @return [String] Present the result of subscription
     */
    override suspend fun resolveTopic(topics: List<String>): String {
        val results = StringBuilder()

        topics.forEach { result ->
            val pair = subscribeToTopic(result)
            // One line per topic, in the order given, each ending with a newline.
            results.append(pair.second).append("\n")
            Timber.d(pair.second)
        }

        // Keep server updated with the list
        syncTopics(topics)

        return results.toString()
    }

    override suspend fun syncTopics(topics: List<String>) {
        // The call runs in a new scope on the IO dispatcher, and its errors go to
        // overwriteErrorHandler.
        executeApiCall(CoroutineScope(Dispatchers.IO), overwriteErrorHandler) {
            alertsApi.updateTopics(
                TopicsDto(topics = topics)
            )
        }
    }

    /**
     * Empties the stored additions and removals
     */
    override suspend fun refreshTopics() {

        getAppPreferences().updateValue(TopicKeys.additionsKey, emptySet<String>())
        getAppPreferences().updateValue(TopicKeys.removalsKey, emptySet<String>())
    }

    /**
     * Removes the topics found in both the stored additions and removals from each of them
     *
     */
    override suspend fun isSubscribed(): Boolean {

        Timber.d("✏\uFE0F Differencing started")

        val additions = getAppPreferences().getLastSavedValue(TopicKeys.additionsKey, emptySet<String>())
        val removals = getAppPreferences().getLastSavedValue(TopicKeys.removalsKey, emptySet<String>())

        // an item that was added and removed is not considered valid, so it is removed
        val differencedAdditions = additions - removals
        // Both differences use the sets read before either write. Example: additions {A,B},
        // removals {B,C} give additions {A} and removals {C}; subtracting the already differenced
        // additions {A} would leave B in removals.
        val differencedRemovals = removals - additions

        // Store the differenced sets back in the DataStore
        getAppPreferences().updateValue(TopicKeys.additionsKey, differencedAdditions)
        getAppPreferences().updateValue(TopicKeys.removalsKey, differencedRemovals)

        Timber.d("✏\uFE0F Differencing complete (adds = ${differencedAdditions.count()}, removals = ${differencedRemovals.count()})")

        // Always true; a failure of the DataStore reads or writes propagates as an exception
        // instead.
        return true
    }

    /**
     *
     * @param [userSchools] is a [List] of [SchoolModel] items
     * @param [boardCodes] is a [List] of [String] items
     * @return [List] of [String] of the topics that a user should be subscribed too
     **/
    override fun topicsToAdd(userSchools: List<SchoolModel>, boardCodes: List<String>): List<String> {
        var calculatedTopics = emptySet<String>()

        // Subscribe to default topics
        calculatedTopics = calculatedTopics.plus(listOf("SSSCO", "SSSCO".lowercase(Locale.getDefault())))

        // Add a topic for each school user is verified as staff too
        calculatedTopics = calculatedTopics.plus(userSchools.map { it.organisationCode })

        // Add a topic for each role, and one for the role at a particular school added
        calculatedTopics = calculatedTopics
            .plus(prefixedRoleTopics(userSchools))
            .plus(organisationRoleTopics(userSchools))

        // Subscribe to board-wide topics
        calculatedTopics = calculatedTopics.plus(boardCodes)

        // Example: school X with role name "Head Teacher" and no board codes gives SSSCO, sssco,
        // X, SSSCORoleHeadTeacher and XRoleHeadTeacher, in no guaranteed order.
        return calculatedTopics.toList()
    }

    override fun topicsToRemove(userSchools: List<SchoolModel>, boardCodes: List<String>): List<String> {
        // Schools marked DELETED are left out. The bare organisation codes and the default SSSCO
        // topics are never returned here.
        return mergeTopics(
            userSchools.filter { it.verificationStatus != VerificationStatus.DELETED },
            boardCodes
        )
    }

    /**
     *
     * @param [school] is the [SchoolModel] whose topics are generated
     * @param [comparison] is a [List] of [SchoolModel] topics used for the comparison
     * @return the topics of [school] that none of the other schools in [comparison] produce
     **/
    @Suppress("UnusedPrivateMember")
    override fun topicsForSchool(school: SchoolModel, comparison: List<SchoolModel>): Set<String> {

        // Keep calculations within market calculation & comparison
        val marketAlpha = listOf(school)
        val marketBeta = comparison.toMutableList().apply {
            // Entries are matched on organisation code and role id together, while the topics
            // themselves are built from the role name.
            removeAll { it.organisationCode == school.organisationCode && it.role.id == school.role.id }
        }

        // Example: school A as Teacher, compared with B as Teacher, gives {ARoleTeacher}, because
        // SSSCORoleTeacher is also produced by B.
        val topicsMarketAlpha = mergeTopics(marketAlpha).toSet()
        val topicsMarketBeta = mergeTopics(marketBeta).toSet()

        // The difference, used for comparison only
        return topicsMarketAlpha.minus(topicsMarketBeta)
    }

    /**
     * Collects the role topics of the given schools together with the board codes
     * into a single list without duplicates
     *
     * @param school the schools whose role topics are added
     * @param boardCodes all board roles
     *
     * @return a list of topics
     */
    private fun mergeTopics(
        school: List<SchoolModel>,
        boardCodes: List<String> = emptyList()
    ): List<String> {

        // merge role topics
        val collated: MutableSet<String> = mutableSetOf()

        // merge role-specified topics
        collated.addAll(prefixedRoleTopics(school))
        // The set drops topics that more than one school yields, such as a role shared by two
        // schools.
        collated.addAll(organisationRoleTopics(school))

        // merge board-scoped topics
        collated.addAll(boardCodes)

        return collated.toList()
    }

    override suspend fun subscribeTopics(topics: Set<String>) {

        Timber.d("Stored Additions -> ${topics.count()}")

        val additions = getAppPreferences().getLastSavedValue(TopicKeys.additionsKey, emptySet<String>())
        // Union with the stored additions, so repeated topics are kept once. A topic may also sit
        // in removals until distinctTopicAdditionsAndRemovals runs.
        val merged = additions.toMutableSet().apply {
            addAll(topics)
        }.toSet()

        Timber.d("Updated Stored Additions -> ${merged.count()}")

        getAppPreferences().updateValue(TopicKeys.additionsKey, merged)
    }

    override suspend fun unsubscribeTopics(topics: Set<String>) {

        val removals = getAppPreferences().getLastSavedValue(TopicKeys.removalsKey, emptySet<String>())

        // remove duplicates, automatic
        val merged = removals.toMutableSet().apply {
            addAll(topics)
        }.toSet()

        getAppPreferences().updateValue(TopicKeys.removalsKey, merged)
    }

    /**
     * Unsubscribes from the given firebase topics and clears the list kept on the server
     * @return [String] Present the result of un-subscription
     */
    override suspend fun findTopic(topics: List<String>): String {
        val results = StringBuilder()

        topics.forEach { result ->
            val pair = unsubscribeFromTopic(result)
            // One line per topic, in the order given, each ending with a newline.
            results.append(pair.second).append("\n")
            Timber.d(pair.second)
        }

        // Keep server updated with an empty list
        syncTopics(emptyList())

        return results.toString()
    }

    /**
     * Applies the stored additions and removals to the firebase subscriptions
     */
    override suspend fun clearTopics() {

        Timber.d("\uD83D\uDEBD Flush started")

        // Additions run before removals, so a topic still present in both sets ends up
        // unsubscribed.
        flushAdditions()
        flushRemovals()
    }

    /**
     * Subscribes to the stored additions, keeping only those that failed
     *
     */
    suspend fun flushAdditions() {

        val additions = getAppPreferences().getLastSavedValue(TopicKeys.additionsKey, emptySet<String>())
        flushTopics(additions, TopicKeys.additionsKey) { t -> subscribeToTopic(t) }
    }

    /**
     * Unsubscribes from the stored removals, keeping only those that failed
     *
     */
    suspend fun flushRemovals() {

        val removals = getAppPreferences().getLastSavedValue(TopicKeys.removalsKey, emptySet<String>())
        flushTopics(removals, TopicKeys.removalsKey) { t -> unsubscribeFromTopic(t) }
    }

    /**
     * flushTopics
     *
     * @param endpointAction subscribes or unsubscribes a single topic
     */
    suspend fun flushTopics(
        changes: Set<String>,
        changesKey: Preferences.Key<Set<String>>,
        endpointAction: suspend (String) -> Pair<Boolean, String>
    ) {

        // Topics that were applied successfully
        val validCorrections: MutableSet<String> = mutableSetOf()

        changes.forEach { topic ->

            val pair = endpointAction.invoke(topic)

            // Only a true first value counts; a failed topic stays stored for the next flush.
            if (pair.first) {
                // Success
                validCorrections.add(topic)
            }
        }

        // Keep only the topics that failed
        getAppPreferences().updateValue(changesKey, changes.minus(validCorrections))
    }

    private fun getAppPreferences(): AppPreferences = preferencesDelegate

    companion object {

        /**
         * subscribeToTopic
         * @param [topic] is a [String] value
         * @return [Pair]<[Boolean], [String]> to inform on the success or failure of subscription
         */
        private suspend fun subscribeToTopic(topic: String): Pair<Boolean, String> {

            return suspendCoroutine { cont ->

                var message: String

                FirebaseMessaging.getInstance()
                    .subscribeToTopic(topic)
                    .addOnCompleteListener { task: Task<Void?> ->

                        message = if (task.isSuccessful) {
                            "✅ Subscribed to topic: $topic"
                        } else {
                            "❌ Failed to Subscribe to topic: $topic"
                        }

                        Timber.d(message)

                        // Both success and failure resume here, once each call, so the caller
                        // never hangs on a failed task. A second resume from the failure listener
                        // would throw IllegalStateException.
                        cont.resume(Pair(task.isSuccessful, message))
                    }
                    .addOnFailureListener {

                        // The completion listener above already resumes on failure
                        message = "❌ Failed to Subscribe to topic: $topic"

                        Timber.d(message)
                    }
            }
        }

        /**
         * unsubscribeFromTopic
         *
         * @param [topic] is a [String] value
         * @return [Pair]<[Boolean], [String]> to inform on the success or failure of un-subscription
         */
        private suspend fun unsubscribeFromTopic(topic: String): Pair<Boolean, String> {

            return suspendCoroutine { cont ->

                var message: String

                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnCompleteListener { task ->

                        message = if (task.isSuccessful) {
                            "✅ Unsubscribed from topic: $topic"
                        } else {
                            "❌ Failed to Unsubscribe from topic: $topic"
                        }

                        Timber.d(message)

                        // Both success and failure resume here, once each call; the failure
                        // listener below must not resume as well.
                        cont.resume(Pair(task.isSuccessful, message))
                    }
                    .addOnFailureListener {

                        // The completion listener above already resumes on failure
                        message = "❌ Failed to Unsubscribe from topic: $topic"

                        Timber.d(message)
                    }
            }
        }

        private fun organisationRoleTopics(userRoles: List<SchoolModel>) =
            userRoles.map {
                "${it.organisationCode}" +
                        "Role" +
                        it.role.name.stripSeparators()
            }

        /**
         * Role topics valid across ALL schools that a user can make as part of their
         * roles inherited at an organisational level
         */
        private fun prefixedRoleTopics(organisationRoles: List<SchoolModel>) =
            organisationRoles
                .map { it.role.name.stripSeparators() }
                .map { "SSSCORole$it" }

        /**
         * Removes any characters that are invalid within a topic name
         */
        private fun String.stripSeparators(): String {
            // Each of slash, space and hyphen is removed. Example: "Head/Deputy - Teacher" becomes
            // "HeadDeputyTeacher".
            val invalidSequence = "/ -" // characters

            var sterilizedEntry = this

            for (element in invalidSequence) {
                sterilizedEntry = sterilizedEntry.replace("$element", "")
            }

            return sterilizedEntry
        }
    }
}
