package com.zalmeno.ss.business.domain.model.news

import com.zalmeno.ss.organisation.model.OrganisationDetails
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.theme.model.Theme
import image.ImageSource
import java.time.ZonedDateTime

/*
 * Holds the model for all fields coming from the News API
 *
 * @property id of the index item
 * @property title title of the news
 * @property author who posted the news
 * @property content description of the news with html tags
 * @property categories of the news
 * @property roles of who can access the news
 * @property publishDate the date of publishing
 * @property lastModifiedDate the date when the news was given a make-over
 * @property theme the theme specific to each news
 * @property organisationDetails the organisation specific to each news
 */
data class News(
    val id: String,
    val title: String,
    val subtitle: String,
    val author: String,
    val content: String,
    val categories: List<String>,
    val roles: List<String>,
    val publishDate: String,
    val publicLocalDateTime: ZonedDateTime,
    val lastModifiedDate: String,
    val thumbnail: String,
    val hidden: String,
    val theme: Theme = Theme.DefaultThemeFactory.createDefault(),
    val organisationDetails: OrganisationDetails,
    private val onNewsActioned: ((News) -> Unit)? = null
) {

    /**
     * Dark background only when both the item thumbnail and the school thumbnail are empty; any
     * available image gets white.
     */
    val backgroundColour: String
        get() = if (thumbnail.isEmpty() && organisationDetails.schoolThumbnail.isEmpty()) //No thumbnail
            "#29235C"
        else
            "#FFFFFF"

    /**
     * An empty item thumbnail falls back to the school thumbnail, which can itself be empty, as
     * backgroundColour allows.
     */
    val urlImage: ImageSource
        get() = ImageSource(
            R.drawable.ic_news,
            if (thumbnail.isEmpty()) {
                organisationDetails.schoolThumbnail
            } else {
                thumbnail
            }
        )

    /**
     * Does nothing when no callback was passed, since it defaults to null.
     */
    fun onClick() {
        onNewsActioned?.invoke(this)
    }
}
