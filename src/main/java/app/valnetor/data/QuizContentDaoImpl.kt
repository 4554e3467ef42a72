/*
 * Stores quiz content and its two sets of linked questions through Room, and reads them back. Each
 * insert method writes one entity type through its own adapter, inside a transaction on Room's
 * coroutine executor. The two read methods are blocking. Each one selects parent rows and collects
 * their keys into a map of empty lists. A load method then fills those lists by joining through a
 * junction table. The result is built from the cursor's first row, and all of this runs inside one
 * transaction. The load methods split oversized key maps through recursiveFetchArrayMap and
 * otherwise run one IN query each.
 */
package app.valnetor.data

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import certificate.DigitalCertificateOptionsCrossRef
import certificate.QuizContentConfidenceCertificateCrossRef
import com.zalmeno.ss.digital_tests.data.TestType
import com.zalmeno.ss.digital_tests.data.entities.ConfidenceTestQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionEntity
import com.zalmeno.ss.digital_tests.data.entities.DigitalCertificateQuestionOptionEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizCertificateEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizConfidenceEntity
import com.zalmeno.ss.digital_tests.data.entities.QuizContentEntity
import java.util.concurrent.Callable

/**
 * Needs the RoomDatabase this DAO belongs to. Every adapter and every query below runs against
 * this one instance.
 */
class QuizContentDaoImpl(
    val __db: RoomDatabase,
) : QuizContentDao {
    /**
     * Each table has one insertion adapter. All of them are built once in init, so every insert
     * call reuses the same adapter instead of building a new one.
     */
    val __insertAdapterOfQuizContentEntity: QuizContentInsertAdapter

    val __insertAdapterOfConfidenceTestQuestionEntity:
        ConfidenceQuestionInsertAdapter

    val __insertAdapterOfDigitalCertificateQuestionEntity:
        DigitalCertificateQuestionInsertAdapter

    val __insertAdapterOfDigitalCertificateQuestionOptionEntity:
        QuestionOptionInsertAdapter

    val __insertAdapterOfDigitalCertificateOptionEntity:
        CertificateOptionInsertAdapter

    val __insertAdapterOfQuizCertificateEntity:
        QuizCertificateInsertAdapter

    val __insertAdapterOfQuizConfidenceEntity:
        QuizConfidenceInsertAdapter

    /**
     * Each adapter is bound to __db, so its inserts take part in the transaction that the calling
     * insert method opens on that database.
     */
    init {
        this.__insertAdapterOfQuizContentEntity = QuizContentInsertAdapter(__db)
        this.__insertAdapterOfConfidenceTestQuestionEntity = ConfidenceQuestionInsertAdapter(__db)
        this.__insertAdapterOfDigitalCertificateQuestionEntity =
            DigitalCertificateQuestionInsertAdapter(__db)
        this.__insertAdapterOfDigitalCertificateQuestionOptionEntity =
            QuestionOptionInsertAdapter(__db)
        this.__insertAdapterOfDigitalCertificateOptionEntity = CertificateOptionInsertAdapter(__db)
        this.__insertAdapterOfQuizCertificateEntity = QuizCertificateInsertAdapter(__db)
        this.__insertAdapterOfQuizConfidenceEntity = QuizConfidenceInsertAdapter(__db)
    }

    /**
     * CoroutinesRoom.execute with inTransaction set to true runs the callable off the caller's
     * thread. If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
     * write back.
     */
    public override suspend fun insertQuizContent(entity: QuizContentEntity): Unit =
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertAdapterOfQuizContentEntity.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })

    /**
     * If any element throws, the whole list is rolled back, so no partial batch is kept. An empty
     * list writes nothing. A row that conflicts with a stored row replaces it.
     */
    public override suspend fun insertConfidenceTestQuestions(questions:
            List<ConfidenceTestQuestionEntity>): Unit = CoroutinesRoom.execute(__db, true,
            Callable {
        __db.beginTransaction()
        try {
            __insertAdapterOfConfidenceTestQuestionEntity.insert(questions)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * loadConfidenceQuestions joins on these junction rows. A row that points at a missing
     * question id is dropped by that INNER JOIN and never read back.
     */
    public override suspend fun insertQuizConfidences(confidences: List<QuizConfidenceEntity>): Unit
            = CoroutinesRoom.execute(__db, true, Callable {
        __db.beginTransaction()
        try {
            __insertAdapterOfQuizConfidenceEntity.insert(confidences)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * loadCertificateQuestions joins against these rows. Their question_type text must stay a
     * valid TestType name, or later reads throw in valueOf.
     */
    public override suspend fun insertDigitalCertificateQuestions(questions:
            List<DigitalCertificateQuestionEntity>): Unit = CoroutinesRoom.execute(__db, true,
            Callable {
        __db.beginTransaction()
        try {
            __insertAdapterOfDigitalCertificateQuestionEntity.insert(questions)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * Options reach a question only through rows written by
     * insertDigitalCertificateQuestionOptions. Options inserted without such rows are never
     * returned by getDigitalCertificateQuestion.
     */
    public override suspend fun insertDigitalCertificateOptions(options:
            List<DigitalCertificateOptionEntity>): Unit = CoroutinesRoom.execute(__db, true,
            Callable {
        __db.beginTransaction()
        try {
            __insertAdapterOfDigitalCertificateOptionEntity.insert(options)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * getQuizContent shows a certificate question only when this link row and the question row
     * both exist.
     */
    public override suspend fun insertQuizCertificates(certificates: List<QuizCertificateEntity>):
            Unit = CoroutinesRoom.execute(__db, true, Callable {
        __db.beginTransaction()
        try {
            __insertAdapterOfQuizCertificateEntity.insert(certificates)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * The whole list of question-to-option links commits, or none of it does.
     */
    public override suspend fun insertDigitalCertificateQuestionOptions(options:
            List<DigitalCertificateQuestionOptionEntity>): Unit = CoroutinesRoom.execute(__db,
            true, Callable {
        __db.beginTransaction()
        try {
            __insertAdapterOfDigitalCertificateQuestionOptionEntity.insert(options)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    })

    /**
     * Blocking read that returns the content row with its certificate and confidence questions, or
     * null when no row has this content_id. assertNotSuspendingTransaction rejects calls made
     * while a suspending Room transaction is open on this thread.
     */
    public override fun getQuizContent(contentId: String): QuizContentConfidenceCertificateCrossRef? {
        val _sql: String =
                "SELECT * FROM quiz_content WHERE content_id = ?"
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, contentId)
        __db.assertNotSuspendingTransaction()
        // The transaction makes the parent query and the two relation queries read one consistent
        // state of the database.
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _stmt, true, null)
            try {
                val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_cursor, "content_id")
                val _collectionDigitalCertificateQuestions: ArrayMap<String, ArrayList<DigitalCertificateQuestionEntity>> =
                        ArrayMap()
                val _collectionConfidenceQuestions: ArrayMap<String, ArrayList<ConfidenceTestQuestionEntity>> =
                        ArrayMap()
                // First pass: each content id returned becomes a key that maps to an empty list in
                // both maps. A repeated id is added only once, so each id is queried once.
                while (_cursor.moveToNext()) {
                    val _key = _cursor.getString(_columnIndexOfContentId)
                    if (!_collectionDigitalCertificateQuestions.containsKey(_key)) {
                        _collectionDigitalCertificateQuestions.put(_key, ArrayList())
                    }
                    val _key_1 = _cursor.getString(_columnIndexOfContentId)
                    if (!_collectionConfidenceQuestions.containsKey(_key_1)) {
                        _collectionConfidenceQuestions.put(_key_1, ArrayList())
                    }
                }
                _cursor.moveToPosition(-1)
                // The loaders fill the lists in place. For example, {"c1": []} becomes {"c1": [q1,
                // q2]} when two junction rows link c1 to q1 and q2. With no links, the list stays
                // empty rather than missing.
                loadCertificateQuestions(_collectionDigitalCertificateQuestions)
                loadConfidenceQuestions(_collectionConfidenceQuestions)
                val _result: QuizContentConfidenceCertificateCrossRef?
                if (_cursor.moveToFirst()) {
                    val _entity: QuizContentEntity
                    val _tmpContentId = _cursor.getString(_columnIndexOfContentId)
                    _entity = QuizContentEntity(_tmpContentId)
                    val _collection: ArrayList<DigitalCertificateQuestionEntity>?
                    val _tmpKey = _cursor.getString(_columnIndexOfContentId)
                    _collection = _collectionDigitalCertificateQuestions.get(_tmpKey)
                    val _collection_1: ArrayList<ConfidenceTestQuestionEntity>?
                    val _tmpKey_1 = _cursor.getString(_columnIndexOfContentId)
                    _collection_1 = _collectionConfidenceQuestions.get(_tmpKey_1)
                    _result =
                            QuizContentConfidenceCertificateCrossRef(_entity, _collection!!,
                            _collection_1!!)
                } else {
                    _result = null
                }
                // The transaction is marked successful only after the result is built. If anything
                // above throws, such as a missing column in getColumnIndexOrThrow, the transaction
                // ends without that mark.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor is closed and the pooled statement released before the outer finally
                // ends the transaction.
                _cursor.close()
                _stmt.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Blocking read of one certificate question with its options, or null when the id has no row.
     * It follows the same order as getQuizContent: collect keys, load relations, then build from
     * the first row.
     */
    public override fun getDigitalCertificateQuestion(questionId: String):
            DigitalCertificateOptionsCrossRef? {
        val _sql: String =
                "SELECT * FROM digital_certificate_questions WHERE digital_certificate_question_id = ?"
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, questionId)
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _stmt, true, null)
            try {
                // getColumnIndexOrThrow looks columns up by name, so the column order of SELECT *
                // does not matter here. The load methods, by contrast, use fixed indexes.
                val _columnIndexOfDigitalCertificateQuestionId: Int =
                        getColumnIndexOrThrow(_cursor, "digital_certificate_question_id")
                val _columnIndexOfAnswer: Int = getColumnIndexOrThrow(_cursor, "answer")
                val _columnIndexOfQuestionText: Int = getColumnIndexOrThrow(_cursor, "question_text")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "question_type")
                val _columnIndexOfExplanationText: Int = getColumnIndexOrThrow(_cursor,
                        "explanation_text")
                val _collectionOptions: ArrayMap<String, ArrayList<DigitalCertificateOptionEntity>> =
                        ArrayMap()
                while (_cursor.moveToNext()) {
                    val _key = _cursor.getString(_columnIndexOfDigitalCertificateQuestionId)
                    if (!_collectionOptions.containsKey(_key)) {
                        _collectionOptions.put(_key, ArrayList())
                    }
                }
                _cursor.moveToPosition(-1)
                loadCertificateOptions(_collectionOptions)
                val _result: DigitalCertificateOptionsCrossRef?
                if (_cursor.moveToFirst()) {
                    val _entity: DigitalCertificateQuestionEntity
                    val _tmpDigitalCertificateQuestionId =
                            _cursor.getString(_columnIndexOfDigitalCertificateQuestionId)
                    val _tmpAnswer = _cursor.getString(_columnIndexOfAnswer)
                    val _tmpQuestionText = _cursor.getString(_columnIndexOfQuestionText)
                    val _tmpType: TestType
                    val __tmp = _cursor.getString(_columnIndexOfType)
                    // valueOf throws IllegalArgumentException when the stored text is not exactly
                    // the name of a TestType constant, which is the form
                    // DigitalCertificateQuestionInsertAdapter writes.
                    _tmpType = TestType.valueOf(__tmp)
                    val _tmpExplanationText = _cursor.getString(_columnIndexOfExplanationText)
                    _entity =
                            DigitalCertificateQuestionEntity(_tmpDigitalCertificateQuestionId,
                            _tmpAnswer, _tmpQuestionText, _tmpType, _tmpExplanationText)
                    val _collection: ArrayList<DigitalCertificateOptionEntity>?
                    val _tmpKey = _cursor.getString(_columnIndexOfDigitalCertificateQuestionId)
                    _collection = _collectionOptions.get(_tmpKey)
                    // A question with no junction rows gets an empty option list, not null.
                    _result = DigitalCertificateOptionsCrossRef(_entity, _collection!!)
                } else {
                    _result = null
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _stmt.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Fills each list in questionsByContentId with the certificate questions linked to that
     * content id through quiz_content_certificate_questions. The keys are input, the lists are
     * changed in place, and nothing is returned.
     */
    fun loadCertificateQuestions(questionsByContentId: ArrayMap<String,
            ArrayList<DigitalCertificateQuestionEntity>>) {
        // An empty map would produce the invalid SQL `IN ()`, so the method returns before
        // building any query.
        if (questionsByContentId.keys.isEmpty()) {
            return
        }
        // recursiveFetchArrayMap splits the keys into smaller maps that share the same list
        // objects. It calls this method again on each one, so the caller's lists still get filled.
        if (questionsByContentId.size > MAX_ITEMS_PER_CURSOR) {
            recursiveFetchArrayMap(questionsByContentId, true) {
                loadCertificateQuestions(it)
            }
            return
        }
        val _builder: StringBuilder = newStringBuilder()
        _builder.append("SELECT `digital_certificate_questions`.`digital_certificate_question_id` AS `digital_certificate_question_id`,`digital_certificate_questions`.`answer` AS `answer`,`digital_certificate_questions`.`question_text` AS `question_text`,`digital_certificate_questions`.`question_type` AS `question_type`,`digital_certificate_questions`.`explanation_text` AS `explanation_text`,_junction.`quiz_content_id` FROM `quiz_content_certificate_questions` AS _junction INNER JOIN `digital_certificate_questions` ON (_junction.`certificate_question_id` = `digital_certificate_questions`.`digital_certificate_question_id`) WHERE _junction.`quiz_content_id` IN (")
        val _inputSize: Int = questionsByContentId.size
        // With 3 keys this appends ?,?,? and _argCount is 3. The keys are then bound at positions
        // 1, 2 and 3, in the map's key order.
        appendPlaceholders(_builder, _inputSize)
        _builder.append(")")
        val _sql: String = _builder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_quizContentId in questionsByContentId.keys) {
            _stmt.bindString(_argIndex, _quizContentId)
            _argIndex++
        }
        // No transaction is opened here, because both callers already hold one around this query.
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            // These indexes follow the SELECT list: the five question columns sit at 0 to 4, and
            // the junction's quiz_content_id sits at 5 as the grouping key. Reordering the SELECT
            // means updating these numbers.
            val _itemKeyIndex: Int = 5
            val _columnIndexOfDigitalCertificateQuestionId: Int = 0
            val _columnIndexOfAnswer: Int = 1
            val _columnIndexOfQuestionText: Int = 2
            val _columnIndexOfType: Int = 3
            val _columnIndexOfExplanationText: Int = 4
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<DigitalCertificateQuestionEntity>? =
                        questionsByContentId[_tmpKey]
                // Rows whose key is not in the map are skipped. A question linked to several
                // requested content ids is added to each of their lists.
                if (_tmpRelation != null) {
                    val _item_1: DigitalCertificateQuestionEntity
                    val _tmpDigitalCertificateQuestionId =
                            _cursor.getString(_columnIndexOfDigitalCertificateQuestionId)
                    val _tmpAnswer = _cursor.getString(_columnIndexOfAnswer)
                    val _tmpQuestionText = _cursor.getString(_columnIndexOfQuestionText)
                    val _tmpType: TestType
                    val __tmp = _cursor.getString(_columnIndexOfType)
                    _tmpType = TestType.valueOf(__tmp)
                    val _tmpExplanationText = _cursor.getString(_columnIndexOfExplanationText)
                    _item_1 =
                            DigitalCertificateQuestionEntity(_tmpDigitalCertificateQuestionId,
                            _tmpAnswer, _tmpQuestionText, _tmpType, _tmpExplanationText)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Uses the same pattern as loadCertificateQuestions (empty check, chunking, one IN query), but
     * groups options by the junction's question_id.
     */
    fun loadCertificateOptions(optionsByQuestionId: ArrayMap<String,
            ArrayList<DigitalCertificateOptionEntity>>) {
        if (optionsByQuestionId.keys.isEmpty()) {
            return
        }
        if (optionsByQuestionId.size > MAX_ITEMS_PER_CURSOR) {
            recursiveFetchArrayMap(optionsByQuestionId, true) {
                loadCertificateOptions(it)
            }
            return
        }
        val _builder: StringBuilder = newStringBuilder()
        _builder.append("SELECT `digital_certificate_options`.`digital_certificate_option_id` AS `digital_certificate_option_id`,`digital_certificate_options`.`option` AS `option`,`digital_certificate_options`.`order` AS `order`,_junction.`question_id` FROM `digital_certificate_question_option` AS _junction INNER JOIN `digital_certificate_options` ON (_junction.`option_id` = `digital_certificate_options`.`digital_certificate_option_id`) WHERE _junction.`question_id` IN (")
        val _inputSize: Int = optionsByQuestionId.size
        appendPlaceholders(_builder, _inputSize)
        _builder.append(")")
        val _sql: String = _builder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_digitalCertificateQuestionId in optionsByQuestionId.keys) {
            _stmt.bindString(_argIndex, _digitalCertificateQuestionId)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            // The three option columns sit at indexes 0 to 2, and the grouping key sits at 3.
            val _itemKeyIndex: Int = 3
            val _columnIndexOfDigitalCertificateQuestionOptionId: Int = 0
            val _columnIndexOfOption: Int = 1
            val _columnIndexOfOrder: Int = 2
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<DigitalCertificateOptionEntity>? =
                        optionsByQuestionId[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: DigitalCertificateOptionEntity
                    val _tmpDigitalCertificateQuestionOptionId =
                            _cursor.getString(_columnIndexOfDigitalCertificateQuestionOptionId)
                    val _tmpOption = _cursor.getString(_columnIndexOfOption)
                    val _tmpOrder: Int
                    // order is only copied into the entity. The query has no ORDER BY, so the list
                    // keeps the order SQLite returns rather than being sorted by this value.
                    _tmpOrder = _cursor.getInt(_columnIndexOfOrder)
                    _item_1 =
                            DigitalCertificateOptionEntity(_tmpDigitalCertificateQuestionOptionId,
                            _tmpOption, _tmpOrder)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Fills the confidence question lists for each content id by joining through
     * quiz_content_confidence_questions on confidence_test_id. It uses the same empty check and
     * chunking as the other loaders.
     */
    fun loadConfidenceQuestions(questionsByContentId:
            ArrayMap<String, ArrayList<ConfidenceTestQuestionEntity>>) {
        if (questionsByContentId.keys.isEmpty()) {
            return
        }
        if (questionsByContentId.size > MAX_ITEMS_PER_CURSOR) {
            recursiveFetchArrayMap(questionsByContentId, true) {
                loadConfidenceQuestions(it)
            }
            return
        }
        val _builder: StringBuilder = newStringBuilder()
        _builder.append("SELECT `confidence_test_questions`.`confidence_test_question_id` AS `confidence_test_question_id`,`confidence_test_questions`.`answer` AS `answer`,`confidence_test_questions`.`image_name` AS `image_name`,`confidence_test_questions`.`explanation_text` AS `explanation_text`,`confidence_test_questions`.`question_text` AS `question_text`,_junction.`quiz_content_id` FROM `quiz_content_confidence_questions` AS _junction INNER JOIN `confidence_test_questions` ON (_junction.`confidence_test_id` = `confidence_test_questions`.`confidence_test_question_id`) WHERE _junction.`quiz_content_id` IN (")
        val _inputSize: Int = questionsByContentId.size
        appendPlaceholders(_builder, _inputSize)
        _builder.append(")")
        val _sql: String = _builder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_quizContentId in questionsByContentId.keys) {
            _stmt.bindString(_argIndex, _quizContentId)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            // The five question columns sit at indexes 0 to 4, and the junction's quiz_content_id
            // sits at 5.
            val _itemKeyIndex: Int = 5
            val _columnIndexOfConfidenceTestQuestionId: Int = 0
            val _columnIndexOfAnswer: Int = 1
            val _columnIndexOfImageName: Int = 2
            val _columnIndexOfExplanationText: Int = 3
            val _columnIndexOfQuestionText: Int = 4
            while (_cursor.moveToNext()) {
                val _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<ConfidenceTestQuestionEntity>? = questionsByContentId[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: ConfidenceTestQuestionEntity
                    // The question id column feeds the entity's first constructor argument, the
                    // same field the insert adapter binds as contentId.
                    val _tmpContentId = _cursor.getString(_columnIndexOfConfidenceTestQuestionId)
                    val _tmpAnswer: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_columnIndexOfAnswer)
                    // Any non-zero stored value reads as true, matching the 1 or 0 that
                    // ConfidenceQuestionInsertAdapter writes.
                    _tmpAnswer = _tmp != 0
                    val _tmpImageName = _cursor.getString(_columnIndexOfImageName)
                    val _tmpExplanationText = _cursor.getString(_columnIndexOfExplanationText)
                    val _tmpQuestionText = _cursor.getString(_columnIndexOfQuestionText)
                    _item_1 =
                            ConfidenceTestQuestionEntity(_tmpContentId, _tmpAnswer, _tmpImageName,
                            _tmpExplanationText, _tmpQuestionText)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    private companion object {
        // Key sets above this size are fetched in chunks (SQLite bind-argument limit).
        const val MAX_ITEMS_PER_CURSOR: Int = 999
    }
}
