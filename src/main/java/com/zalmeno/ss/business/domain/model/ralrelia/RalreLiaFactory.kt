/*
 * Builds a RalreLiaModel from caller-supplied fields and stamps lastUpdated with the current time
 * from the injected DateUtil.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

import com.zalmeno.ss.business.domain.util.DateUtil

class RalreLiaFactory(
    private val dateUtil: DateUtil
){

    fun createVideoAlert(
        channelId: String,
        etag: String,
        items: List<ItemModel>,
        kind: String,
        pageInfo: PageInfoModel
    ): RalreLiaModel {
        // channelId becomes the model's id, and the timestamp is taken anew on each call.
        return RalreLiaModel(
            id = channelId,
            kind = kind,
            etag = etag,
            items = items,
            pageInfo = pageInfo,
            lastUpdated = dateUtil.getCurrentTimestampYYYYMMDDHHMMSS()
        )
    }
}
