/*
 * Builds a ValneTorRequestModel by copying its seven string arguments into the matching request
 * fields.
 */
package com.zalmeno.ss.business.domain.model.valnetor

import com.zalmeno.ss.business.domain.util.DateUtil

class ValneTorFactory
constructor(
    private val dateUtil: DateUtil,
) {

    fun createValneTor(
        name: String,
        email: String,
        score: String,
        courseCode: String,
        moduleName: String,
        roleName: String,
        testName: String,
    ): ValneTorRequestModel {
        // The moduleName argument fills the request's moduleCode field; every other argument goes
        // to the field of the same name.
        return ValneTorRequestModel(
            name = name,
            email = email,
            score = score,
            courseCode = courseCode,
            moduleCode = moduleName,
            roleName = roleName,
            testName = testName,
        )
    }
}
