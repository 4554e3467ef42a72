/*
 * Flat cached record of one scored test submission, carrying course, module, role, organisation
 * and certificate details.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

/**
 * Score is an Int but certificateScore is a String; as a data class, equality compares all
 * seventeen properties.
 */
data class ResultResponseCache(
    val certificateScore: String,

    val certificateUrl: String,

    val course: String,

    val courseName: String,

    val module: String,

    val moduleName: String,

    val roleName: String,

    val roleColour: String,

    val organisationName: String,

    val organisationCode: String,

    val score: Int,

    val submitTime: String,

    val submittedName: String,

    val userId: String,

    val questionUrl: String,

    val testName: String,

    val isCPD: Boolean
)
