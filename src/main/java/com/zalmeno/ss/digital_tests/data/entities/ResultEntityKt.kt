@file:JvmName("ResultEntityKt")

package com.zalmeno.ss.digital_tests.data.entities

import app.valnetor.model.Result
import com.zalmeno.ss.digital_tests.data.ResultActionType
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers

/**
 * The stored result as the list and certificate screens show it, with the action taken on a tap.
 */
fun ResultEntity.toResult(onActioned: ((resultActionType: ResultActionType, result: Result) -> Unit)?) = Result(
    course, courseName, module, moduleName, testName, score, certificateScore, certificateUrl, questionUrl,
    roleName, roleColor, organisationName, organisationCode, submittedTime, submittedName, isCPD, onActioned
)

/**
 * The fields that pick one result out again.
 */
fun Result.toResultIdentifiers() = ResultIdentifiers(course, courseName, testName, submittedTime)
