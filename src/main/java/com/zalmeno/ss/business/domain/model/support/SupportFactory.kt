/*
 * Turns support form fields into a SupportModel by passing each argument to the constructor
 * property of the same name.
 */
package com.zalmeno.ss.business.domain.model.support

import com.zalmeno.ss.business.domain.util.DateUtil

class  SupportFactory (
    private val dateUtil: DateUtil
) {

    /**
     * Email is the only optional argument. When it is left out it defaults to null, which
     * SupportModel allows because its email property is nullable.
     */
    fun createSupportForm(
        firstName: String,
        lastName: String,
        email: String? = null,
        phoneNumber: String,
        schoolName: String,
        role: String,
        issue: String
    ): SupportModel {
        return SupportModel(
            id = "1",
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            schoolName = schoolName,
            role = role,
            issue = issue
        )
    }
}
