/*
 * Room's concrete database: it builds the SQLite open helper whose delegate creates, drops and
 * opens the four entity tables, registers them with the invalidation tracker, and hands out one
 * lazily made DAO of each kind. Opening goes through RoomOpenHelper, which compares the identity
 * hash stored in room_master_table with the expected one and then calls the delegate's onCreate or
 * onOpen. Those methods forward to the callbacks added on the builder, which is how
 * DataBaseManager's creation flag gets set.
 */
package com.seldelix.comicpic.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DataBaseManager_Impl extends DataBaseManager {
  /**
   * The DAO fields are volatile so that the unsynchronized first check in each getter sees a fully
   * built instance published by another thread.
   */
  private volatile TemplateDao _templateDao;

  private volatile HuiHuaDao _huiHuaDao;

  private volatile WallPaperDao _wallPaperDao;

  private volatile GengxinDao _gengxinDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 1 is written as the SQLite file's version; opening a file that holds a different version
    // makes RoomOpenHelper look for migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS skips a table that already exists, so changing a column here
        // leaves existing files with the old table unless the version and identity hash change as
        // well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `src` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HuiHuaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `picture` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallPaperBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `url` TEXT, `photographer` TEXT, `photographer_url` TEXT, `photographer_id` INTEGER NOT NULL, `avg_color` TEXT, `src` TEXT, `liked` INTEGER NOT NULL, `alt` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GengxinBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `content` TEXT, `picture` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps one row, id 42, holding the identity hash that RoomOpenHelper
        // checks on each open; INSERT OR REPLACE keeps it to that single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1b0f3a8c2e4f6a9b7c1d3e5f7a9b2c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a destructive migration; once all four tables are dropped, the callbacks are
        // told so they can react.
        db.execSQL("DROP TABLE IF EXISTS `TemplateModel`");
        db.execSQL("DROP TABLE IF EXISTS `HuiHuaBean`");
        db.execSQL("DROP TABLE IF EXISTS `WallPaperBean`");
        db.execSQL("DROP TABLE IF EXISTS `GengxinBean`");
        // Read into a local once; it may be null when the builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file; DataBaseManager's callback is reached
        // from this loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts and before any callback can run
        // queries through the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room drops any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "5d1b0f3a8c2e4f6a9b7c1d3e5f7a9b2c", "a4c6e8f0b2d4f6a8c0e2b4d6f8a0c2e4");
    // The name comes from config, so the file is the one named in the builder, learning.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty; the tracker watches the four tables
    // by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TemplateModel","HuiHuaBean","WallPaperBean","GengxinBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // DataBaseManager's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TemplateModel`");
      _db.execSQL("DELETE FROM `HuiHuaBean`");
      _db.execSQL("DELETE FROM `WallPaperBean`");
      _db.execSQL("DELETE FROM `GengxinBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back to the main file; VACUUM then shrinks it,
      // but it cannot run inside a transaction, so it is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converters it needs; Room uses this map to check that every
    // required converter was given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HuiHuaDao.class, HuiHuaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallPaperDao.class, WallPaperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GengxinDao.class, GengxinDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so the spec set and the migration list both stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TemplateDao getTemplateDao() {
    // Double-checked creation: the lock is taken only while the DAO is still null, and the second
    // check stops two threads from each building one.
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  @Override
  public HuiHuaDao getHuiHuaDao() {
    // Same double-checked pattern, so at most one HuiHuaDao_Impl is ever built per database.
    if (_huiHuaDao != null) {
      return _huiHuaDao;
    } else {
      synchronized(this) {
        if(_huiHuaDao == null) {
          _huiHuaDao = new HuiHuaDao_Impl(this);
        }
        return _huiHuaDao;
      }
    }
  }

  @Override
  public WallPaperDao getWallPaperDao() {
    // The lock is on this database, shared by all four getters, so creating one DAO briefly blocks
    // the others' first creation.
    if (_wallPaperDao != null) {
      return _wallPaperDao;
    } else {
      synchronized(this) {
        if(_wallPaperDao == null) {
          _wallPaperDao = new WallPaperDao_Impl(this);
        }
        return _wallPaperDao;
      }
    }
  }

  @Override
  public GengxinDao getGengXinDao() {
    // The method is getGengXinDao while the field is _gengxinDao; the names differ only in letter
    // case.
    if (_gengxinDao != null) {
      return _gengxinDao;
    } else {
      synchronized(this) {
        if(_gengxinDao == null) {
          _gengxinDao = new GengxinDao_Impl(this);
        }
        return _gengxinDao;
      }
    }
  }
}
