/*
 * Pairs each club state with a type string, read through type.
 */
package com.zalmeno.ss.util.constants

enum class ClubState(val type: String) {
    PL("PremierLeague"),
    CLUB("Club"),
    EMPTY("");
}
