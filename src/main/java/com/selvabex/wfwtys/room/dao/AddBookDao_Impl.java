/*
 * Stores and loads AddBookBean records in the SQLite table add_entity through Room, using the
 * RoomDatabase passed to the constructor. The constructor prepares three statement adapters, for
 * insert, delete and update, that all share that database. Each write method wraps a single
 * adapter call in its own transaction. Each read method runs a fixed SELECT, copies every cursor
 * row field by field into a new bean, and then closes the cursor and releases the pooled query.
 */
package com.selvabex.wfwtys.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvabex.wfwtys.bean.AddBookBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AddBookDao. Its column names, and the bind order its adapters rely on, must stay in
 * step with the add_entity table, because every read looks its columns up by name.
 */
public final class AddBookDao_Impl implements AddBookDao {
  /**
   * This one database is shared by the three adapters and by every query, so all reads and writes
   * go through the same connection handling and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Turns a bean into one INSERT row. It is used by both insertEntity and insertAll.
   */
  private final EntityInsertionAdapter<AddBookBean> __insertionAdapterOfAddBookBean;

  /**
   * Deletes only by the id column, so the bean's other fields play no part in which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<AddBookBean> __deletionAdapterOfAddBookBean;

  /**
   * Rewrites every column of the row whose id matches the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<AddBookBean> __updateAdapterOfAddBookBean;

  public AddBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddBookBean = new EntityInsertionAdapter<AddBookBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as SQL NULL, so the column's own default or key assignment
        // takes over. A bean with id 0 inserts NULL, while id 7 inserts 7. With OR ABORT, a
        // constraint conflict ends the statement with an exception instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `add_entity` (`id`,`time`,`imagId`,`imageAdd`,`name`,`wordName`,`detail`,`type`,`isAdd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddBookBean value) {
        // Placeholders are numbered from 1 in the same order as the column list above. Moving a
        // bind without also changing the query would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        // imagId and imageAdd are nullable Integers. A null is bound as SQL NULL, whereas passing
        // it to bindLong would fail while unboxing.
        if (value.getImagId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getImagId());
        }
        if (value.getImageAdd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImageAdd());
        }
        // For the three text columns, a null bean field becomes SQL NULL, not an empty string.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getWordName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWordName());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetail());
        }
        stmt.bindLong(8, value.getType());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read methods turn any non-zero value back into true.
        _tmp = value.isAdd() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__deletionAdapterOfAddBookBean = new EntityDeletionOrUpdateAdapter<AddBookBean>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement affects nothing and no error is raised.
        return "DELETE FROM `add_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddBookBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAddBookBean = new EntityDeletionOrUpdateAdapter<AddBookBean>(__db) {
      @Override
      public String createQuery() {
        // The new values come from parameters 1 to 9, and parameter 10 picks the row. Both id
        // slots take the same bean id, so the key is written back unchanged.
        return "UPDATE OR ABORT `add_entity` SET `id` = ?,`time` = ?,`imagId` = ?,`imageAdd` = ?,`name` = ?,`wordName` = ?,`detail` = ?,`type` = ?,`isAdd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddBookBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getImagId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getImagId());
        }
        if (value.getImageAdd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImageAdd());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getWordName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWordName());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetail());
        }
        stmt.bindLong(8, value.getType());
        final int _tmp;
        _tmp = value.isAdd() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The tenth parameter fills the WHERE clause, so the row is matched by the bean's current
        // id.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to an int, long, Integer, String or
   * boolean, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertEntity(final AddBookBean entity) {
    // Room checks here that the call is not made from inside a suspending transaction. The same
    // check appears at the start of every method in this class.
    __db.assertNotSuspendingTransaction();
    // The order is fixed. The insert runs first, and success is marked only if it returns
    // normally. endTransaction in finally commits on success and rolls back if the insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddBookBean.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AddBookBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any row aborts, the rows already inserted
      // from the same list are rolled back too. An empty list commits an empty transaction.
      __insertionAdapterOfAddBookBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final AddBookBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows that handle reports is discarded, so callers cannot tell
      // whether a row was actually removed.
      __deletionAdapterOfAddBookBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntity(final AddBookBean entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose id matches no row changes nothing and still commits without error.
      __updateAdapterOfAddBookBean.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AddBookBean> getAllAsc() {
    // Oldest records come first. Rows with equal time have no guaranteed relative order.
    final String _sql = "SELECT * FROM add_entity ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction, so it sees whatever has been committed at
    // that moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than by position. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfImagId = CursorUtil.getColumnIndexOrThrow(_cursor, "imagId");
      final int _cursorIndexOfImageAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAdd");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "wordName");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      // The list is sized from the row count up front, so an empty table yields an empty list
      // rather than null.
      final List<AddBookBean> _result = new ArrayList<AddBookBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddBookBean _item;
        _item = new AddBookBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final Integer _tmpImagId;
        // Without this isNull check, getInt would read SQL NULL as 0 and the bean could not tell a
        // missing value from a stored 0.
        if (_cursor.isNull(_cursorIndexOfImagId)) {
          _tmpImagId = null;
        } else {
          _tmpImagId = _cursor.getInt(_cursorIndexOfImagId);
        }
        _item.setImagId(_tmpImagId);
        final Integer _tmpImageAdd;
        if (_cursor.isNull(_cursorIndexOfImageAdd)) {
          _tmpImageAdd = null;
        } else {
          _tmpImageAdd = _cursor.getInt(_cursorIndexOfImageAdd);
        }
        _item.setImageAdd(_tmpImageAdd);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpWordName;
        if (_cursor.isNull(_cursorIndexOfWordName)) {
          _tmpWordName = null;
        } else {
          _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        }
        _item.setWordName(_tmpWordName);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsAdd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        // Any non-zero stored value counts as true. For example, 2 maps to true and 0 maps to
        // false.
        _tmpIsAdd = _tmp != 0;
        _item.setAdd(_tmpIsAdd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the statement is
      // returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AddBookBean> getAllDesc() {
    // Uses the same row mapping as getAllAsc, only ordered newest first by time.
    final String _sql = "SELECT * FROM add_entity ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfImagId = CursorUtil.getColumnIndexOrThrow(_cursor, "imagId");
      final int _cursorIndexOfImageAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAdd");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "wordName");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      final List<AddBookBean> _result = new ArrayList<AddBookBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddBookBean _item;
        _item = new AddBookBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final Integer _tmpImagId;
        if (_cursor.isNull(_cursorIndexOfImagId)) {
          _tmpImagId = null;
        } else {
          _tmpImagId = _cursor.getInt(_cursorIndexOfImagId);
        }
        _item.setImagId(_tmpImagId);
        final Integer _tmpImageAdd;
        if (_cursor.isNull(_cursorIndexOfImageAdd)) {
          _tmpImageAdd = null;
        } else {
          _tmpImageAdd = _cursor.getInt(_cursorIndexOfImageAdd);
        }
        _item.setImageAdd(_tmpImageAdd);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpWordName;
        if (_cursor.isNull(_cursorIndexOfWordName)) {
          _tmpWordName = null;
        } else {
          _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        }
        _item.setWordName(_tmpWordName);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpIsAdd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        _tmpIsAdd = _tmp != 0;
        _item.setAdd(_tmpIsAdd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AddBookBean getLastWeight() {
    // Picks the single row with the largest time. LIMIT 1 stops SQLite from returning more than
    // that one row.
    final String _sql = "SELECT * FROM add_entity ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfImagId = CursorUtil.getColumnIndexOrThrow(_cursor, "imagId");
      final int _cursorIndexOfImageAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "imageAdd");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfWordName = CursorUtil.getColumnIndexOrThrow(_cursor, "wordName");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
      final AddBookBean _result;
      // On an empty table moveToFirst returns false and the method returns null, so callers must
      // check for null before using the result.
      if (_cursor.moveToFirst()) {
        _result = new AddBookBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final Integer _tmpImagId;
        if (_cursor.isNull(_cursorIndexOfImagId)) {
          _tmpImagId = null;
        } else {
          _tmpImagId = _cursor.getInt(_cursorIndexOfImagId);
        }
        _result.setImagId(_tmpImagId);
        final Integer _tmpImageAdd;
        if (_cursor.isNull(_cursorIndexOfImageAdd)) {
          _tmpImageAdd = null;
        } else {
          _tmpImageAdd = _cursor.getInt(_cursorIndexOfImageAdd);
        }
        _result.setImageAdd(_tmpImageAdd);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpWordName;
        if (_cursor.isNull(_cursorIndexOfWordName)) {
          _tmpWordName = null;
        } else {
          _tmpWordName = _cursor.getString(_cursorIndexOfWordName);
        }
        _result.setWordName(_tmpWordName);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpIsAdd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
        _tmpIsAdd = _tmp != 0;
        _result.setAdd(_tmpIsAdd);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCount() {
    // COUNT(*) counts every row, including rows whose nullable columns are all NULL.
    final String _sql = "SELECT COUNT(*) FROM add_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate COUNT always returns exactly one row, so the fallback of 0 only guards
      // against an unexpected empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every path through this method.
      _cursor.close();
      _statement.release();
    }
  }
}
