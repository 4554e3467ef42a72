/*
 * Copies a ResultResponseModel into a ResultEntity field by field, under the Java class name
 * LoginResponseModelKt. Most fields keep their names, but roleColour becomes roleColor and
 * submitTime becomes submittedTime. Any new field must be added here by hand.
 */
@file:JvmName("LoginResponseModelKt")

package com.zalmeno.ss.business.domain.model.user

import com.zalmeno.ss.digital_tests.data.entities.ResultEntity

fun ResultResponseModel.toResultEntity() =
    ResultEntity(
        course = course,
        courseName = courseName,
        module = module,
        moduleName = moduleName,
        testName = testName,
        score = score,
        certificateScore = certificateScore,
        certificateUrl = certificateUrl,
        questionUrl = questionUrl,
        roleName = roleName,
        roleColor = roleColour,
        organisationName = organisationName,
        organisationCode = organisationCode,
        submittedTime = submitTime,
        submittedName = submittedName,
        isCPD = isCPD
    )
