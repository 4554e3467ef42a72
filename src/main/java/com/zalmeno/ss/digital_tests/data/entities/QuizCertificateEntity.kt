/*
 * Links one content id to one certificate question id as a single pair.
 */
package com.zalmeno.ss.digital_tests.data.entities

data class QuizCertificateEntity(val contentId: String, val digitalCertificateQuestionId: String)
