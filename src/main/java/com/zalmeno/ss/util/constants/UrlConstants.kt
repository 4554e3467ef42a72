/*
 * Holds external base URLs and form identifiers as compile-time string constants in one object.
 */
package com.zalmeno.ss.util.constants

object UrlConstants {

    // Hubspot
    const val HUBSPOT_BASE_URL = "https://forms.hubspot.com/"
    const val HUBSPOT_FORM_ID = "YOUR_HUBSPOT_FORM_ID"
    const val HUBSPOT_GUUID = "YOUR_HUBSPOT_GUUID"

    // Base URLs
    const val DEV_BLOB_URL = "https://dev-storage.example/"
    /**
     * Both blob URLs end with a trailing slash, unlike the Google API base URL below.
     */
    const val PROD_BLOB_URL = "https://prod-storage.example/"

    // Google
    const val PROD_GOOGLE_API_BASE_URL = "https://www.googleapis.com"

    // RSS
    const val PROD_RSS_BASE_URL = "https://news.example/category/professional/feed/"

    // Certificate Generator
    const val CERTIFICATE_GENERATOR_URL = "https://certificates.example/"
}
