/*
 * Implements HistoryDao on a Room database. It writes HistoryEntity rows into the History table,
 * deletes all of them, and reads them back by a status substring and a page number. Each DAO
 * method is a suspend function that takes a Continuation; CoroutinesRoom.execute runs the body and
 * completes that continuation with the result. The constructor builds one reusable insert adapter
 * and one shared delete statement, both tied to the RoomDatabase passed in, so every method works
 * on that same database.
 */
package module.feature.history.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import module.feature.history.data.database.entity.HistoryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The database that every query and transaction in this class runs against; the adapter and
  // shared statement below are built on it as well.
  private final RoomDatabase __db;

  // Turns each HistoryEntity into one execution of the INSERT from createQuery, filling the
  // placeholders through bind below.
  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  // A single compiled DELETE statement reused across clearHistory calls; each acquire must be
  // paired with a release so later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClearHistory;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint on History deletes
        // the stored row and inserts this one, so a conflicting insert overwrites instead of
        // throwing.
        return "INSERT OR REPLACE INTO `History` (`transactionMfsTrxID`,`transactionName`,`transactionTotalAmount`,`transactionDescription`,`transactionDate`,`transactionStatus`,`page`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull HistoryEntity entity) {
        if (entity.getTransactionMfsTrxID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTransactionMfsTrxID());
        }
        if (entity.getTransactionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTransactionName());
        }
        statement.bindDouble(3, entity.getTransactionTotalAmount());
        if (entity.getTransactionDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionDescription());
        }
        statement.bindLong(5, entity.getTransactionDate());
        if (entity.getTransactionStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTransactionStatus());
        }
        statement.bindLong(7, entity.getPage());
      }
    };
    this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM History";
        return _query;
      }
    };
  }

  @Override
  public Object insertHistoryList(final List<HistoryEntity> list,
      final Continuation<? super kotlin.Unit> $completion) {
    // The true flag runs the callable in a transaction context. The explicit begin and end wrap
    // the whole list, so if any insert throws before setTransactionSuccessful, endTransaction
    // rolls back every row of the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list executes nothing and still commits.
          __insertionAdapterOfHistoryEntity.insert(list);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearHistory(final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        // The statement is taken before the transaction starts and handed back in finally after
        // endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of History, whatever its page or status; the count of deleted rows
          // is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearHistory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryList(final String transactionStatus, final int page,
      final Continuation<? super List<HistoryEntity>> $completion) {
    // With SQL LIKE, a bound NULL makes the pattern NULL, which never matches. A null
    // transactionStatus therefore yields an empty list, not the rows whose status is null.
    final String _sql = "SELECT * FROM History WHERE transactionStatus LIKE '%' || ? || '%' AND page = ?";
    // Slot 1 is the status text placed between the % wildcards and slot 2 is the page. Example:
    // status "PAID" with page 3 returns page-3 rows whose status contains PAID, including
    // "UNPAID"; with SQLite's default LIKE, "paid" also matches, and any % or _ in the argument
    // acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (transactionStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionStatus);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryEntity>>() {
      @Override
      @NonNull
      public List<HistoryEntity> call() throws Exception {
        // false tells DBUtil not to copy the cursor first, so rows are read straight from the live
        // cursor, which is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfTransactionMfsTrxID = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionMfsTrxID");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfTransactionTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTotalAmount");
          final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDescription");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
          final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatus");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          // Presized to the row count; when no row matches, the result is an empty list, never
          // null.
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryEntity _item;
            final String _tmpTransactionMfsTrxID;
            if (_cursor.isNull(_cursorIndexOfTransactionMfsTrxID)) {
              _tmpTransactionMfsTrxID = null;
            } else {
              _tmpTransactionMfsTrxID = _cursor.getString(_cursorIndexOfTransactionMfsTrxID);
            }
            final String _tmpTransactionName;
            if (_cursor.isNull(_cursorIndexOfTransactionName)) {
              _tmpTransactionName = null;
            } else {
              _tmpTransactionName = _cursor.getString(_cursorIndexOfTransactionName);
            }
            final float _tmpTransactionTotalAmount;
            // The amount is read as a float, the type the entity constructor takes.
            _tmpTransactionTotalAmount = _cursor.getFloat(_cursorIndexOfTransactionTotalAmount);
            final String _tmpTransactionDescription;
            if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
              _tmpTransactionDescription = null;
            } else {
              _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
            }
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpTransactionStatus;
            if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
              _tmpTransactionStatus = null;
            } else {
              _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
            }
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            _item = new HistoryEntity(_tmpTransactionMfsTrxID,_tmpTransactionName,_tmpTransactionTotalAmount,_tmpTransactionDescription,_tmpTransactionDate,_tmpTransactionStatus,_tmpPage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the pooled query frees both whether mapping
          // succeeds or throws; _statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column here maps to a string or a primitive.
    return Collections.emptyList();
  }
}
