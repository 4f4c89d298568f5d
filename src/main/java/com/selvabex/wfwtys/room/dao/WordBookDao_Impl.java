/*
 * Stores and loads the notebook's Word rows in word_entity through Room, written by hand in the
 * style of the generated AddBookDao_Impl because Room's annotation processor is not run here.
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

import com.selvabex.wfwtys.bean.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs each WordBookDao call on the given Room database: inserts and deletes go through statement
 * adapters inside a transaction, and getAllDesc maps cursor rows back into Word objects.
 */
public final class WordBookDao_Impl implements WordBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Word> __insertionAdapterOfWord;

  private final EntityDeletionOrUpdateAdapter<Word> __deletionAdapterOfWord;

  public WordBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWord = new EntityInsertionAdapter<Word>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id: a
        // Word with id 0 gets 8 once ids up to 7 have been used, while a Word with id 5 keeps 5
        // and, if row 5 exists, OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `word_entity` (`id`,`word`,`meaning`,`example`,`phoneticEn`,`phoneticAm`,`pronunciationEn`,`pronunciationAm`,`isLearned`,`timeRecite`,`isAddNote`,`time`,`typeBook`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        // Indices 1 to 13 follow the column list in createQuery; reordering one without the other
        // stores fields in the wrong columns.
        stmt.bindLong(1, value.getId());
        // word is bound without a null check, as its column is NOT NULL.
        stmt.bindString(2, value.getWord());
        bindNullable(stmt, 3, value.getMeaning());
        bindNullable(stmt, 4, value.getExample());
        bindNullable(stmt, 5, value.getPhoneticEn());
        bindNullable(stmt, 6, value.getPhoneticAm());
        bindNullable(stmt, 7, value.getPronunciationEn());
        bindNullable(stmt, 8, value.getPronunciationAm());
        // Booleans are stored as 1 or 0 and read back as non-zero in getAllDesc.
        stmt.bindLong(9, value.isLearned() ? 1 : 0);
        stmt.bindLong(10, value.getTimeRecite());
        stmt.bindLong(11, value.isAddNote() ? 1 : 0);
        stmt.bindLong(12, value.getTime());
        stmt.bindLong(13, value.getTypeBook());
      }
    };
    this.__deletionAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so the other fields of the Word passed in may differ
        // from the stored ones.
        return "DELETE FROM `word_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Optional text fields become SQL NULL instead of being bound as strings, so a Word lacking them
   * leaves the nullable columns null.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * No type converters are needed; MyRoomDatabase_Impl registers this list for WordBookDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertEntity(final Word entity) {
    // The write runs in its own transaction; if insert throws, setTransactionSuccessful is skipped
    // and endTransaction in the finally block rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWord.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final Word entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this Word's id; finding no such row is not an error.
      __deletionAdapterOfWord.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Word> getAllDesc() {
    final String _sql = "SELECT * FROM word_entity ORDER BY time DESC";
    // A pooled query with no arguments, handed back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it into memory; null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, so the order in which SELECT * returns them does not
      // matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
      final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
      final int _cursorIndexOfPhoneticEn = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneticEn");
      final int _cursorIndexOfPhoneticAm = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneticAm");
      final int _cursorIndexOfPronunciationEn = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciationEn");
      final int _cursorIndexOfPronunciationAm = CursorUtil.getColumnIndexOrThrow(_cursor, "pronunciationAm");
      final int _cursorIndexOfIsLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "isLearned");
      final int _cursorIndexOfTimeRecite = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRecite");
      final int _cursorIndexOfIsAddNote = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddNote");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTypeBook = CursorUtil.getColumnIndexOrThrow(_cursor, "typeBook");
      // Sized to the row count; with no rows the result is an empty list, never null.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Word _item = new Word();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        // Nullable columns are checked with isNull first so a missing value stays null on the
        // Word.
        _item.setMeaning(_cursor.isNull(_cursorIndexOfMeaning) ? null : _cursor.getString(_cursorIndexOfMeaning));
        _item.setExample(_cursor.isNull(_cursorIndexOfExample) ? null : _cursor.getString(_cursorIndexOfExample));
        _item.setPhoneticEn(_cursor.isNull(_cursorIndexOfPhoneticEn) ? null : _cursor.getString(_cursorIndexOfPhoneticEn));
        _item.setPhoneticAm(_cursor.isNull(_cursorIndexOfPhoneticAm) ? null : _cursor.getString(_cursorIndexOfPhoneticAm));
        _item.setPronunciationEn(_cursor.isNull(_cursorIndexOfPronunciationEn) ? null : _cursor.getString(_cursorIndexOfPronunciationEn));
        _item.setPronunciationAm(_cursor.isNull(_cursorIndexOfPronunciationAm) ? null : _cursor.getString(_cursorIndexOfPronunciationAm));
        _item.setLearned(_cursor.getInt(_cursorIndexOfIsLearned) != 0);
        // timeRecite and time are read as long, matching bindLong on insert.
        _item.setTimeRecite(_cursor.getLong(_cursorIndexOfTimeRecite));
        _item.setAddNote(_cursor.getInt(_cursorIndexOfIsAddNote) != 0);
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setTypeBook(_cursor.getInt(_cursorIndexOfTypeBook));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so neither the cursor nor the pooled statement is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
