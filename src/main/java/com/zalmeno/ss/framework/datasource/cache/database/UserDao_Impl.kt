/*
 * Implements UserDao on a Room database, covering the login record in `login_response` and the
 * user rows in `AppUserCache` linked to it. The constructor builds insertion adapters and shared
 * prepared statements once, and every write reuses them. Each write runs through
 * CoroutinesRoom.execute inside its own transaction, and a statement is handed back to its pool in
 * a finally block. `get` reads the login row, collects its primaryKey, and fills the linked user
 * through `loadAppUserCacheRelation`, which matches `AppUserCache.foreignKey` against those keys.
 * The type-converter fields turn lists into text columns and back, and the write and read paths
 * share them.
 */
package com.zalmeno.ss.framework.datasource.cache.database

import androidx.room.util.newStringBuilder
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import com.zalmeno.ss.framework.datasource.cache.model.user.AppUserCache
import com.zalmeno.ss.framework.datasource.cache.model.user.CustomisedDataCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntity
import com.zalmeno.ss.framework.datasource.cache.model.user.LoginResponseCacheEntityAndAppUserCache
import com.zalmeno.ss.framework.datasource.cache.model.user.ResultResponseCache
import com.zalmeno.ss.framework.datasource.cache.model.user.SchoolCacheModel
import com.zalmeno.ss.framework.datasource.cache.util.BoardTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.CustomisedDataCacheTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.ResultResponseTypeConverter
import com.zalmeno.ss.framework.datasource.cache.util.SchoolTypeConverter
import com.zalmeno.ss.user.model.TopicSubscriptionAction
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.collection.ArrayMap
import androidx.room.util.recursiveFetchArrayMap
import java.util.concurrent.Callable

/**
 * Holds one RoomDatabase and reuses the adapters, statements and converters below across all
 * calls, so an instance is meant to live as long as its database.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class UserDao_Impl(
    __db: RoomDatabase,
) : UserDao {
    /**
     * Database that every adapter, statement and query in this class is bound to; it is assigned
     * first in init because the objects built after it capture it.
     */
    private val __db: RoomDatabase

    /**
     * Stores the CustomisedDataCacheModel list as one text column. The login insert,
     * `updateCustomisedTiles` and the read in `get` all go through it, so they must agree on its
     * text format.
     */
    private val __customisedDataCacheTypeConverter: CustomisedDataCacheTypeConverter = CustomisedDataCacheTypeConverter()

    private val __schoolTypeConverter: SchoolTypeConverter = SchoolTypeConverter()

    private val __resultResponseTypeConverter: ResultResponseTypeConverter = ResultResponseTypeConverter()

    /**
     * Serves three AppUserCache columns, boards, topics and unreadNotifications, each a
     * List<String> stored as text.
     */
    private val __boardTypeConverter: BoardTypeConverter = BoardTypeConverter()

    /**
     * Writes a login row with INSERT OR REPLACE, so inserting a row whose primaryKey already
     * exists replaces that row instead of failing on the conflict.
     */
    private val __insertionAdapterOfLoginResponseCacheEntity: EntityInsertionAdapter<LoginResponseCacheEntity>

    /**
     * Writes an AppUserCache row with INSERT OR REPLACE; this is what lets `upsertAppUser`
     * overwrite a user with an existing primaryKey.
     */
    private val __insertionAdapterOfAppUserCache: EntityInsertionAdapter<AppUserCache>

    /**
     * Its SQL has no WHERE clause, so each execution empties the whole login_response table.
     */
    private val __preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Its UPDATE has no WHERE clause, so both tokens are set on every login_response row, not on
     * one chosen row.
     */
    private val __preparedStmtOfUpdateTokens: SharedSQLiteStatement

    /**
     * Like the token update, this rewrites the tile column on every login_response row.
     */
    private val __preparedStmtOfUpdateCustomisedTiles: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfLoginResponseCacheEntity = object : EntityInsertionAdapter<LoginResponseCacheEntity>(__db) {
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `login_response` (`primaryKey`,`accessToken`,`refreshToken`,`appUserForeignKey`,`customisedTileDataCacheModel`) VALUES (?,?,?,?,?)"

            // Binds placeholders 1 to 5 in the column order of the query above. The tile list is
            // bound with bindString and no null branch, because the converter's result is typed
            // non-null here.
            public override fun bind(statement: SupportSQLiteStatement, entity: LoginResponseCacheEntity) {
                statement.bindString(1, entity.primaryKey)
                statement.bindString(2, entity.accessToken)
                statement.bindString(3, entity.refreshToken)
                statement.bindString(4, entity.appUserForeignKey)
                val _tmp: String = __customisedDataCacheTypeConverter.listToString(entity.customisedTileDataCacheModel)
                statement.bindString(5, _tmp)
            }
        }
        this.__insertionAdapterOfAppUserCache = object : EntityInsertionAdapter<AppUserCache>(__db) {
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `AppUserCache` (`primaryKey`,`foreignKey`,`password`,`name`,`username`,`createdTime`,`updatedTime`,`schools`,`results`,`email`,`tutorialCompleted`,`id`,`schema`,`ttl`,`_etag`,`isAnonymous`,`boards`,`topics`,`unreadNotifications`,`topicSubscriptionAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds the 20 values in the INSERT's column order. Nullable converter outputs get
            // bindNull. Booleans are stored as integers, so tutorialCompleted = true binds 1 at
            // position 11 and false binds 0. ttl is widened from Int to Long.
            public override fun bind(statement: SupportSQLiteStatement, entity: AppUserCache) {
                statement.bindString(1, entity.primaryKey)
                statement.bindString(2, entity.foreignKey)
                statement.bindString(3, entity.password)
                statement.bindString(4, entity.name)
                statement.bindString(5, entity.username)
                statement.bindString(6, entity.createdTime)
                statement.bindString(7, entity.updatedTime)
                val _tmp: String? = __schoolTypeConverter.listToString(entity.schools)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmp)
                }
                val _tmp_1: String? = __resultResponseTypeConverter.listToString(entity.results)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmp_1)
                }
                statement.bindString(10, entity.email)
                val _tmp_2: Int = if (entity.tutorialCompleted) 1 else 0
                statement.bindLong(11, _tmp_2.toLong())
                statement.bindString(12, entity.id)
                statement.bindString(13, entity.schema)
                statement.bindLong(14, entity.ttl.toLong())
                statement.bindString(15, entity._etag)
                val _tmp_3: Int = if (entity.isAnonymous) 1 else 0
                statement.bindLong(16, _tmp_3.toLong())
                val _tmp_4: String? = __boardTypeConverter.listToString(entity.boards)
                if (_tmp_4 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmp_4)
                }
                val _tmp_5: String? = __boardTypeConverter.listToString(entity.topics)
                if (_tmp_5 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmp_5)
                }
                val _tmp_6: String? = __boardTypeConverter.listToString(entity.unreadNotifications)
                if (_tmp_6 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmp_6)
                }
                // The enum is stored as its constant name, and the read path reverses this with
                // `TopicSubscriptionAction.valueOf`. A null action leaves column 20 NULL.
                val _tmp_7: String? = entity.topicSubscriptionAction?.name
                if (_tmp_7 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmp_7)
                }
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM login_response"
                return _query
            }
        }
        this.__preparedStmtOfUpdateTokens = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "UPDATE login_response SET accessToken = ?, refreshToken = ?"
                return _query
            }
        }
        this.__preparedStmtOfUpdateCustomisedTiles = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "UPDATE login_response SET customisedTileDataCacheModel = ?"
                return _query
            }
        }
    }

    /**
     * `__db.setTransactionSuccessful()` is reached only when the insert returns normally. `__db.endTransaction()` runs in `finally`
     * even if the insert throws.
     */
    public override suspend fun insertLoginResponseCacheEntity(loginResponseCacheEntity: LoginResponseCacheEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
        // Returns the rowid from insertAndReturnId. The `true` passed to CoroutinesRoom.execute
        // asks Room to run this block as transactional work.
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                val _result: Long = __insertionAdapterOfLoginResponseCacheEntity.insertAndReturnId(loginResponseCacheEntity)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Uses the same transaction pattern as the login insert and returns the rowid of the written
     * user. Because the SQL is INSERT OR REPLACE, an existing primaryKey is overwritten rather
     * than rejected.
     */
    public override suspend fun upsertAppUser(appUserCache: AppUserCache): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
        public override fun call(): Long {
            __db.beginTransaction()
            try {
                val _result: Long = __insertionAdapterOfAppUserCache.insertAndReturnId(appUserCache)
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Returns the login row with this primaryKey paired with its linked AppUserCache, or null when
     * no row matches. The query is acquired and bound before the coroutine runs and released in
     * the inner finally. The CancellationSignal lets Room stop the query if the coroutine is
     * cancelled. Both the login read and the user lookup happen inside one transaction, so they
     * see the same data.
     */
    public override suspend fun get(primaryKey: String): LoginResponseCacheEntityAndAppUserCache? {
        val _sql: String = "SELECT * FROM login_response WHERE primaryKey = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, primaryKey)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<LoginResponseCacheEntityAndAppUserCache?> {
            public override fun call(): LoginResponseCacheEntityAndAppUserCache? {
                __db.beginTransaction()
                try {
                    val _cursor: Cursor = query(__db, _statement, true)
                    try {
                        val _cursorIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_cursor, "primaryKey")
                        val _cursorIndexOfAccessToken: Int = getColumnIndexOrThrow(_cursor, "accessToken")
                        val _cursorIndexOfRefreshToken: Int = getColumnIndexOrThrow(_cursor, "refreshToken")
                        val _cursorIndexOfAppUserForeignKey: Int = getColumnIndexOrThrow(_cursor, "appUserForeignKey")
                        val _cursorIndexOfCustomisedTileDataCacheModel: Int = getColumnIndexOrThrow(_cursor, "customisedTileDataCacheModel")
                        // Keys are login primaryKeys and every value starts as null;
                        // `loadAppUserCacheRelation` replaces a value only when an AppUserCache
                        // row's foreignKey equals that key.
                        val _collectionAppUserCache: ArrayMap<String, AppUserCache?> = ArrayMap<String, AppUserCache?>()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: String = _cursor.getString(_cursorIndexOfPrimaryKey)
                            _collectionAppUserCache.put(_tmpKey, null)
                        }
                        // The key-collecting loop leaves the cursor past the last row, so it is
                        // reset before the row is read again below.
                        _cursor.moveToPosition(-1)
                        loadAppUserCacheRelation(_collectionAppUserCache)
                        val _result: LoginResponseCacheEntityAndAppUserCache?
                        if (_cursor.moveToFirst()) {
                            val _tmpLoginResponseCacheEntity: LoginResponseCacheEntity
                            val _tmpPrimaryKey: String = _cursor.getString(_cursorIndexOfPrimaryKey)
                            val _tmpAccessToken: String = _cursor.getString(_cursorIndexOfAccessToken)
                            val _tmpRefreshToken: String = _cursor.getString(_cursorIndexOfRefreshToken)
                            val _tmpAppUserForeignKey: String = _cursor.getString(_cursorIndexOfAppUserForeignKey)
                            val _tmp: String? = _cursor.getString(_cursorIndexOfCustomisedTileDataCacheModel)
                            // The column is read as a nullable string and the converter receives
                            // it as is, returning a non-null list.
                            val _tmp_1: List<CustomisedDataCacheModel> = __customisedDataCacheTypeConverter.stringToList(_tmp)
                            _tmpLoginResponseCacheEntity = LoginResponseCacheEntity(_tmpPrimaryKey,_tmpAccessToken,_tmpRefreshToken,_tmpAppUserForeignKey,_tmp_1)
                            // The relation is looked up by the login row's primaryKey, not by its
                            // appUserForeignKey column. If no user matched, the pair is built with
                            // a null user rather than dropping the login row.
                            val _tmpAppUserForeignKeyRelation: AppUserCache? = _collectionAppUserCache.getOrDefault(_cursor.getString(_cursorIndexOfPrimaryKey), null)
                            _result = LoginResponseCacheEntityAndAppUserCache(_tmpLoginResponseCacheEntity,_tmpAppUserForeignKeyRelation)
                        } else {
                            _result = null
                        }
                        // Marked successful only after the result is fully built. A throw while
                        // reading skips this line, and endTransaction then ends the transaction
                        // without success.
                        __db.setTransactionSuccessful()
                        return _result
                    } finally {
                        // The cursor is closed and `_statement.release()` is called here so both happen
                        // even when reading a row throws.
                        _cursor.close()
                        _statement.release()
                    }
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * Returns the count reported by executeUpdateDelete, for example 0 on an empty table. The
     * outer finally returns the statement to its pool even if the transaction throws.
     */
    public override suspend fun delete(): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDelete.release(_stmt)
            }
        }
    })

    /**
     * Both arguments are bound before the transaction starts. The result is the number of login
     * rows changed, which is 0 when none exist.
     */
    public override suspend fun updateTokens(accessToken: String, refreshToken: String): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTokens.acquire()
            var _argIndex: Int = 1
            _stmt.bindString(_argIndex, accessToken)
            _argIndex = 2
            _stmt.bindString(_argIndex, refreshToken)
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfUpdateTokens.release(_stmt)
            }
        }
    })

    /**
     * Serialises the list with the same converter that the login insert and `get` use, then writes
     * it to every login row. The result is the changed-row count.
     */
    public override suspend fun updateCustomisedTiles(customisedTile: List<CustomisedDataCacheModel>): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCustomisedTiles.acquire()
            var _argIndex: Int = 1
            val _tmp: String = __customisedDataCacheTypeConverter.listToString(customisedTile)
            _stmt.bindString(_argIndex, _tmp)
            try {
                __db.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return _result
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfUpdateCustomisedTiles.release(_stmt)
            }
        }
    })

    /**
     * Fills each map value with the AppUserCache whose foreignKey equals the map key, and keys
     * with no matching row keep null. The map is changed in place, and the caller reads the
     * results from it afterwards. Maps above the limit are split by recursiveFetchArrayMap into
     * smaller maps, each passed back into this method. For example, 1500 keys are queried in
     * batches of at most 999.
     */
    private fun loadAppUserCacheRelation(_map: ArrayMap<String, AppUserCache?>) {
        val __mapKeySet: Set<String> = _map.keys
        // check if the size is none
        if (__mapKeySet.isEmpty()) {
            return
        }

        // check if the size is too big (max allowed items on one query here is 999)
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false, { _map -> loadAppUserCacheRelation(_map) })
            return
        }

        // The column list here fixes the order that the hard-coded indexes below rely on. The IN
        // list gets one placeholder per key.
        val _stringBuilder: StringBuilder = newStringBuilder().append("SELECT `primaryKey`,`foreignKey`,`password`,`name`,`username`,`createdTime`,`updatedTime`,`schools`,`results`,`email`,`tutorialCompleted`,`id`,`schema`,`ttl`,`_etag`,`isAnonymous`,`boards`,`topics`,`unreadNotifications`,`topicSubscriptionAction` FROM `AppUserCache` WHERE `foreignKey` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Adds one `?` per key, separated by commas; for 3 keys this appends `?,?,?`, giving `IN
        // (?,?,?)`.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Binding starts at index 1 and follows the key set's iteration order; the order does not
        // matter for an IN test.
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }

        val _cursor: Cursor = query(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "foreignKey")
            // If the cursor has no foreignKey column, the method returns without filling anything,
            // so every map value stays null.
            if (_itemKeyIndex == (-1)) {
                return
            }

            // These indexes mirror the position of each column in the SELECT built above, so any
            // change to that column list must be mirrored here.
            val _cursorIndexOfPrimaryKey: Int = 0
            val _cursorIndexOfForeignKey: Int = 1
            val _cursorIndexOfPassword: Int = 2
            val _cursorIndexOfName: Int = 3
            val _cursorIndexOfUsername: Int = 4
            val _cursorIndexOfCreatedTime: Int = 5
            val _cursorIndexOfUpdatedTime: Int = 6
            val _cursorIndexOfSchools: Int = 7
            val _cursorIndexOfResults: Int = 8
            val _cursorIndexOfEmail: Int = 9
            val _cursorIndexOfTutorialCompleted: Int = 10
            val _cursorIndexOfId: Int = 11
            val _cursorIndexOfSchema: Int = 12
            val _cursorIndexOfTtl: Int = 13
            val _cursorIndexOfEtag: Int = 14
            val _cursorIndexOfIsAnonymous: Int = 15
            val _cursorIndexOfBoards: Int = 16
            val _cursorIndexOfTopics: Int = 17
            val _cursorIndexOfUnreadNotifications: Int = 18
            val _cursorIndexOfTopicSubscriptionAction: Int = 19
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_itemKeyIndex)
                // Guards against rows whose key is not in the map, so only requested keys ever
                // receive a value.
                if (!_map.containsKey(_tmpKey)) {
                    continue
                }

                val _item_1: AppUserCache
                val _tmpPrimaryKey: String = _cursor.getString(_cursorIndexOfPrimaryKey)
                val _tmpForeignKey: String = _cursor.getString(_cursorIndexOfForeignKey)
                val _tmpPassword: String = _cursor.getString(_cursorIndexOfPassword)
                val _tmpName: String = _cursor.getString(_cursorIndexOfName)
                val _tmpUsername: String = _cursor.getString(_cursorIndexOfUsername)
                val _tmpCreatedTime: String = _cursor.getString(_cursorIndexOfCreatedTime)
                val _tmpUpdatedTime: String = _cursor.getString(_cursorIndexOfUpdatedTime)
                val _tmpSchools: List<SchoolCacheModel>
                val _tmp: String? = if (_cursor.isNull(_cursorIndexOfSchools)) null else _cursor.getString(_cursorIndexOfSchools)
                // A NULL schools column becomes an empty list with null elements removed. Results
                // below behave differently: they stay null when their column is NULL.
                _tmpSchools = __schoolTypeConverter.stringToList(_tmp).orEmpty().filterNotNull()
                val _tmpResults: List<ResultResponseCache>?
                val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfResults)) null else _cursor.getString(_cursorIndexOfResults)
                _tmpResults = __resultResponseTypeConverter.stringToList(_tmp_1)?.filterNotNull()
                val _tmpEmail: String = _cursor.getString(_cursorIndexOfEmail)
                val _tmpTutorialCompleted: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfTutorialCompleted)
                // Any non-zero integer reads as true, which matches the 1 or 0 that the insert
                // adapter writes.
                _tmpTutorialCompleted = _tmp_2 != 0
                val _tmpId: String = _cursor.getString(_cursorIndexOfId)
                val _tmpSchema: String = _cursor.getString(_cursorIndexOfSchema)
                val _tmpTtl: Int = _cursor.getInt(_cursorIndexOfTtl)
                val _tmpEtag: String = _cursor.getString(_cursorIndexOfEtag)
                val _tmpIsAnonymous: Boolean
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAnonymous)
                _tmpIsAnonymous = _tmp_3 != 0
                val _tmpBoards: List<String>
                val _tmp_4: String? = if (_cursor.isNull(_cursorIndexOfBoards)) null else _cursor.getString(_cursorIndexOfBoards)
                // Boards, topics and unreadNotifications all turn a NULL column into an empty
                // list, never null.
                _tmpBoards = __boardTypeConverter.stringToList(_tmp_4).orEmpty()
                val _tmpTopics: List<String>
                val _tmp_5: String? = if (_cursor.isNull(_cursorIndexOfTopics)) null else _cursor.getString(_cursorIndexOfTopics)
                _tmpTopics = __boardTypeConverter.stringToList(_tmp_5).orEmpty()
                val _tmpUnreadNotifications: List<String>
                val _tmp_6: String? = if (_cursor.isNull(_cursorIndexOfUnreadNotifications)) null else _cursor.getString(_cursorIndexOfUnreadNotifications)
                _tmpUnreadNotifications = __boardTypeConverter.stringToList(_tmp_6).orEmpty()
                val _tmpTopicSubscriptionAction: TopicSubscriptionAction?
                val _tmp_7: String? = if (_cursor.isNull(_cursorIndexOfTopicSubscriptionAction)) null else _cursor.getString(_cursorIndexOfTopicSubscriptionAction)
                // valueOf throws IllegalArgumentException when the stored text is not the name of
                // a TopicSubscriptionAction constant, so such a row makes the whole read fail.
                _tmpTopicSubscriptionAction = if (_tmp_7 == null) null else TopicSubscriptionAction.valueOf(_tmp_7)
                _item_1 = AppUserCache(_tmpPrimaryKey,_tmpForeignKey,_tmpPassword,_tmpName,_tmpUsername,_tmpCreatedTime,_tmpUpdatedTime,_tmpSchools,_tmpResults,_tmpEmail,_tmpTutorialCompleted,_tmpId,_tmpSchema,_tmpTtl,_tmpEtag,_tmpIsAnonymous,_tmpBoards,_tmpTopics,_tmpUnreadNotifications,_tmpTopicSubscriptionAction)
                // If several user rows share one foreignKey, each put overwrites the previous one,
                // so the last row the cursor returns is kept.
                _map.put(_tmpKey, _item_1)
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Returns whatever the UserDao default body returns. Because that body runs inside
     * withTransaction, the writes it makes through this DAO commit together, or none commit if it
     * throws, and the exception is then rethrown to the caller.
     */
    public override suspend fun updateUserAndTiles(cache: AppUserCache, list: List<CustomisedDataCacheModel>): LongArray {
        // runs the interface's default implementation inside one transaction
        return __db.withTransaction({
            super@UserDao_Impl.updateUserAndTiles(cache, list)
        })
    }

    /**
     * Returns an empty list, meaning the database needs no converter supplied from outside; every
     * converter used here is constructed by this class.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
