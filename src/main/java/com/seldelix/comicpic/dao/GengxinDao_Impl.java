/*
 * Persists GengxinBean rows through Room. Beans are turned into bound SQL parameters on write, and
 * each cursor row is turned back into a bean on read. The constructor builds three reusable
 * statements that the public methods share: an upsert, a delete by id, and a delete of every row.
 * Each write method opens a transaction, marks it successful only after the statement has run, and
 * ends it in finally, so a statement that throws leaves nothing committed. getAll reads rows
 * through __entityCursorConverter, which fills the same four columns the insert binds.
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

import com.seldelix.comicpic.entitys.GengxinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the id, title, content and picture columns of the GengxinBean table.
 */
@SuppressWarnings("unchecked")
public final class GengxinDao_Impl implements GengxinDao {
  /**
   * Database every statement runs against; it also owns the transactions opened by the write
   * methods.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter: a row with a matching id is replaced instead of causing a conflict error.
   */
  private final EntityInsertionAdapter<GengxinBean> __insertionAdapterOfGengxinBean;

  /**
   * Deletes by primary key only, so a bean's title, content and picture play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<GengxinBean> __deletionAdapterOfGengxinBean;

  /**
   * Shared DELETE statement, acquired and released around each deleteAll call so the compiled
   * statement is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GengxinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGengxinBean = new EntityInsertionAdapter<GengxinBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign a new id to a bean whose id is 0.
        return "INSERT OR REPLACE INTO `GengxinBean` (`id`,`title`,`content`,`picture`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GengxinBean value) {
        // Example: id 7 replaces row 7, while id 0 turns into NULL and SQLite picks the next id.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a null title is stored as SQL NULL through bindNull
        // instead.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
      }
    };
    this.__deletionAdapterOfGengxinBean = new EntityDeletionOrUpdateAdapter<GengxinBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GengxinBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GengxinBean value) {
        // A bean whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GengxinBean";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The bean's columns are plain ints and strings, so no type converters are listed.
    return Collections.emptyList();
  }

  @Override
  public void insert(GengxinBean word) {
    // Room's check against running this blocking call inside a suspending transaction; it happens
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGengxinBean.insert(word);
      // Without this mark endTransaction rolls the insert back; if insert throws, the mark is
      // skipped and nothing is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<GengxinBean> word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any bean leaves none of them
      // stored.
      __insertionAdapterOfGengxinBean.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GengxinBean... word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per bean; an empty array deletes nothing and still commits.
      __deletionAdapterOfGengxinBean.handleMultiple(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, inside finally, so the statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GengxinBean> getAll() {
    final String _sql = "SELECT * FROM GengxinBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count presizes the list; an empty table yields an empty list, not null.
      final List<GengxinBean> _result = new ArrayList<GengxinBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  private GengxinBean __entityCursorConverter(Cursor _cursor) {
    // Indexes are looked up by column name, so a missing column throws instead of reading a wrong
    // position.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
    final GengxinBean _item = new GengxinBean();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    // Columns holding SQL NULL leave the matching field null rather than an empty string.
    _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
    _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    _item.setPicture(_cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture));
    return _item;
  }
}
