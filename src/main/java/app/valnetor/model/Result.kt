/*
 * Describes one submitted test result: course, module, score, certificate and question links,
 * role, organisation and submitter details, plus an optional action callback.
 */
package app.valnetor.model

import com.zalmeno.ss.digital_tests.data.ResultActionType

/**
 * onActioned takes part in equals and hashCode, so two results are equal only when their callbacks
 * are equal too.
 */
data class Result(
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
    val onActioned: ((resultActionType: ResultActionType, result: Result) -> Unit)?
)

/** The name the course and certificate screens give a result. */
typealias Result2 = Result
