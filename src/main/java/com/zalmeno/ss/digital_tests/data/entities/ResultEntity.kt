/*
 * Holds one submitted test result with its course, module, role and organisation details, and
 * derives an epoch-second timestamp from the submitted time text.
 */
package com.zalmeno.ss.digital_tests.data.entities

import com.zalmeno.ss.util.extensions.toZonedDateTime

data class ResultEntity(
    val course: String,
    val courseName: String,
    val module: String,
    val moduleName: String,
    val testName: String,
    val score: Int,
    val certificateScore: String,
    val certificateUrl: String,
    val questionUrl: String,
    val roleName: String,
    val roleColor: String,
    val organisationName: String,
    val organisationCode: String,
    val submittedTime: String,
    val submittedName: String,
    val isCPD: Boolean,
){
    /**
     * Because it is declared in the body, it is left out of equals, hashCode and toString, and
     * copy recomputes it from submittedTime.
     */
    var submittedEpochSeconds: Long = submittedTime.toZonedDateTime().toEpochSecond()
}
