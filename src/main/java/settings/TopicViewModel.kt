/*
 * Holds the topic search query as a flow starting empty, plus mutable lists of topics and selected
 * topics, beside the repository it receives.
 */
package settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.topics.SchoolTopicsRepository

open class TopicViewModel(val topicManager: SchoolTopicsRepository) : ViewModel() {

    val query = MutableStateFlow("")

    val topics = ArrayList<Any>()

    val selectedTopics = ArrayList<Any>()
}
