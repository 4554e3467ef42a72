/*
 * One-off news screen events, each stamped with a random UUID at creation so equal payloads still
 * get distinct ids.
 */
package app.news.model

import app.state.Identifiable
import com.zalmeno.ss.business.domain.model.news.NewsContent

import java.util.UUID

sealed class NewsEvent : Identifiable {
    final override val id: UUID = UUID.randomUUID()

    class NewsContentEvent(val newsContent: NewsContent) : NewsEvent()

    class NewsErrorEvent(error: String) : NewsEvent()

    object NewsResetEvent : NewsEvent()
}
