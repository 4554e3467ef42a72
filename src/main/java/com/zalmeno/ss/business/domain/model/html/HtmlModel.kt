package com.zalmeno.ss.business.domain.model.html

/*
 * Holds the model for all fields coming from the HTML API
 *
 * @param title title for the IBP
 * @param eTag string value used for purging the cache
 * @param url url for the IBP
 * @param html full html from the API
 * @param icon icon for the IBP
 * @param role role for the IBP
 * @param headerImg image source for the button
 */
class HtmlModel(
    val title: String,
    val eTag: String,
    val url: String,
    val html: String,
    val icon: String,
    val role: String,
    val headerImg: String
)
