/*
 * Wraps a single url string for one piece of quiz content.
 */
package com.zalmeno.ss.digital_tests.data.entities

data class QuizContentEntity(val url: String)
