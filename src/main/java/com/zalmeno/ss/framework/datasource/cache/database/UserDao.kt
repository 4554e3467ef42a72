/*
 * Room DAO for the user cache, spanning loginResponseCacheEntity, appUser and the customised tile
 * table. Login responses are inserted with REPLACE, the app user is upserted, and tiles are only
 * updated, never inserted. updateUserAndTiles runs the upsert and the tile update inside one
 * transaction, so both apply or neither does. get joins a login response to its app user.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.zalmeno.ss.framework.datasource.cache.model.user.AppUserCache
import com.zalmeno.ss.framework.datasource.cache.model.user.CustomisedDataCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntityAndAppUserCache

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLoginResponseCacheEntity(loginResponseCacheEntity: LoginResponseCacheEntity): Long

    @Upsert
    suspend fun upsertAppUser(appUser: AppUserCache): Long

    @Update
    suspend fun updateCustomisedTiles(customisedDataCacheModels: List<CustomisedDataCacheModel>): Int

    /**
     * There is no WHERE clause, so every appUser row receives these tokens. The call returns the
     * number of rows changed.
     */
    @Query("UPDATE appUser set fingerprintAccessToken = :accessToken, fingerprintRefreshToken = :refreshToken")
    suspend fun updateTokens(accessToken: String, refreshToken: String): Int

    @Transaction // Need to use @Transaction when insert happens in multiple tables
    suspend fun updateUserAndTiles(appUser: AppUserCache, customisedDataCacheModels: List<CustomisedDataCacheModel>): LongArray {
        val insert = upsertAppUser(appUser)
        // The Int count is widened to Long so both results fit in one LongArray, with the upsert
        // row id at index 0 and the tile update count at index 1. For example, a new user row 3
        // and two updated tiles give [3, 2].
        val update = updateCustomisedTiles(customisedDataCacheModels).toLong()
        return longArrayOf(insert, update)
    }

    /**
     * SELECT * over the join returns both tables' columns, so this annotation lets Room keep only
     * the columns the result class uses. The emailId argument is compared with appUserId.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT * FROM loginResponseCacheEntity INNER JOIN appUser ON loginResponseCacheEntity.appUserId = appUser.id WHERE loginResponseCacheEntity.appUserId = :emailId")
    suspend fun get(emailId: String): LoginResponseCacheEntityAndAppUserCache?

    @Query("DELETE FROM loginResponseCacheEntity")
    suspend fun delete(): Int
}
