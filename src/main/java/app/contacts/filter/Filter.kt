/*
 * Pairs a filter's text with a callback that takes a String.
 */
package app.contacts.filter

data class Filter(
    val value : String,
    val onActioned : (String) -> Unit
)
