/*
 * Holds one option's text, its option id and an integer order value.
 */
package com.zalmeno.ss.digital_tests.data.entities

data class DigitalCertificateOptionEntity(
    val digitalCertificateQuestionOptionId: String,
    val option: String,
    val order: Int
)
