/*
 * Persists HuiHuaBean rows through Room. Writes bind a bean's fields to SQL parameters, and reads
 * turn cursor rows back into beans. Three statements built in the constructor are shared by the
 * methods: an upsert, a delete by id, and a delete of every row. Each write runs inside its own
 * transaction that commits only if the statement completes. Both queries, findByTitle and getAll,
 * convert rows through __entityCursorConverter and free their cursor and pooled query in finally.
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

import com.seldelix.comicpic.entitys.HuiHuaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the id, title, content and picture columns of the HuiHuaBean table.
 */
@SuppressWarnings("unchecked")
public final class HuiHuaDao_Impl implements HuiHuaDao {
  /**
   * Database that runs every statement and owns the transactions opened by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter: a row with the same id is overwritten rather than rejected.
   */
  private final EntityInsertionAdapter<HuiHuaBean> __insertionAdapterOfHuiHuaBean;

  /**
   * Matches rows by id alone; the bean's other fields do not affect which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<HuiHuaBean> __deletionAdapterOfHuiHuaBean;

  /**
   * Reused DELETE statement that deleteAll must acquire and release on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HuiHuaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuiHuaBean = new EntityInsertionAdapter<HuiHuaBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign a new id to a bean whose id is 0.
        return "INSERT OR REPLACE INTO `HuiHuaBean` (`id`,`title`,`content`,`picture`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuiHuaBean value) {
        // Example: id 3 overwrites row 3, while id 0 becomes NULL through nullif and receives a
        // new id.
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so a missing title is written as SQL NULL.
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
    this.__deletionAdapterOfHuiHuaBean = new EntityDeletionOrUpdateAdapter<HuiHuaBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HuiHuaBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuiHuaBean value) {
        // Deleting a bean whose id is absent leaves the table unchanged.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HuiHuaBean";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Only int and String columns are mapped, so no converters are required.
    return Collections.emptyList();
  }

  @Override
  public void insert(HuiHuaBean word) {
    // Room guard against blocking database work inside a suspending transaction, checked before
    // the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHuiHuaBean.insert(word);
      // Only this mark makes endTransaction commit; a thrown insert skips it and the row is rolled
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<HuiHuaBean> word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans share one transaction: either every row is written or, on a failure, none is.
      __insertionAdapterOfHuiHuaBean.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(HuiHuaBean... word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the delete once per bean in the array; an empty array commits with no change.
      __deletionAdapterOfHuiHuaBean.handleMultiple(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after the transaction ends, in finally, so it returns to the pool
    // even if the delete fails.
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
  public HuiHuaBean findByTitle(String title) {
    final String _sql = "select * from HuiHuaBean where title ==? ";
    // Declares one bind argument to match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null title binds SQL NULL, and NULL equals nothing, so findByTitle(null) returns null.
    if (title == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, title);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is used directly rather than copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read; no match gives null.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HuiHuaBean> getAll() {
    final String _sql = "SELECT * FROM HuiHuaBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, never null.
      final List<HuiHuaBean> _result = new ArrayList<HuiHuaBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private HuiHuaBean __entityCursorConverter(Cursor _cursor) {
    // Column positions are resolved by name; a missing column throws instead of reading the wrong
    // field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
    final HuiHuaBean _item = new HuiHuaBean();
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    // SQL NULL in title, content or picture stays null in the bean.
    _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
    _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
    _item.setPicture(_cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture));
    return _item;
  }
}
