/*
 * Runs a batch insert of pages as a single transaction through the DAO's insertion adapter, so
 * that PageDao_Impl.insertAll can hand it to the coroutine executor and get Unit back.
 */
package app.pages;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import com.zalmeno.ss.core.page.entities.PageEntity;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertAllCallable implements Callable<Unit> {
  private final PageDao_Impl dao;

  private final List<? extends PageEntity> pages;

  public InsertAllCallable(PageDao_Impl dao, List<? extends PageEntity> pages) {
    this.dao = dao;
    this.pages = pages;
  }

  @Override
  public Unit call() {
    final RoomDatabase database = dao.database;
    // If insert throws, setTransactionSuccessful is never reached, so endTransaction in finally
    // rolls back the whole batch.
    database.beginTransaction();
    try {
      dao.insertionAdapter.insert(pages);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
