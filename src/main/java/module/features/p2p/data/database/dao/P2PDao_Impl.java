/*
 * Stores and reads bank records in the SQLite table Bank through Room, with both operations run by
 * CoroutinesRoom. The constructor builds one insertion adapter that turns a BankEntity into an
 * INSERT OR REPLACE statement. insertListBank sends a whole list through that adapter inside one
 * transaction. getListBank runs SELECT * FROM Bank and rebuilds each entity column by column. Both
 * methods take a Continuation and return what CoroutinesRoom.execute returns, so Kotlin callers
 * see them as suspend functions. Null strings are stored as SQL NULL, and the flag is stored as 1
 * or 0.
 */
package module.features.p2p.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import module.features.p2p.data.database.entity.BankEntity;

public final class P2PDao_Impl implements P2PDao {
  /**
   * Database that every statement and transaction in both methods runs against.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every insertListBank call.
   */
  private final EntityInsertionAdapter<BankEntity> insertionAdapterOfBankEntity;

  public P2PDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfBankEntity = new EntityInsertionAdapter<BankEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a stored row on a key or unique constraint
        // overwrite that row instead of raising a constraint error; the eight placeholders are
        // filled in the column order listed here, starting at index 1.
        return "INSERT OR REPLACE INTO `Bank` (`codeNumber`,`bankName`,`isHimbara`,`imageUrl`,`infoBoxMessage`,`minimumLength`,`maximumLength`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankEntity value) {
        // Each nullable string column is bound as SQL NULL when its getter returns null, and
        // through bindString otherwise.
        if (value.getCodeNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodeNumber());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBankName());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0; getListBank
        // reads any non-zero value back as true.
        _tmp = value.isHimbara() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getInfoBoxMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInfoBoxMessage());
        }
        // Both lengths are bound as integers with no null branch, and getListBank reads them back
        // with getInt.
        stmt.bindLong(6, value.getMinimumLength());
        stmt.bindLong(7, value.getMaximumLength());
        if (value.getErrorMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorMessage());
        }
      }
    };
  }

  @Override
  public Object insertListBank(final List<BankEntity> listBank,
      final Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom that the callable runs as a transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in as one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls back. For example, a list of 3
        // banks whose third insert fails leaves none of the 3 stored.
        db.beginTransaction();
        try {
          insertionAdapterOfBankEntity.insert(listBank);
          db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin no-value result handed back to the suspended caller.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getListBank(final Continuation<? super List<BankEntity>> continuation) {
    final String _sql = "SELECT * FROM Bank";
    // Takes a pooled query with 0 bind arguments; it must be released after use, which the inner
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be aborted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<BankEntity>>() {
      @Override
      public List<BankEntity> call() throws Exception {
        // The read runs inside a transaction to match the true flag passed to execute; it is
        // marked successful only after every row has been mapped.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow
            // fails straight away if a column is missing, instead of reading the wrong column.
            final int _cursorIndexOfCodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "codeNumber");
            final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
            final int _cursorIndexOfIsHimbara = CursorUtil.getColumnIndexOrThrow(_cursor, "isHimbara");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfInfoBoxMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "infoBoxMessage");
            final int _cursorIndexOfMinimumLength = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumLength");
            final int _cursorIndexOfMaximumLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumLength");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            // The list is sized to the row count; an empty table gives an empty list, not null.
            final List<BankEntity> _result = new ArrayList<BankEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final BankEntity _item;
              final String _tmpCodeNumber;
              // A NULL cell becomes a null string, and any other value is read as text.
              if (_cursor.isNull(_cursorIndexOfCodeNumber)) {
                _tmpCodeNumber = null;
              } else {
                _tmpCodeNumber = _cursor.getString(_cursorIndexOfCodeNumber);
              }
              final String _tmpBankName;
              if (_cursor.isNull(_cursorIndexOfBankName)) {
                _tmpBankName = null;
              } else {
                _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
              }
              final boolean _tmpIsHimbara;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsHimbara);
              // Any non-zero stored value gives true, so 1 → true and 0 → false.
              _tmpIsHimbara = _tmp != 0;
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpInfoBoxMessage;
              if (_cursor.isNull(_cursorIndexOfInfoBoxMessage)) {
                _tmpInfoBoxMessage = null;
              } else {
                _tmpInfoBoxMessage = _cursor.getString(_cursorIndexOfInfoBoxMessage);
              }
              final int _tmpMinimumLength;
              _tmpMinimumLength = _cursor.getInt(_cursorIndexOfMinimumLength);
              final int _tmpMaximumLength;
              _tmpMaximumLength = _cursor.getInt(_cursorIndexOfMaximumLength);
              final String _tmpErrorMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              // Arguments must follow the constructor's parameter order: code, name, flag, image,
              // info box, minimum, maximum, error.
              _item = new BankEntity(_tmpCodeNumber,_tmpBankName,_tmpIsHimbara,_tmpImageUrl,_tmpInfoBoxMessage,_tmpMinimumLength,_tmpMaximumLength,_tmpErrorMessage);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query released even if mapping throws, before the outer
            // finally ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: every column maps straight to a string, an int or a boolean stored as
   * an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
