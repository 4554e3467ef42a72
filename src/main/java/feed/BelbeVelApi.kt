package feed

import com.zalmeno.ss.consolidated_feed.models.BelbeVelDto

import wk.o_2
import wk.s_2
import wk.a_2

/**
 * Requests the consolidated feed for one parent organisation and returns every entry as a list.
 */
interface BelbeVelApi {

    /**
     * The placeholder name must match the string in the parameter annotation below.
     */
    @o_2("feeds/v2/consolidated/{parentOrganisationCode}")
    suspend fun getBelbeVel(
        @s_2("parentOrganisationCode") parentOrganisationCode: String,
        @a_2 param: BelbeVelParam
    ): List<BelbeVelDto>
}
