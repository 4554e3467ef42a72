package app.cache.payload

import androidx.room.Dao
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity

/**
 * The cached layout payloads that themes are read from; PayloadDao is its Room implementation.
 */
@Dao
interface ThemeDao {

    /**
     * The first payload row, or null when none is cached.
     */
    @Query("SELECT * FROM payloads")
    suspend fun getPayloadData(): PayloadDataCacheEntity?
}
