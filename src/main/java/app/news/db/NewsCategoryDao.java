/*
 * Stores and reads category rows in the news_categories table through the shared RoomDatabase.
 * setCategories and delete each run their statement inside a transaction, with inserts passing
 * through the nested adapter, which binds each entity's name into an INSERT OR REPLACE.
 * getCategories returns a Flow that reads the category_name column into CategoryEntity objects and
 * runs its query again whenever Room reports that the table changed.
 */
package app.news.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalmeno.ss.news.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsCategoryDao implements CategoryStore {
    // Created once in the constructor and reused by every setCategories call.
    public final CategoryInsertAdapter __insertionAdapterOfCategoryEntity;
    public final RoomDatabase __db;

    public NewsCategoryDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new CategoryInsertAdapter(__db);
    }

    @Override
    public final void setCategories(final List<CategoryEntity> categories) {
        // endTransaction() sits in finally, so it runs even when the insert throws.
        // setTransactionSuccessful() is reached only after every row was inserted.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each entity is written with the adapter's INSERT OR REPLACE, so a row that conflicts
            // on a unique key is replaced instead of failing the batch; an empty list inserts
            // nothing but still commits.
            this.__insertionAdapterOfCategoryEntity.insert(categories);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is compiled on each call and closed in the finally block after the
        // transaction ends; an exception from close is swallowed so it cannot hide the outcome of
        // the delete.
        final SupportSQLiteStatement _stmt = this.__db.compileStatement("DELETE FROM news_categories");
        this.__db.beginTransaction();
        try {
            // No WHERE clause, so every row is removed.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            try {
                _stmt.close();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final Flow<List<CategoryEntity>> getCategories() {
        final String _sql = "SELECT * FROM news_categories";
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction, and the table-name array tells
        // Room which table's invalidation re-runs the callable, so each change emits a freshly
        // built list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"news_categories"}, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws if the cursor lacks the category_name column, rather than reading
                    // from index -1.
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    // Sized to the row count so the list does not grow while rows are added.
                    final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryEntity _item;
                        final String _tmpCategoryName;
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        _item = new CategoryEntity(_tmpCategoryName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Every re-run reuses the same statement, so it is released only when the
                // callable is finalized.
                _statement.release();
            }
        });
    }

    public static final class CategoryInsertAdapter extends EntityInsertionAdapter<CategoryEntity> {
        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `news_categories` (`category_name`) VALUES (?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CategoryEntity value) {
            // Index 1 is the query's only placeholder.
            statement.bindString(1, value.getName());
        }

        protected CategoryInsertAdapter(RoomDatabase database) {
            super(database);
        }
    }
}
