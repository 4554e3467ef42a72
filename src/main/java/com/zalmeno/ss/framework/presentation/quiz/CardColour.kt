package com.zalmeno.ss.framework.presentation.quiz

/** The colour a quiz answer button takes once it is judged: green for right, red for wrong. */
enum class CardColour {
    RED,
    GREEN,
}
