package app.valnetor.model

// Answer chosen for a single-choice question, together with the button state.
data class SingleChoiceQuestionSelectionData(
    val selectedAnswer: String,
    val buttonAnswer : Boolean
)
