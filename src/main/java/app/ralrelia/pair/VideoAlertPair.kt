/*
 * Holds two read-only use cases together: one loads videos from the network into the cache, the
 * other reads cached videos.
 */
package app.ralrelia.pair

import com.zalmeno.ss.business.usecases.ralrelia.GetAllVideosFromCacheUseCase
import com.zalmeno.ss.business.usecases.ralrelia.GetVideoListFromNetworkAndInsertToCacheUseCase

class VideoAlertPair(
    val videoAlert: GetVideoListFromNetworkAndInsertToCacheUseCase,
    val videoAlertSettings: GetAllVideosFromCacheUseCase,
)
