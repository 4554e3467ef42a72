/*
 * Runs a batch popup insert inside one transaction for insertAll to hand to Room's coroutine
 * executor; a throw from the adapter skips setTransactionSuccessful, so endTransaction rolls back
 * the whole batch.
 */
package app.popups.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InsertPopupsCallable implements Callable<Unit> {
  public final List popups;

  public final PopupDaoImpl dao;

  public InsertPopupsCallable(PopupDaoImpl dao, List popups) {
    this.dao = dao;
    this.popups = popups;
  }

  @Override
  public final Unit call() {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfPopupEntity.insert(popups);
      dao.__db.setTransactionSuccessful();
      Unit _result = Unit.INSTANCE;
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
