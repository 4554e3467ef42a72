package com.zalmeno.ss.core.extensions

/** The character classes a password must hold at least one of (atLeastOne). */
enum class ValidationRegex(val pattern: String) {
    NUMBERS("[0-9]"),
    UPPER_CASE("[A-Z]"),
}
