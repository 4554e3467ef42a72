package com.zalmeno.ss.framework.datasource.cache.database

import a1.l_2
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.a_2
import androidx.room.i_2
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
import g4.EntityInsertionAdapter
import g4.RoomSQLiteQuery
import i4.CursorUtil
import i4.DBUtil
import ja.b_2
import k4.SupportSQLiteStatement
import p.ArrayMap
import u7.u_2
import java.util.concurrent.Callable

/**
 * Room DAO over the `login_response` and `AppUserCache` tables. List columns are stored as text
 * through the four converters below. Booleans are stored as 1 or 0. The enum is stored by its
 * name.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class UserDao_Impl(
    __db: RoomDatabase,
) : UserDao {
    private val __db: RoomDatabase

    private val __customisedDataCacheTypeConverter: CustomisedDataCacheTypeConverter = CustomisedDataCacheTypeConverter()

    private val __schoolTypeConverter: SchoolTypeConverter = SchoolTypeConverter()

    private val __resultResponseTypeConverter: ResultResponseTypeConverter = ResultResponseTypeConverter()

    private val __boardTypeConverter: BoardTypeConverter = BoardTypeConverter()

    private val __insertionAdapterOfLoginResponseCacheEntity: EntityInsertionAdapter<LoginResponseCacheEntity>

    private val __insertionAdapterOfAppUserCache: EntityInsertionAdapter<AppUserCache>

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    private val __preparedStmtOfUpdateTokens: SharedSQLiteStatement

    private val __preparedStmtOfUpdateCustomisedTiles: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfLoginResponseCacheEntity = object : EntityInsertionAdapter<LoginResponseCacheEntity>(__db) {
            // A conflicting row is replaced rather than raising an error. The five placeholders
            // are filled by index 1–5 in `bind`, so the column order here and the bind indexes
            // must change together.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `login_response` (`primaryKey`,`accessToken`,`refreshToken`,`appUserForeignKey`,`customisedTileDataCacheModel`) VALUES (?,?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: LoginResponseCacheEntity) {
                statement.t(1, entity.primaryKey)
                statement.t(2, entity.accessToken)
                statement.t(3, entity.refreshToken)
                statement.t(4, entity.appUserForeignKey)
                val _tmp: String? = __customisedDataCacheTypeConverter.listToString(entity.customisedTileDataCacheModel)
                statement.t(5, _tmp)
            }
        }
        this.__insertionAdapterOfAppUserCache = object : EntityInsertionAdapter<AppUserCache>(__db) {
            // Twenty columns, bound by index 1–20 in this exact order. A column change must also
            // be made in `bind`, in the SELECT in `loadAppUserCacheRelation`, and in its fixed
            // cursor indexes 0–19.
            public override fun createQuery(): String = "INSERT OR REPLACE INTO `AppUserCache` (`primaryKey`,`foreignKey`,`password`,`name`,`username`,`createdTime`,`updatedTime`,`schools`,`results`,`email`,`tutorialCompleted`,`id`,`schema`,`ttl`,`_etag`,`isAnonymous`,`boards`,`topics`,`unreadNotifications`,`topicSubscriptionAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: AppUserCache) {
                statement.t(1, entity.primaryKey)
                statement.t(2, entity.foreignKey)
                statement.t(3, entity.password)
                statement.t(4, entity.name)
                statement.t(5, entity.username)
                statement.t(6, entity.createdTime)
                statement.t(7, entity.updatedTime)
                val _tmp: String? = __schoolTypeConverter.listToString(entity.schools)
                // A null converter result takes a separate branch from a text value. The same
                // pattern is used for every nullable list column below.
                if (_tmp == null) {
                    statement.E(8)
                } else {
                    statement.t(8, _tmp)
                }
                val _tmp_1: String? = __resultResponseTypeConverter.listToString(entity.results)
                if (_tmp_1 == null) {
                    statement.E(9)
                } else {
                    statement.t(9, _tmp_1)
                }
                statement.t(10, entity.email)
                // True is written as 1 and false as 0. Reading treats any non-zero value as true.
                val _tmp_2: Int = if (entity.tutorialCompleted) 1 else 0
                statement.N(_tmp_2.toLong(), 11)
                statement.t(12, entity.id)
                statement.t(13, entity.schema)
                statement.N(entity.ttl.toLong(), 14)
                statement.t(15, entity._etag)
                val _tmp_3: Int = if (entity.isAnonymous) 1 else 0
                statement.N(_tmp_3.toLong(), 16)
                val _tmp_4: String? = __boardTypeConverter.listToString(entity.boards)
                if (_tmp_4 == null) {
                    statement.E(17)
                } else {
                    statement.t(17, _tmp_4)
                }
                val _tmp_5: String? = __boardTypeConverter.listToString(entity.topics)
                if (_tmp_5 == null) {
                    statement.E(18)
                } else {
                    statement.t(18, _tmp_5)
                }
                val _tmp_6: String? = __boardTypeConverter.listToString(entity.unreadNotifications)
                if (_tmp_6 == null) {
                    statement.E(19)
                } else {
                    statement.t(19, _tmp_6)
                }
                // The enum is kept by constant name, so renaming a constant leaves stored rows
                // that `valueOf` can no longer read back.
                val _tmp_7: String? = entity.topicSubscriptionAction?.name
                if (_tmp_7 == null) {
                    statement.E(20)
                } else {
                    statement.t(20, _tmp_7)
                }
            }
        }
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // There is no WHERE clause, so every `login_response` row is removed.
                val _query: String = "DELETE FROM login_response"
                return _query
            }
        }
        this.__preparedStmtOfUpdateTokens = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // There is no WHERE clause, so both tokens are overwritten on every
                // `login_response` row. Placeholder 1 is the access token and 2 is the refresh
                // token.
                val _query: String = "UPDATE login_response SET accessToken = ?, refreshToken = ?"
                return _query
            }
        }
        this.__preparedStmtOfUpdateCustomisedTiles = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // This also has no WHERE clause, so every row gets the same tile list.
                val _query: String = "UPDATE login_response SET customisedTileDataCacheModel = ?"
                return _query
            }
        }
    }

    /**
     * `__db.r()` is reached only when the insert returns normally. `__db.m()` runs in `finally`
     * even if the insert throws.
     */
    public override suspend fun insertLoginResponseCacheEntity(loginResponseCacheEntity: LoginResponseCacheEntity): Long = a_2.b(__db, object : Callable<Long> {
        public override fun call(): Long {
            __db.c()
            try {
                val _result: Long = __insertionAdapterOfLoginResponseCacheEntity.insertAndReturnId(loginResponseCacheEntity)
                __db.r()
                return _result
            } finally {
                __db.m()
            }
        }
    })

    public override suspend fun upsertAppUser(appUserCache: AppUserCache): Long = a_2.b(__db, object : Callable<Long> {
        public override fun call(): Long {
            __db.c()
            try {
                val _result: Long = __insertionAdapterOfAppUserCache.insertAndReturnId(appUserCache)
                __db.r()
                return _result
            } finally {
                __db.m()
            }
        }
    })

    public override suspend fun get(primaryKey: String): LoginResponseCacheEntityAndAppUserCache? {
        val _sql: String = "SELECT * FROM login_response WHERE primaryKey = ?"
        // Created for exactly one argument, matching the single `?` in `_sql`.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.g(1, _sql)
        var _argIndex: Int = 1
        _statement.t(_argIndex, primaryKey)
        val _cancellationSignal: CancellationSignal? = CancellationSignal()
        return a_2.c(__db, true, _cancellationSignal, object : Callable<LoginResponseCacheEntityAndAppUserCache?> {
            public override fun call(): LoginResponseCacheEntityAndAppUserCache? {
                __db.c()
                try {
                    val _cursor: Cursor = DBUtil.b(__db, _statement, true)
                    try {
                        val _cursorIndexOfPrimaryKey: Int = CursorUtil.b(_cursor, "primaryKey")
                        val _cursorIndexOfAccessToken: Int = CursorUtil.b(_cursor, "accessToken")
                        val _cursorIndexOfRefreshToken: Int = CursorUtil.b(_cursor, "refreshToken")
                        val _cursorIndexOfAppUserForeignKey: Int = CursorUtil.b(_cursor, "appUserForeignKey")
                        val _cursorIndexOfCustomisedTileDataCacheModel: Int = CursorUtil.b(_cursor, "customisedTileDataCacheModel")
                        // The map is keyed by `login_response.primaryKey`, and the relation loader
                        // matches those keys against `AppUserCache.foreignKey`. Duplicate keys
                        // collapse to one entry.
                        val _collectionAppUserCache: ArrayMap<String, AppUserCache?> = ArrayMap<String, AppUserCache?>()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: String = _cursor.getString(_cursorIndexOfPrimaryKey)
                            _collectionAppUserCache.put(_tmpKey, null)
                        }
                        // The first pass only gathered keys, so the cursor is reset before rows
                        // are read again.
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
                            val _tmp_1: List<CustomisedDataCacheModel> = __customisedDataCacheTypeConverter.stringToList(_tmp)
                            _tmpLoginResponseCacheEntity = LoginResponseCacheEntity(_tmpPrimaryKey,_tmpAccessToken,_tmpRefreshToken,_tmpAppUserForeignKey,_tmp_1)
                            // A key with no matching `AppUserCache` row was left mapped to null,
                            // so the relation is null rather than an error.
                            val _tmpAppUserForeignKeyRelation: AppUserCache? = _collectionAppUserCache.getOrDefault(_cursor.getString(_cursorIndexOfPrimaryKey), null)
                            _result = LoginResponseCacheEntityAndAppUserCache(_tmpLoginResponseCacheEntity,_tmpAppUserForeignKeyRelation)
                        } else {
                            _result = null
                        }
                        __db.r()
                        return _result
                    } finally {
                        // The cursor is closed and `_statement.q()` is called here so both happen
                        // even when reading a row throws.
                        _cursor.close()
                        _statement.q()
                    }
                } finally {
                    __db.m()
                }
            }
        })
    }

    public override suspend fun delete(): Int = a_2.b(__db, object : Callable<Int> {
        public override fun call(): Int {
            // The shared statement is given back in the outer `finally`, so it is released even if
            // the work inside throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            try {
                __db.c()
                try {
                    val _result: Int = _stmt.z()
                    __db.r()
                    return _result
                } finally {
                    __db.m()
                }
            } finally {
                __preparedStmtOfDelete.release(_stmt)
            }
        }
    })

    public override suspend fun updateTokens(accessToken: String, refreshToken: String): Int = a_2.b(__db, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTokens.acquire()
            // Arguments are bound before the `try`, in placeholder order: access token at 1,
            // refresh token at 2.
            var _argIndex: Int = 1
            _stmt.t(_argIndex, accessToken)
            _argIndex = 2
            _stmt.t(_argIndex, refreshToken)
            try {
                __db.c()
                try {
                    val _result: Int = _stmt.z()
                    __db.r()
                    return _result
                } finally {
                    __db.m()
                }
            } finally {
                __preparedStmtOfUpdateTokens.release(_stmt)
            }
        }
    })

    public override suspend fun updateCustomisedTiles(customisedTile: List<CustomisedDataCacheModel>): Int = a_2.b(__db, object : Callable<Int> {
        public override fun call(): Int {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCustomisedTiles.acquire()
            var _argIndex: Int = 1
            // This uses the same converter as the insert adapter, so `get` can decode the stored
            // text with `stringToList`.
            val _tmp: String? = __customisedDataCacheTypeConverter.listToString(customisedTile)
            _stmt.t(_argIndex, _tmp)
            try {
                __db.c()
                try {
                    val _result: Int = _stmt.z()
                    __db.r()
                    return _result
                } finally {
                    __db.m()
                }
            } finally {
                __preparedStmtOfUpdateCustomisedTiles.release(_stmt)
            }
        }
    })

    /**
     * Fills each map value with the `AppUserCache` row whose `foreignKey` equals the key. Keys
     * with no such row keep their null value. An empty map returns without querying.
     */
    private fun loadAppUserCacheRelation(_map: ArrayMap<String, AppUserCache?>) {
        val __mapKeySet: Set<String> = _map.keys
        // check if the size is none
        if (__mapKeySet.isEmpty()) {
            return
        }

        // check if the size is too big (max allowed items on one query here is 999)
        if (_map.size > 999) {
            // The callback re-enters this method. Any map it receives with 999 keys or fewer takes
            // the single-query path below.
            u_2.m0(_map, false, { _map -> loadAppUserCacheRelation(_map) })
            return
        }

        // The explicit column order here defines the fixed cursor indexes 0–19 used below, so the
        // two must stay in step.
        val _stringBuilder: StringBuilder = l_2.t("SELECT `primaryKey`,`foreignKey`,`password`,`name`,`username`,`createdTime`,`updatedTime`,`schools`,`results`,`email`,`tutorialCompleted`,`id`,`schema`,`ttl`,`_etag`,`isAnonymous`,`boards`,`topics`,`unreadNotifications`,`topicSubscriptionAction` FROM `AppUserCache` WHERE `foreignKey` IN (")
        val _inputSize: Int = __mapKeySet.size
        b_2.j(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // There is one argument per key. For example, with 3 keys the arguments are bound at
        // indexes 1, 2 and 3, in the key set's iteration order.
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.g(_argCount, _sql)
        var _argIndex: Int = 1
        for (_item: String in __mapKeySet) {
            _stmt.t(_argIndex, _item)
            _argIndex++
        }

        val _cursor: Cursor = DBUtil.b(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = CursorUtil.a(_cursor, "foreignKey")
            // If the `foreignKey` column is absent, nothing is filled and every value stays null.
            if (_itemKeyIndex == (-1)) {
                return
            }

            // Indexes are fixed by position in the SELECT above rather than looked up by name.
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
                // Rows whose `foreignKey` is not a requested key are skipped.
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
                // Nullable columns are checked with `isNull` first, so the converter gets null for
                // SQL NULL instead of a string.
                val _tmp: String? = if (_cursor.isNull(_cursorIndexOfSchools)) null else _cursor.getString(_cursorIndexOfSchools)
                _tmpSchools = __schoolTypeConverter.stringToList(_tmp)
                val _tmpResults: List<ResultResponseCache>?
                val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfResults)) null else _cursor.getString(_cursorIndexOfResults)
                _tmpResults = __resultResponseTypeConverter.stringToList(_tmp_1)
                val _tmpEmail: String = _cursor.getString(_cursorIndexOfEmail)
                val _tmpTutorialCompleted: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfTutorialCompleted)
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
                _tmpBoards = __boardTypeConverter.stringToList(_tmp_4)
                val _tmpTopics: List<String>
                val _tmp_5: String? = if (_cursor.isNull(_cursorIndexOfTopics)) null else _cursor.getString(_cursorIndexOfTopics)
                _tmpTopics = __boardTypeConverter.stringToList(_tmp_5)
                val _tmpUnreadNotifications: List<String>
                val _tmp_6: String? = if (_cursor.isNull(_cursorIndexOfUnreadNotifications)) null else _cursor.getString(_cursorIndexOfUnreadNotifications)
                _tmpUnreadNotifications = __boardTypeConverter.stringToList(_tmp_6)
                val _tmpTopicSubscriptionAction: TopicSubscriptionAction?
                val _tmp_7: String? = if (_cursor.isNull(_cursorIndexOfTopicSubscriptionAction)) null else _cursor.getString(_cursorIndexOfTopicSubscriptionAction)
                // `valueOf` throws `IllegalArgumentException` for a stored name that is not a
                // constant of `TopicSubscriptionAction`.
                _tmpTopicSubscriptionAction = if (_tmp_7 == null) null else TopicSubscriptionAction.valueOf(_tmp_7)
                _item_1 = AppUserCache(_tmpPrimaryKey,_tmpForeignKey,_tmpPassword,_tmpName,_tmpUsername,_tmpCreatedTime,_tmpUpdatedTime,_tmpSchools,_tmpResults,_tmpEmail,_tmpTutorialCompleted,_tmpId,_tmpSchema,_tmpTtl,_tmpEtag,_tmpIsAnonymous,_tmpBoards,_tmpTopics,_tmpUnreadNotifications,_tmpTopicSubscriptionAction)
                // If several rows share a `foreignKey`, the row read last overwrites earlier ones
                // for that key.
                _map.put(_tmpKey, _item_1)
            }
        } finally {
            _cursor.close()
        }
    }

    public override suspend fun updateUserAndTiles(cache: AppUserCache, list: List<CustomisedDataCacheModel>): LongArray {
        // runs the interface's default implementation inside one transaction
        return i_2.a(__db, {
            super@UserDao_Impl.updateUserAndTiles(cache, list)
        })
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
