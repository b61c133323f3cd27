/*
 * Implements HistoryDetailDao on a Room database for the HistoryDetail table. It stores one
 * HistoryDetailEntity per call, deletes every row, and looks up a single row by
 * transactionMfsTrxID. Writes go through CoroutinesRoom.execute with the transaction flag set and
 * an explicit begin, commit and end around the work; the read runs without a transaction and maps
 * at most one cursor row into a new entity. The eighteen columns appear in the same order in the
 * INSERT, in bind and in the constructor call, so adding or moving a field means changing all
 * three together.
 */
package module.feature.history.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import module.feature.history.data.database.entity.HistoryDetailEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDetailDao_Impl implements HistoryDetailDao {
  // The database shared by the insert adapter, the delete statement and the lookup query; every
  // method of this class runs against it.
  private final RoomDatabase __db;

  // Binds one HistoryDetailEntity into the eighteen-placeholder INSERT from createQuery on each
  // insert call.
  private final EntityInsertionAdapter<HistoryDetailEntity> __insertionAdapterOfHistoryDetailEntity;

  // A single compiled DELETE reused across clearHistoryDetail calls; every acquire needs a
  // matching release, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearHistoryDetail;

  public HistoryDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryDetailEntity = new EntityInsertionAdapter<HistoryDetailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key constraint of
        // HistoryDetail replaces the stored row instead of making the insert throw.
        return "INSERT OR REPLACE INTO `HistoryDetail` (`transactionMfsTrxID`,`transactionName`,`transactionCategory`,`transactionStatus`,`transactionDescription`,`transactionTotalAmount`,`transactionDate`,`transactionResult`,`orderDestinationId`,`orderOrderData`,`orderDescription`,`orderDataDestinationName`,`orderAmount`,`orderTotalFee`,`orderTotalAmount`,`metaData`,`isDownloadable`,`detailWallet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 18 in INSERT column order. Each nullable string is bound as NULL
      // when the getter returns null, and the numeric and boolean fields are always bound as
      // values.
      @Override
      protected void bind(@NonNull SupportSQLiteStatement statement,
          @NonNull HistoryDetailEntity entity) {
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
        if (entity.getTransactionCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransactionCategory());
        }
        if (entity.getTransactionStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionStatus());
        }
        if (entity.getTransactionDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTransactionDescription());
        }
        // The two amounts, at 6 and 15, go in as doubles; the date at 7 and the order amount and
        // fee at 13 and 14 go in as longs.
        statement.bindDouble(6, entity.getTransactionTotalAmount());
        statement.bindLong(7, entity.getTransactionDate());
        if (entity.getTransactionResult() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTransactionResult());
        }
        if (entity.getOrderDestinationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOrderDestinationId());
        }
        if (entity.getOrderOrderData() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOrderOrderData());
        }
        if (entity.getOrderDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOrderDescription());
        }
        if (entity.getOrderDataDestinationName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrderDataDestinationName());
        }
        statement.bindLong(13, entity.getOrderAmount());
        statement.bindLong(14, entity.getOrderTotalFee());
        statement.bindDouble(15, entity.getOrderTotalAmount());
        if (entity.getMetaData() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getMetaData());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getHistoryDetail turns any nonzero value back into true.
        _tmp = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(17, _tmp);
        if (entity.getDetailWallet() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDetailWallet());
        }
      }
    };
    this.__preparedStmtOfClearHistoryDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM HistoryDetail";
        return _query;
      }
    };
  }

  @Override
  public Object insertHistoryDetail(final HistoryDetailEntity data,
      final Continuation<? super kotlin.Unit> $completion) {
    // true runs the body in a transaction context; the begin and end inside make the single insert
    // commit or roll back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single entity per call; a key conflict overwrites the stored row, as set by the OR
          // REPLACE insert.
          __insertionAdapterOfHistoryDetailEntity.insert(data);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearHistoryDetail(final Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      @NonNull
      public kotlin.Unit call() throws Exception {
        // Acquired before the transaction begins and released in finally after endTransaction, so
        // the shared statement comes back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistoryDetail.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in HistoryDetail; the affected-row count is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearHistoryDetail.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryDetail(final String transactionId,
      final Continuation<? super HistoryDetailEntity> $completion) {
    // Exact equality, not a pattern: a null transactionId is bound as NULL, and NULL = NULL is not
    // true in SQL, so the lookup finds no row and the method yields null.
    final String _sql = "SELECT * FROM HistoryDetail WHERE transactionMfsTrxID = ?";
    // A pooled query with one argument slot; it is returned to the pool in finally once the cursor
    // has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (transactionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction. The result is nullable because a missing row is
    // reported as null, not as an exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HistoryDetailEntity>() {
      @Override
      @Nullable
      public HistoryDetailEntity call() throws Exception {
        // The cursor is used directly rather than copied into memory, so all mapping happens
        // before the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All eighteen column indexes are resolved by name once; if the table lacks any of them,
          // getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfTransactionMfsTrxID = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionMfsTrxID");
          final int _cursorIndexOfTransactionName = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionName");
          final int _cursorIndexOfTransactionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionCategory");
          final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionStatus");
          final int _cursorIndexOfTransactionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDescription");
          final int _cursorIndexOfTransactionTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTotalAmount");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionDate");
          final int _cursorIndexOfTransactionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionResult");
          final int _cursorIndexOfOrderDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDestinationId");
          final int _cursorIndexOfOrderOrderData = CursorUtil.getColumnIndexOrThrow(_cursor, "orderOrderData");
          final int _cursorIndexOfOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDescription");
          final int _cursorIndexOfOrderDataDestinationName = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDataDestinationName");
          final int _cursorIndexOfOrderAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAmount");
          final int _cursorIndexOfOrderTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotalFee");
          final int _cursorIndexOfOrderTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTotalAmount");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final int _cursorIndexOfIsDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadable");
          final int _cursorIndexOfDetailWallet = CursorUtil.getColumnIndexOrThrow(_cursor, "detailWallet");
          final HistoryDetailEntity _result;
          // Only the first row is mapped. Any further rows with the same id are ignored, and an
          // empty cursor leaves _result null.
          if (_cursor.moveToFirst()) {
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
            final String _tmpTransactionCategory;
            if (_cursor.isNull(_cursorIndexOfTransactionCategory)) {
              _tmpTransactionCategory = null;
            } else {
              _tmpTransactionCategory = _cursor.getString(_cursorIndexOfTransactionCategory);
            }
            final String _tmpTransactionStatus;
            if (_cursor.isNull(_cursorIndexOfTransactionStatus)) {
              _tmpTransactionStatus = null;
            } else {
              _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
            }
            final String _tmpTransactionDescription;
            if (_cursor.isNull(_cursorIndexOfTransactionDescription)) {
              _tmpTransactionDescription = null;
            } else {
              _tmpTransactionDescription = _cursor.getString(_cursorIndexOfTransactionDescription);
            }
            final float _tmpTransactionTotalAmount;
            // The amounts are read as floats and the date as a long, the types the entity
            // constructor takes.
            _tmpTransactionTotalAmount = _cursor.getFloat(_cursorIndexOfTransactionTotalAmount);
            final long _tmpTransactionDate;
            _tmpTransactionDate = _cursor.getLong(_cursorIndexOfTransactionDate);
            final String _tmpTransactionResult;
            if (_cursor.isNull(_cursorIndexOfTransactionResult)) {
              _tmpTransactionResult = null;
            } else {
              _tmpTransactionResult = _cursor.getString(_cursorIndexOfTransactionResult);
            }
            final String _tmpOrderDestinationId;
            if (_cursor.isNull(_cursorIndexOfOrderDestinationId)) {
              _tmpOrderDestinationId = null;
            } else {
              _tmpOrderDestinationId = _cursor.getString(_cursorIndexOfOrderDestinationId);
            }
            final String _tmpOrderOrderData;
            if (_cursor.isNull(_cursorIndexOfOrderOrderData)) {
              _tmpOrderOrderData = null;
            } else {
              _tmpOrderOrderData = _cursor.getString(_cursorIndexOfOrderOrderData);
            }
            final String _tmpOrderDescription;
            if (_cursor.isNull(_cursorIndexOfOrderDescription)) {
              _tmpOrderDescription = null;
            } else {
              _tmpOrderDescription = _cursor.getString(_cursorIndexOfOrderDescription);
            }
            final String _tmpOrderDataDestinationName;
            if (_cursor.isNull(_cursorIndexOfOrderDataDestinationName)) {
              _tmpOrderDataDestinationName = null;
            } else {
              _tmpOrderDataDestinationName = _cursor.getString(_cursorIndexOfOrderDataDestinationName);
            }
            final int _tmpOrderAmount;
            // The order amount and fee are read with getInt, so the constructor receives ints for
            // both.
            _tmpOrderAmount = _cursor.getInt(_cursorIndexOfOrderAmount);
            final int _tmpOrderTotalFee;
            _tmpOrderTotalFee = _cursor.getInt(_cursorIndexOfOrderTotalFee);
            final float _tmpOrderTotalAmount;
            _tmpOrderTotalAmount = _cursor.getFloat(_cursorIndexOfOrderTotalAmount);
            final String _tmpMetaData;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMetaData = null;
            } else {
              _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
            }
            final boolean _tmpIsDownloadable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloadable);
            // Example: a stored 1 gives true and a stored 0 gives false; any other nonzero value
            // would also give true.
            _tmpIsDownloadable = _tmp != 0;
            final String _tmpDetailWallet;
            if (_cursor.isNull(_cursorIndexOfDetailWallet)) {
              _tmpDetailWallet = null;
            } else {
              _tmpDetailWallet = _cursor.getString(_cursorIndexOfDetailWallet);
            }
            // Arguments follow the same eighteen-field order as the INSERT, so a swap between two
            // string fields would compile but store and read the wrong data.
            _result = new HistoryDetailEntity(_tmpTransactionMfsTrxID,_tmpTransactionName,_tmpTransactionCategory,_tmpTransactionStatus,_tmpTransactionDescription,_tmpTransactionTotalAmount,_tmpTransactionDate,_tmpTransactionResult,_tmpOrderDestinationId,_tmpOrderOrderData,_tmpOrderDescription,_tmpOrderDataDestinationName,_tmpOrderAmount,_tmpOrderTotalFee,_tmpOrderTotalAmount,_tmpMetaData,_tmpIsDownloadable,_tmpDetailWallet);
          } else {
            // No row matched the id, so the caller's continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released; both run even when a column
          // read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a string, a number or a 0/1 flag, so no type converter classes are
    // required.
    return Collections.emptyList();
  }
}
