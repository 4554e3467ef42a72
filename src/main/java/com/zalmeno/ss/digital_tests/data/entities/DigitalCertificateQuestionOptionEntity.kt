/*
 * Links one question id to one option id as a single pair.
 */
package com.zalmeno.ss.digital_tests.data.entities

data class DigitalCertificateQuestionOptionEntity(val questionId: String, val optionId: String)
