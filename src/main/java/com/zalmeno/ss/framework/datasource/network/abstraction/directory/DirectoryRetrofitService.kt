/*
 * Declares one suspending call that returns a list of DirectoryDto for a token, a directory id, a
 * filter and a sort string.
 */
package com.zalmeno.ss.framework.datasource.network.abstraction.directory

import com.zalmeno.ss.framework.datasource.network.model.directory.DirectoryDto

interface DirectoryRetrofitService {

    suspend fun get(
        token: String,
        directoryId: String,
        filter: String,
        sort: String
    ): List<DirectoryDto>
}
