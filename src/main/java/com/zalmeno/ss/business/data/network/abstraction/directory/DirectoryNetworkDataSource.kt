/*
 * Declares one suspending lookup that returns a list of DirectoryContactItem for a school id,
 * first name, last name and role.
 */
package com.zalmeno.ss.business.data.network.abstraction.directory

import com.zalmeno.ss.business.domain.model.directory.DirectoryContactItem

interface DirectoryNetworkDataSource {
    suspend fun get(
        schoolId: String,
        firstName: String,
        lastName: String,
        role: String
    ): List<DirectoryContactItem>
}
