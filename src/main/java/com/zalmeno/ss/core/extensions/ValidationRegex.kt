package com.zalmeno.ss.core.extensions

/**
 * Character classes a password must hold at least one of (atLeastOne); the name is the hint shown
 * when one is missing.
 */
enum class ValidationRegex(val pattern: String) {
    NUMBERS("[0-9]"),
    UPPER_CASE("[A-Z]")
}
