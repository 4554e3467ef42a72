package app.cache.payload

import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity

/**
 * Reads the cached layout payload (the payloads table); PayloadDao is the Room implementation.
 */
interface ThemeDao {
    suspend fun getPayloadData(): PayloadDataCacheEntity?
}
