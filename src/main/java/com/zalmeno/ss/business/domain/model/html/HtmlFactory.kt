/*
 * Builds an HtmlModel from seven strings, copying each argument unchanged into the property of the
 * same name.
 */
package com.zalmeno.ss.business.domain.model.html

class HtmlFactory {

    fun createHtml(
        title: String,
        eTag: String,
        url: String,
        html: String,
        icon: String,
        role: String,
        headerImg: String,
    ): HtmlModel {
        // No argument is validated or defaulted, so empty strings pass through as given.
        return HtmlModel(
            title = title,
            eTag = eTag,
            url = url,
            html = html,
            icon = icon,
            role = role,
            headerImg = headerImg
        )
    }
}
