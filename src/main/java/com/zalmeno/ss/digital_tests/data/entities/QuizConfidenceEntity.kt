/*
 * Links one content id to one confidence test id as a single pair.
 */
package com.zalmeno.ss.digital_tests.data.entities

data class QuizConfidenceEntity(val contentId: String, val confidenceTestId: String)
