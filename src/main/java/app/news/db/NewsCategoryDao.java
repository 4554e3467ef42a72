package app.news.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.zalmeno.ss.news.entity.CategoryEntity;

import g4.d_2;
import g4.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k4.f_2;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the news_categories table.
 */
public final class NewsCategoryDao implements CategoryStore {
    public final CategoryInsertAdapter __insertionAdapterOfCategoryEntity;
    public final RoomDatabase __db;

    public NewsCategoryDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCategoryEntity = new CategoryInsertAdapter(__db);
    }

    @Override
    public final void setCategories(final List<CategoryEntity> categories) {
        // m() sits in finally, so it runs even when the insert throws. r() is reached only after
        // every row was inserted.
        this.__db.b();
        this.__db.c();
        try {
            // A row that breaks a constraint replaces the stored row instead of failing the batch.
            this.__insertionAdapterOfCategoryEntity.insert(categories);
            this.__db.r();
        } finally {
            this.__db.m();
        }
    }

    @Override
    public final Flow<List<CategoryEntity>> getCategories() {
        final String _sql = "SELECT * FROM news_categories";
        final h_2 _statement = h_2.g(0, _sql);
        // The flow re-runs the query whenever the news_categories table is reported as changed.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] {"news_categories"}, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                final Cursor _cursor = i4.b_2.b(__db, _statement, false);
                try {
                    final int _cursorIndexOfCategoryName = i4.a_2.b(_cursor, "category_name");
                    // Presized to the row count. An empty table yields an empty list, never null.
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
                    // Closed on every run, even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Every re-run reuses the same statement, so it is handed to q() only when the
                // callable is finalized.
                _statement.q();
            }
        });
    }

    public static final class CategoryInsertAdapter extends d_2 {
        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `news_categories` (`category_name`) VALUES (?)";
        }

        @Override
        public final void bind(final f_2 statement, final Object value) {
            // Index 1 is the single placeholder in the insert query.
            statement.t(1, ((CategoryEntity) value).categoryName);
        }

        protected CategoryInsertAdapter(RoomDatabase database) {
            super(database);
        }
    }
}
