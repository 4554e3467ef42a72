/*
 * Holds one true-or-false question with its image name, explanation text and question text.
 */
package com.zalmeno.ss.digital_tests.data.entities

data class ConfidenceTestQuestionEntity(val contentId: String, val answer: Boolean, val imageName: String, val explanationText: String,
                                        val questionText: String)
