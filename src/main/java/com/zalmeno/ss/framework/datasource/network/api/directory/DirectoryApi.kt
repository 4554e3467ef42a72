/*
 * Fetches an organisation's directory entries as a list of DirectoryDto, filtered by parent code,
 * role and directory type.
 */
package com.zalmeno.ss.framework.datasource.network.api.directory

import com.zalmeno.ss.framework.datasource.network.model.directory.DirectoryDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DirectoryApi {
    /**
     * Only parentCode and roleId have to be given; organisationCode and directoryType fall back to
     * their defaults.
     */
    @GET("organisations/{organisationCode}/directory")
    suspend fun get(
        @Path("organisationCode") organisationCode: String = "SSSCO",
        @Query("parentCode") parentCode: String,
        @Query("roleId") roleId: String,
        @Query("directoryType") directoryType: String = "Contact",
    ): List<DirectoryDto>
}
