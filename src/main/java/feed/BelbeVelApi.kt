/*
 * Retrofit endpoint: a suspend POST whose URL takes the parent organisation code and whose JSON
 * body carries the role.
 */
package feed

import com.zalmeno.ss.consolidated_feed.models.BelbeVelDto

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BelbeVelApi {

    @POST("feeds/v2/consolidated/{parentOrganisationCode}")
    suspend fun getBelbeVel(
        @Path("parentOrganisationCode") parentOrganisationCode: String,
        @Body param: BelbeVelParam
    ): List<BelbeVelDto>
}
