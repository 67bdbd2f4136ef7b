/*
 * Implements WallPaperDao with Room statements that copy each WallPaperBean property to the column
 * of the same name through getters and setters, with liked stored as an integer. The constructor
 * prepares insert, delete and update adapters plus one shared DELETE. Each write method wraps its
 * adapter call in a transaction that commits only once setTransactionSuccessful is reached. getAll
 * walks a cursor, looks columns up by name once and fills a new bean per row; apart from these
 * prepared objects, no state is kept between calls.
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

import com.seldelix.comicpic.entitys.WallPaperBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WallPaperDao_Impl implements WallPaperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WallPaperBean> __insertionAdapterOfWallPaperBean;

  private final EntityDeletionOrUpdateAdapter<WallPaperBean> __deletionAdapterOfWallPaperBean;

  private final EntityDeletionOrUpdateAdapter<WallPaperBean> __updateAdapterOfWallPaperBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WallPaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallPaperBean = new EntityInsertionAdapter<WallPaperBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite fills with a new key for an
        // integer primary key column; any other id overwrites the row that already has it.
        return "INSERT OR REPLACE INTO `WallPaperBean` (`id`,`width`,`height`,`url`,`photographer`,`photographer_url`,`photographer_id`,`avg_color`,`src`,`liked`,`alt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallPaperBean value) {
        // id, width, height and photographer_id are bound with no null check, so these columns
        // always receive a number.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidth());
        stmt.bindLong(3, value.getHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getPhotographer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotographer());
        }
        if (value.getPhotographer_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotographer_url());
        }
        stmt.bindLong(7, value.getPhotographer_id());
        if (value.getAvg_color() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvg_color());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrc());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false; getAll reads any nonzero value back
        // as true.
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getAlt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlt());
        }
      }
    };
    this.__deletionAdapterOfWallPaperBean = new EntityDeletionOrUpdateAdapter<WallPaperBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in a delete; other fields of the passed bean are ignored, and a
        // bean whose id is not in the table deletes nothing.
        return "DELETE FROM `WallPaperBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallPaperBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWallPaperBean = new EntityDeletionOrUpdateAdapter<WallPaperBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict instead of replacing rows, unlike
        // the insert adapter.
        return "UPDATE OR ABORT `WallPaperBean` SET `id` = ?,`width` = ?,`height` = ?,`url` = ?,`photographer` = ?,`photographer_url` = ?,`photographer_id` = ?,`avg_color` = ?,`src` = ?,`liked` = ?,`alt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallPaperBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWidth());
        stmt.bindLong(3, value.getHeight());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getPhotographer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhotographer());
        }
        if (value.getPhotographer_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotographer_url());
        }
        stmt.bindLong(7, value.getPhotographer_id());
        if (value.getAvg_color() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvg_color());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSrc());
        }
        final int _tmp;
        _tmp = value.isLiked() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getAlt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlt());
        }
        // Binds the WHERE id with the same value as slot 1, so an update never moves a row to a
        // different id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WallPaperBean";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast when called inside a suspending transaction, before the shared statement is
    // acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the statement is released in the same finally block, so it
      // goes back for reuse even if the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WallPaperBean> getAll() {
    final String _sql = "SELECT * FROM WallPaperBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Plain query with no cursor copy and no cancellation signal; the finally block must close the
    // cursor and release the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name; a column missing from the table throws instead of
      // misreading data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPhotographer = CursorUtil.getColumnIndexOrThrow(_cursor, "photographer");
      final int _cursorIndexOfPhotographerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photographer_url");
      final int _cursorIndexOfPhotographerId = CursorUtil.getColumnIndexOrThrow(_cursor, "photographer_id");
      final int _cursorIndexOfAvgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_color");
      final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      // Presized to the row count; an empty table returns an empty list.
      final List<WallPaperBean> _result = new ArrayList<WallPaperBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WallPaperBean _item;
        _item = new WallPaperBean();
        // Number columns are read with getInt and no null check, unlike the string columns, where
        // NULL is kept as null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
        _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.setUrl(null);
        } else {
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        }
        if (_cursor.isNull(_cursorIndexOfPhotographer)) {
          _item.setPhotographer(null);
        } else {
          _item.setPhotographer(_cursor.getString(_cursorIndexOfPhotographer));
        }
        if (_cursor.isNull(_cursorIndexOfPhotographerUrl)) {
          _item.setPhotographer_url(null);
        } else {
          _item.setPhotographer_url(_cursor.getString(_cursorIndexOfPhotographerUrl));
        }
        _item.setPhotographer_id(_cursor.getInt(_cursorIndexOfPhotographerId));
        if (_cursor.isNull(_cursorIndexOfAvgColor)) {
          _item.setAvg_color(null);
        } else {
          _item.setAvg_color(_cursor.getString(_cursorIndexOfAvgColor));
        }
        if (_cursor.isNull(_cursorIndexOfSrc)) {
          _item.setSrc(null);
        } else {
          _item.setSrc(_cursor.getString(_cursorIndexOfSrc));
        }
        final int _tmp;
        // Inverse of the 1/0 binding on insert: e.g. a stored 1 or 5 gives true, a stored 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfLiked);
        _item.setLiked(_tmp != 0);
        if (_cursor.isNull(_cursorIndexOfAlt)) {
          _item.setAlt(null);
        } else {
          _item.setAlt(_cursor.getString(_cursorIndexOfAlt));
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
  public void delete(WallPaperBean... wallPaperBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per bean, all inside this transaction, so a failure part way leaves no beans
      // deleted.
      __deletionAdapterOfWallPaperBean.handleMultiple(wallPaperBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<WallPaperBean> words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the replacing insert once per bean, all committed together, and returns no row ids;
      // e.g. two beans with id 7 leave only the second, while each bean with id 0 gets its own new
      // row.
      __insertionAdapterOfWallPaperBean.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(WallPaperBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-bean form; an id of 0 still becomes a new row through nullif.
      __insertionAdapterOfWallPaperBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
