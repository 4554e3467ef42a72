/*
 * Holds one certificate question with a string answer, a TestType and explanation text.
 */
package com.zalmeno.ss.digital_tests.data.entities

import com.zalmeno.ss.digital_tests.data.TestType

data class DigitalCertificateQuestionEntity(val digitalCertificateQuestionId: String,
                                            val answer: String,
                                            val questionText: String,
                                            val type: TestType,
                                            val explanationText: String)
