/*
 * Holds one answer option's text and its selected and enabled flags, plus a String callback.
 */
package app.valnetor.model

data class MultipleChoiceAnswer(
    val answer: String,
    val selected: Boolean,
    val enabled: Boolean,
    val onSelected: (String) -> Unit
)
