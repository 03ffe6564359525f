/*
 * Stores and reads LanguageEntity rows in the `languages` table through one RoomDatabase handle.
 * Writes use statement holders built once in the constructor, and each write runs in its own
 * transaction that is committed only when the statement finishes without throwing. Reads map every
 * cursor row, field by field, into a new LanguageEntity. Booleans are stored as 0/1 integers and
 * read back as nonzero = true. The blocking methods run on the caller's thread. The observe
 * methods return LiveData whose query is run again whenever the `languages` table is invalidated.
 */
package com.elrelin.neonledkeyboard.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import entity.LanguageEntity;

/**
 * Each instance is tied to the database passed to the constructor. Every method below reuses the
 * same four statement holders, so one instance can serve repeated calls without rebuilding SQL
 * text.
 */
public final class LanguageDaoImpl implements LanguageDao {
  /**
   * The single database handle shared by all reads, writes and transactions in this class. Every
   * transaction begun here is ended on the same handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 15 columns of a LanguageEntity. The column list in its INSERT text and the bind
   * positions in its bind method must stay in the same order, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<LanguageEntity> __insertionAdapterOfLanguage;

  /**
   * Rewrites every column of an existing row, matching the row by its id. It changes nothing for
   * an entity whose id has no row.
   */
  private final EntityDeletionOrUpdateAdapter<LanguageEntity> __updateAdapterOfLanguage;

  /**
   * Holds the two-parameter DELETE. The compiled statement is handed out by acquire and must be
   * given back by release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocaleAndExtraValues;

  /**
   * Holds the one-parameter UPDATE that switches a locale on. Like the delete holder, it is reused
   * across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEnableLanguage;

  /**
   * Only builds the holder objects. The SQL text of each one is compiled when a statement is first
   * acquired, so a bad query string would only fail on first use.
   */
  public LanguageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo just this statement. nullif(?, 0)
        // sends NULL instead of 0 for id, so an entity whose id is still 0 does not store a
        // literal 0 key.
        return "INSERT OR ABORT INTO `languages` (`displayName`,`extraValues`,`iconRes`,`id`,`isAscii`,`isAuxiliary`,`isEnabled`,`locale`,`name`,`nameRes`,`overrideEnable`,`prefSubtype`,`subtypeId`,`subtypeMode`,`subtypeTag`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LanguageEntity entity) {
        // A null String is bound as SQL NULL. Every nullable text column below follows this
        // pattern, because bindString does not accept null.
        if (entity.displayName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.displayName);
        }
        if (entity.extraValues == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.extraValues);
        }
        // Plain int fields are widened to long for bindLong. They are bound directly, since a Java
        // int can never be null.
        statement.bindLong(3, entity.iconRes);
        // The id is bound as-is, and the nullif in the SQL is what decides the value stored.
        // Example: id 7 stores 7, id 0 stores NULL.
        statement.bindLong(4, entity.id);
        final int _tmp;
        // Booleans become 1 or 0, for example isAscii true binds 1. The readers below turn any
        // nonzero value back into true.
        _tmp = entity.isAscii ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAuxiliary ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isEnabled ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.locale == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.locale);
        }
        if (entity.name == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.name);
        }
        // Positions 10 and 13 are the integer columns nameRes and subtypeId, in the same order as
        // the column list.
        statement.bindLong(10, entity.nameRes);
        final int _tmp_3;
        _tmp_3 = entity.overrideEnable ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        if (entity.prefSubtype == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.prefSubtype);
        }
        statement.bindLong(13, entity.subtypeId);
        if (entity.subtypeMode == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.subtypeMode);
        }
        if (entity.subtypeTag == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.subtypeTag);
        }
      }
    };
    this.__updateAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<LanguageEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: in SET at position 4 and in WHERE at position 16. Both take the
        // entity's own id, so this statement finds a row by id and never changes that row's key.
        return "UPDATE OR ABORT `languages` SET `displayName` = ?,`extraValues` = ?,`iconRes` = ?,`id` = ?,`isAscii` = ?,`isAuxiliary` = ?,`isEnabled` = ?,`locale` = ?,`name` = ?,`nameRes` = ?,`overrideEnable` = ?,`prefSubtype` = ?,`subtypeId` = ?,`subtypeMode` = ?,`subtypeTag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LanguageEntity entity) {
        if (entity.displayName == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.displayName);
        }
        if (entity.extraValues == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.extraValues);
        }
        statement.bindLong(3, entity.iconRes);
        // This binds the SET value for id, which equals the WHERE value bound last. The row keeps
        // its key.
        statement.bindLong(4, entity.id);
        final int _tmp;
        _tmp = entity.isAscii ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAuxiliary ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isEnabled ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        if (entity.locale == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.locale);
        }
        if (entity.name == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.name);
        }
        statement.bindLong(10, entity.nameRes);
        final int _tmp_3;
        _tmp_3 = entity.overrideEnable ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        if (entity.prefSubtype == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.prefSubtype);
        }
        statement.bindLong(13, entity.subtypeId);
        if (entity.subtypeMode == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.subtypeMode);
        }
        if (entity.subtypeTag == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.subtypeTag);
        }
        // The 16th parameter fills the WHERE clause. With id 5, only the row whose id is 5 is
        // rewritten, and an absent id changes 0 rows without an error.
        statement.bindLong(16, entity.id);
      }
    };
    this.__preparedStmtOfDeleteByLocaleAndExtraValues = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns must match for a row to go. A locale with several extraValues loses only
        // the one row that matches the pair.
        final String _query = "DELETE FROM languages WHERE locale = ? AND extraValues = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnableLanguage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isEnabled to 1 on every row with this locale, however many there are. Nothing in
        // this class sets it back to 0 except a full update through the update adapter.
        final String _query = "UPDATE languages SET isEnabled = 1 WHERE locale = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LanguageEntity... languages) {
    // Checks that the caller is not inside a suspending transaction before doing blocking work on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the shared INSERT once per entity, reusing one compiled statement for the whole
      // array.
      __insertionAdapterOfLanguage.insert(languages);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs whether or not the insert threw. It commits only when
      // setTransactionSuccessful was reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LanguageEntity> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanguageEntity... languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A thrown exception for any entity leaves the transaction unmarked, so earlier updates in
      // the same call are rolled back.
      __updateAdapterOfLanguage.handleMultiple(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<LanguageEntity> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLanguage.handleMultiple(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLocaleAndExtraValues(final String locale, final String extraValues) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a new one if that statement is already
    // in use by another call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocaleAndExtraValues.acquire();
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    _argIndex = 2;
    if (extraValues == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extraValues);
    }
    // Parameters are bound before the transaction starts; only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, in the finally block, so it goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteByLocaleAndExtraValues.release(_stmt);
    }
  }

  @Override
  public void enableLanguage(final String locale) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableLanguage.acquire();
    int _argIndex = 1;
    if (locale == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locale);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so a locale with no rows finishes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableLanguage.release(_stmt);
    }
  }

  @Override
  public List<LanguageEntity> getAll() {
    final String _sql = "SELECT * FROM languages ORDER BY displayName";
    // The pooled query object needs 0 bind slots, because this SQL has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready. The null argument means no
    // cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. This way the result does not
      // depend on the column order that SELECT * returns, and a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfExtraValues = CursorUtil.getColumnIndexOrThrow(_cursor, "extraValues");
      final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscii");
      final int _cursorIndexOfIsAuxiliary = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuxiliary");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRes");
      final int _cursorIndexOfOverrideEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideEnable");
      final int _cursorIndexOfPrefSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "prefSubtype");
      final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeId");
      final int _cursorIndexOfSubtypeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeMode");
      final int _cursorIndexOfSubtypeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeTag");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageEntity _item;
        _item = new LanguageEntity();
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.displayName = null;
        } else {
          _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfExtraValues)) {
          _item.extraValues = null;
        } else {
          _item.extraValues = _cursor.getString(_cursorIndexOfExtraValues);
        }
        // Integer columns are read with getInt into int fields. The id read here is the key the
        // database holds, which may differ from the id the entity had before insertion.
        _item.iconRes = _cursor.getInt(_cursorIndexOfIconRes);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
        // Any nonzero stored value reads as true. For example, 1 becomes true and 0 becomes false.
        _item.isAscii = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuxiliary);
        _item.isAuxiliary = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.isEnabled = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _item.locale = null;
        } else {
          _item.locale = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.nameRes = _cursor.getInt(_cursorIndexOfNameRes);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideEnable);
        _item.overrideEnable = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfPrefSubtype)) {
          _item.prefSubtype = null;
        } else {
          _item.prefSubtype = _cursor.getString(_cursorIndexOfPrefSubtype);
        }
        _item.subtypeId = _cursor.getInt(_cursorIndexOfSubtypeId);
        if (_cursor.isNull(_cursorIndexOfSubtypeMode)) {
          _item.subtypeMode = null;
        } else {
          _item.subtypeMode = _cursor.getString(_cursorIndexOfSubtypeMode);
        }
        if (_cursor.isNull(_cursorIndexOfSubtypeTag)) {
          _item.subtypeTag = null;
        } else {
          _item.subtypeTag = _cursor.getString(_cursorIndexOfSubtypeTag);
        }
        // A fresh LanguageEntity is added per row, so callers may change the items without
        // affecting other results.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is returned to its pool even if mapping throws.
      // _statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LanguageEntity>> observeAll() {
    final String _sql = "SELECT * FROM languages ORDER BY displayName";
    // Acquired once here and kept for the whole life of the returned LiveData. Every re-run of the
    // query reuses this one object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what to watch, so a change to any row of `languages` triggers a fresh
    // full query. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"languages"}, false, new Callable<List<LanguageEntity>>() {
      @Override
      public List<LanguageEntity> call() throws Exception {
        // Runs on Room's query executor, not the caller's thread, each time the LiveData
        // refreshes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfExtraValues = CursorUtil.getColumnIndexOrThrow(_cursor, "extraValues");
          final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscii");
          final int _cursorIndexOfIsAuxiliary = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuxiliary");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRes");
          final int _cursorIndexOfOverrideEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideEnable");
          final int _cursorIndexOfPrefSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "prefSubtype");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeId");
          final int _cursorIndexOfSubtypeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeMode");
          final int _cursorIndexOfSubtypeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeTag");
          // Each refresh builds a new list, so observers receive a new object rather than a
          // mutated copy of the previous one.
          final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LanguageEntity _item;
            _item = new LanguageEntity();
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfExtraValues)) {
              _item.extraValues = null;
            } else {
              _item.extraValues = _cursor.getString(_cursorIndexOfExtraValues);
            }
            _item.iconRes = _cursor.getInt(_cursorIndexOfIconRes);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
            _item.isAscii = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuxiliary);
            _item.isAuxiliary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.isEnabled = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _item.locale = null;
            } else {
              _item.locale = _cursor.getString(_cursorIndexOfLocale);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.nameRes = _cursor.getInt(_cursorIndexOfNameRes);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideEnable);
            _item.overrideEnable = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfPrefSubtype)) {
              _item.prefSubtype = null;
            } else {
              _item.prefSubtype = _cursor.getString(_cursorIndexOfPrefSubtype);
            }
            _item.subtypeId = _cursor.getInt(_cursorIndexOfSubtypeId);
            if (_cursor.isNull(_cursorIndexOfSubtypeMode)) {
              _item.subtypeMode = null;
            } else {
              _item.subtypeMode = _cursor.getString(_cursorIndexOfSubtypeMode);
            }
            if (_cursor.isNull(_cursorIndexOfSubtypeTag)) {
              _item.subtypeTag = null;
            } else {
              _item.subtypeTag = _cursor.getString(_cursorIndexOfSubtypeTag);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays held because later refreshes run
          // it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LanguageEntity> getEnabled(final int enabled) {
    final String _sql = "SELECT * FROM languages WHERE isEnabled = ? ORDER BY displayName";
    // One bind slot is reserved for the isEnabled parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long into slot 1 before the query runs.
    _statement.bindLong(_argIndex, enabled);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread, like getAll. The same name-based column mapping follows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfExtraValues = CursorUtil.getColumnIndexOrThrow(_cursor, "extraValues");
      final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscii");
      final int _cursorIndexOfIsAuxiliary = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuxiliary");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRes");
      final int _cursorIndexOfOverrideEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideEnable");
      final int _cursorIndexOfPrefSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "prefSubtype");
      final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeId");
      final int _cursorIndexOfSubtypeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeMode");
      final int _cursorIndexOfSubtypeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeTag");
      final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageEntity _item;
        _item = new LanguageEntity();
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.displayName = null;
        } else {
          _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfExtraValues)) {
          _item.extraValues = null;
        } else {
          _item.extraValues = _cursor.getString(_cursorIndexOfExtraValues);
        }
        _item.iconRes = _cursor.getInt(_cursorIndexOfIconRes);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
        _item.isAscii = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuxiliary);
        _item.isAuxiliary = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.isEnabled = _tmp_2 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _item.locale = null;
        } else {
          _item.locale = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.nameRes = _cursor.getInt(_cursorIndexOfNameRes);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideEnable);
        _item.overrideEnable = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfPrefSubtype)) {
          _item.prefSubtype = null;
        } else {
          _item.prefSubtype = _cursor.getString(_cursorIndexOfPrefSubtype);
        }
        _item.subtypeId = _cursor.getInt(_cursorIndexOfSubtypeId);
        if (_cursor.isNull(_cursorIndexOfSubtypeMode)) {
          _item.subtypeMode = null;
        } else {
          _item.subtypeMode = _cursor.getString(_cursorIndexOfSubtypeMode);
        }
        if (_cursor.isNull(_cursorIndexOfSubtypeTag)) {
          _item.subtypeTag = null;
        } else {
          _item.subtypeTag = _cursor.getString(_cursorIndexOfSubtypeTag);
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
  public LiveData<List<LanguageEntity>> observeEnabled(final int enabled) {
    final String _sql = "SELECT * FROM languages WHERE isEnabled = ? ORDER BY displayName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound before createLiveData, so every later refresh reuses it unchanged.
    _statement.bindLong(_argIndex, enabled);
    // Any write to `languages`, including enableLanguage, triggers a re-run. The list can gain or
    // lose rows as isEnabled flips.
    return __db.getInvalidationTracker().createLiveData(new String[]{"languages"}, false, new Callable<List<LanguageEntity>>() {
      @Override
      public List<LanguageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfExtraValues = CursorUtil.getColumnIndexOrThrow(_cursor, "extraValues");
          final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscii");
          final int _cursorIndexOfIsAuxiliary = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuxiliary");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRes");
          final int _cursorIndexOfOverrideEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideEnable");
          final int _cursorIndexOfPrefSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "prefSubtype");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeId");
          final int _cursorIndexOfSubtypeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeMode");
          final int _cursorIndexOfSubtypeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeTag");
          // On each refresh the list reflects the filter at that moment; rows that stopped
          // matching simply drop out.
          final List<LanguageEntity> _result = new ArrayList<LanguageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LanguageEntity _item;
            _item = new LanguageEntity();
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _item.displayName = null;
            } else {
              _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfExtraValues)) {
              _item.extraValues = null;
            } else {
              _item.extraValues = _cursor.getString(_cursorIndexOfExtraValues);
            }
            _item.iconRes = _cursor.getInt(_cursorIndexOfIconRes);
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
            _item.isAscii = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuxiliary);
            _item.isAuxiliary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.isEnabled = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _item.locale = null;
            } else {
              _item.locale = _cursor.getString(_cursorIndexOfLocale);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.nameRes = _cursor.getInt(_cursorIndexOfNameRes);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideEnable);
            _item.overrideEnable = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfPrefSubtype)) {
              _item.prefSubtype = null;
            } else {
              _item.prefSubtype = _cursor.getString(_cursorIndexOfPrefSubtype);
            }
            _item.subtypeId = _cursor.getInt(_cursorIndexOfSubtypeId);
            if (_cursor.isNull(_cursorIndexOfSubtypeMode)) {
              _item.subtypeMode = null;
            } else {
              _item.subtypeMode = _cursor.getString(_cursorIndexOfSubtypeMode);
            }
            if (_cursor.isNull(_cursorIndexOfSubtypeTag)) {
              _item.subtypeTag = null;
            } else {
              _item.subtypeTag = _cursor.getString(_cursorIndexOfSubtypeTag);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in observeAll, the statement is not released here, since refreshes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<LanguageEntity> observeById(final int id) {
    final String _sql = "SELECT * FROM languages WHERE id = ? LIMIT 1";
    // One bind slot holds the id. LIMIT 1 stops the scan after the first match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed for this LiveData, so watching a different row needs a new call.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"languages"}, false, new Callable<LanguageEntity>() {
      @Override
      public LanguageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfExtraValues = CursorUtil.getColumnIndexOrThrow(_cursor, "extraValues");
          final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "iconRes");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsAscii = CursorUtil.getColumnIndexOrThrow(_cursor, "isAscii");
          final int _cursorIndexOfIsAuxiliary = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuxiliary");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRes");
          final int _cursorIndexOfOverrideEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideEnable");
          final int _cursorIndexOfPrefSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "prefSubtype");
          final int _cursorIndexOfSubtypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeId");
          final int _cursorIndexOfSubtypeMode = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeMode");
          final int _cursorIndexOfSubtypeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "subtypeTag");
          final LanguageEntity _result;
          // Only the first row is read. If there is no row, the result is null rather than an
          // empty LanguageEntity.
          if (_cursor.moveToFirst()) {
            _result = new LanguageEntity();
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _result.displayName = null;
            } else {
              _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfExtraValues)) {
              _result.extraValues = null;
            } else {
              _result.extraValues = _cursor.getString(_cursorIndexOfExtraValues);
            }
            _result.iconRes = _cursor.getInt(_cursorIndexOfIconRes);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
            _result.isAscii = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAuxiliary);
            _result.isAuxiliary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.isEnabled = _tmp_2 != 0;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _result.locale = null;
            } else {
              _result.locale = _cursor.getString(_cursorIndexOfLocale);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.nameRes = _cursor.getInt(_cursorIndexOfNameRes);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideEnable);
            _result.overrideEnable = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfPrefSubtype)) {
              _result.prefSubtype = null;
            } else {
              _result.prefSubtype = _cursor.getString(_cursorIndexOfPrefSubtype);
            }
            _result.subtypeId = _cursor.getInt(_cursorIndexOfSubtypeId);
            if (_cursor.isNull(_cursorIndexOfSubtypeMode)) {
              _result.subtypeMode = null;
            } else {
              _result.subtypeMode = _cursor.getString(_cursorIndexOfSubtypeMode);
            }
            if (_cursor.isNull(_cursorIndexOfSubtypeTag)) {
              _result.subtypeTag = null;
            } else {
              _result.subtypeTag = _cursor.getString(_cursorIndexOfSubtypeTag);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here ties the query object's return to the collection of this Callable,
        // matching the other observe methods.
        _statement.release();
      }
    });
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM languages";
    // The count query takes no parameters, so no bind slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields a single row. If the cursor has no row, 0 is returned.
      if (_cursor.moveToFirst()) {
        // Index 0 is the only column in the result, so no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are needed. Booleans are converted inline to
   * and from 0/1, and all other fields are plain strings or ints.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
