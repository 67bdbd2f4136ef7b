/*
 * Implements TemplateDao with Room statements that map BoardRecord fields to TemplateModel
 * columns: recordId to id, title to title and content to src. The constructor prepares one adapter
 * or shared statement per write. Each public method first checks that it is not inside a
 * suspending transaction, then opens a transaction, runs its statement and marks success before
 * ending it, so a failure rolls the whole call back. getAll reads columns by name and builds a new
 * BoardRecord for each row.
 */
package com.seldelix.comicpic.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draletro.picturepx.model.BoardRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TemplateDao_Impl implements TemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BoardRecord> __insertionAdapterOfBoardRecord;

  private final EntityDeletionOrUpdateAdapter<BoardRecord> __deletionAdapterOfBoardRecord;

  private final EntityDeletionOrUpdateAdapter<BoardRecord> __updateAdapterOfBoardRecord;

  /**
   * One compiled DELETE reused across deleteAll calls; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBoardRecord = new EntityInsertionAdapter<BoardRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateModel` (`id`,`title`,`src`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardRecord value) {
        // Nullable fields are bound with bindNull instead of bindLong or bindString, because
        // unboxing a null Long for bindLong would throw; a null recordId reaches the id column as
        // NULL.
        if (value.recordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.recordId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
      }
    };
    this.__deletionAdapterOfBoardRecord = new EntityDeletionOrUpdateAdapter<BoardRecord>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, so only recordId of a passed record matters; a null id binds
        // NULL, and `id = NULL` matches no row.
        return "DELETE FROM `TemplateModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardRecord value) {
        if (value.recordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.recordId);
        }
      }
    };
    this.__updateAdapterOfBoardRecord = new EntityDeletionOrUpdateAdapter<BoardRecord>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, slot 1 as the new value and slot 4 to select the row, both from
        // recordId; OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `TemplateModel` SET `id` = ?,`title` = ?,`src` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BoardRecord value) {
        if (value.recordId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.recordId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        if (value.recordId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.recordId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TemplateModel";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws before any statement is taken if this blocking call runs inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the statement is then released in the same finally block,
      // so it returns for reuse even if the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BoardRecord> getAll() {
    final String _sql = "SELECT * FROM TemplateModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the finally block closes the cursor and returns
    // the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong slot.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
      // Sized to the row count, so an empty table yields an empty list, never null.
      final List<BoardRecord> _result = new ArrayList<BoardRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BoardRecord _item;
        _item = new BoardRecord();
        // recordId is a boxed Long, so a NULL id stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _item.recordId = null;
        } else {
          _item.recordId = _cursor.getLong(_cursorIndexOfRecordId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(BoardRecord... recode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the delete once per record, all in this one transaction, so either every
      // delete commits or none does.
      __deletionAdapterOfBoardRecord.handleMultiple(recode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<BoardRecord> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A record whose id matches an existing row replaces it; e.g. two records give a two-slot
      // array of their row ids.
      long[] _result = __insertionAdapterOfBoardRecord.insertAndReturnIdsArray(words);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(BoardRecord recode) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBoardRecord.insert(recode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
