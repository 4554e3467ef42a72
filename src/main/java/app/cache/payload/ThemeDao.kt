package app.cache.payload

import androidx.room.Dao
import androidx.room.Query
import com.zalmeno.ss.framework.datasource.cache.model.organisation.PayloadDataCacheEntity

/**
 * Reads the cached layout payload that the theme is built from. PayloadDao implements it.
 */
@Dao
interface ThemeDao {

    @Query("SELECT * FROM payloads")
    suspend fun getPayloadData(): PayloadDataCacheEntity?
}
