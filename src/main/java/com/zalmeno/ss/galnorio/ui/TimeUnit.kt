package com.zalmeno.ss.galnorio.ui

/**
 * The two pickers of the tracker's duration and the numbers each one offers.
 */
enum class TimeUnit(val range: List<Int>) {
    HOURS((0..23).toList()),
    MINUTES((0..59).toList());

    /**
     * The numbers as the picker lists them; a picker index maps to values[index].
     */
    val values: List<Int>
        get() = range
}
