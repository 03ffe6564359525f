package com.elrelin.neonledkeyboard.room.dao;

import android.database.Cursor;

import androidx.lifecycle.r0_2;
import androidx.room.b2_2;
import androidx.room.i2_2;
import androidx.room.t_2;
import androidx.room.u_2;
import androidx.room.y1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Language;
import w1.i_2;

/**
 * Data access for the `languages` table. All SQL and column lists are written out by hand, so
 * renaming or adding a column means changing the INSERT, the UPDATE, both binders and every
 * row-reading block together.
 */
public final class LanguageDaoImpl implements LanguageDao {
  private final y1_2 __db;

  private final u_2<Language> __insertionAdapterOfLanguage;

  private final t_2<Language> __updateAdapterOfLanguage;

  private final i2_2 __preparedStmtOfDeleteByLocaleAndExtraValues;

  private final i2_2 __preparedStmtOfEnableLanguage;

  public LanguageDaoImpl(y1_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new u_2<Language>(__db) {
      @Override
      public String e() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity whose id is 0 is written
        // with a NULL id, while any other id is stored as given. For example, id 0 is stored as
        // NULL and id 7 as 7. With OR ABORT, a conflicting row makes the statement fail instead of
        // replacing or skipping it.
        return "INSERT OR ABORT INTO `languages` (`displayName`,`extraValues`,`iconRes`,`id`,`isAscii`,`isAuxiliary`,`isEnabled`,`locale`,`name`,`nameRes`,`overrideEnable`,`prefSubtype`,`subtypeId`,`subtypeMode`,`subtypeTag`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void i(i_2 statement, Language entity) {
        // Each nullable string takes one of two bind paths, so a null field is never handed to the
        // string binder.
        if (entity.displayName == null) {
          statement.E0(1);
        } else {
          statement.k0(1, entity.displayName);
        }
        if (entity.extraValues == null) {
          statement.E0(2);
        } else {
          statement.k0(2, entity.extraValues);
        }
        statement.s0(3, entity.iconRes);
        statement.s0(4, entity.id);
        final int _tmp;
        // Booleans are stored as 1 or 0. Rows written here therefore hold only those two values in
        // the flag columns, which getEnabled and observeEnabled depend on.
        _tmp = entity.isAscii ? 1 : 0;
        statement.s0(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAuxiliary ? 1 : 0;
        statement.s0(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isEnabled ? 1 : 0;
        statement.s0(7, _tmp_2);
        if (entity.locale == null) {
          statement.E0(8);
        } else {
          statement.k0(8, entity.locale);
        }
        if (entity.name == null) {
          statement.E0(9);
        } else {
          statement.k0(9, entity.name);
        }
        statement.s0(10, entity.nameRes);
        final int _tmp_3;
        _tmp_3 = entity.overrideEnable ? 1 : 0;
        statement.s0(11, _tmp_3);
        if (entity.prefSubtype == null) {
          statement.E0(12);
        } else {
          statement.k0(12, entity.prefSubtype);
        }
        statement.s0(13, entity.subtypeId);
        if (entity.subtypeMode == null) {
          statement.E0(14);
        } else {
          statement.k0(14, entity.subtypeMode);
        }
        if (entity.subtypeTag == null) {
          statement.E0(15);
        } else {
          statement.k0(15, entity.subtypeTag);
        }
      }
    };
    this.__updateAdapterOfLanguage = new t_2<Language>(__db) {
      @Override
      public String e() {
        // Every column is rewritten, including id, which is set to the same value it is matched
        // on. A row is therefore located by the entity's current id, and an entity whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `languages` SET `displayName` = ?,`extraValues` = ?,`iconRes` = ?,`id` = ?,`isAscii` = ?,`isAuxiliary` = ?,`isEnabled` = ?,`locale` = ?,`name` = ?,`nameRes` = ?,`overrideEnable` = ?,`prefSubtype` = ?,`subtypeId` = ?,`subtypeMode` = ?,`subtypeTag` = ? WHERE `id` = ?";
      }

      @Override
      public void i(i_2 statement, Language entity) {
        if (entity.displayName == null) {
          statement.E0(1);
        } else {
          statement.k0(1, entity.displayName);
        }
        if (entity.extraValues == null) {
          statement.E0(2);
        } else {
          statement.k0(2, entity.extraValues);
        }
        statement.s0(3, entity.iconRes);
        statement.s0(4, entity.id);
        final int _tmp;
        _tmp = entity.isAscii ? 1 : 0;
        statement.s0(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isAuxiliary ? 1 : 0;
        statement.s0(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isEnabled ? 1 : 0;
        statement.s0(7, _tmp_2);
        if (entity.locale == null) {
          statement.E0(8);
        } else {
          statement.k0(8, entity.locale);
        }
        if (entity.name == null) {
          statement.E0(9);
        } else {
          statement.k0(9, entity.name);
        }
        statement.s0(10, entity.nameRes);
        final int _tmp_3;
        _tmp_3 = entity.overrideEnable ? 1 : 0;
        statement.s0(11, _tmp_3);
        if (entity.prefSubtype == null) {
          statement.E0(12);
        } else {
          statement.k0(12, entity.prefSubtype);
        }
        statement.s0(13, entity.subtypeId);
        if (entity.subtypeMode == null) {
          statement.E0(14);
        } else {
          statement.k0(14, entity.subtypeMode);
        }
        if (entity.subtypeTag == null) {
          statement.E0(15);
        } else {
          statement.k0(15, entity.subtypeTag);
        }
        // The same entity.id fills both the SET id and the WHERE id, so an update never moves a
        // row to a different id.
        statement.s0(16, entity.id);
      }
    };
    this.__preparedStmtOfDeleteByLocaleAndExtraValues = new i2_2(__db) {
      @Override
      public String e() {
        // In SQL, comparing against NULL with = is never true. Passing null for either locale or
        // extraValues therefore deletes no rows, even rows whose column is NULL.
        final String _query = "DELETE FROM languages WHERE locale = ? AND extraValues = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnableLanguage = new i2_2(__db) {
      @Override
      public String e() {
        // This only turns rows on and never sets isEnabled back to 0. Running it twice leaves the
        // same result. A null locale matches no rows.
        final String _query = "UPDATE languages SET isEnabled = 1 WHERE locale = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Language... languages) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfLanguage.l(languages);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void insertAll(final List<Language> languages) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfLanguage.j(languages);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void update(final Language... languages) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfLanguage.l(languages);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void updateAll(final List<Language> languages) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfLanguage.k(languages);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public void deleteByLocaleAndExtraValues(final String locale, final String extraValues) {
    __db.d();
    // Both arguments are bound before the try block. The calls in the finally block run whether or
    // not the statement throws.
    final i_2 _stmt = __preparedStmtOfDeleteByLocaleAndExtraValues.b();
    int _argIndex = 1;
    if (locale == null) {
      _stmt.E0(_argIndex);
    } else {
      _stmt.k0(_argIndex, locale);
    }
    _argIndex = 2;
    if (extraValues == null) {
      _stmt.E0(_argIndex);
    } else {
      _stmt.k0(_argIndex, extraValues);
    }
    __db.e();
    try {
      _stmt.s();
      __db.Q();
    } finally {
      __db.k();
      __preparedStmtOfDeleteByLocaleAndExtraValues.h(_stmt);
    }
  }

  @Override
  public void enableLanguage(final String locale) {
    __db.d();
    final i_2 _stmt = __preparedStmtOfEnableLanguage.b();
    int _argIndex = 1;
    if (locale == null) {
      _stmt.E0(_argIndex);
    } else {
      _stmt.k0(_argIndex, locale);
    }
    __db.e();
    try {
      _stmt.s();
      __db.Q();
    } finally {
      __db.k();
      __preparedStmtOfEnableLanguage.h(_stmt);
    }
  }

  @Override
  public List<Language> getAll() {
    // In SQLite's ascending order, rows with a NULL displayName come before all others.
    final String _sql = "SELECT * FROM languages ORDER BY displayName";
    final b2_2 _statement = b2_2.d(_sql, 0);
    __db.d();
    final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayName = androidx.room.util.a_2.e(_cursor, "displayName");
      final int _cursorIndexOfExtraValues = androidx.room.util.a_2.e(_cursor, "extraValues");
      final int _cursorIndexOfIconRes = androidx.room.util.a_2.e(_cursor, "iconRes");
      final int _cursorIndexOfId = androidx.room.util.a_2.e(_cursor, "id");
      final int _cursorIndexOfIsAscii = androidx.room.util.a_2.e(_cursor, "isAscii");
      final int _cursorIndexOfIsAuxiliary = androidx.room.util.a_2.e(_cursor, "isAuxiliary");
      final int _cursorIndexOfIsEnabled = androidx.room.util.a_2.e(_cursor, "isEnabled");
      final int _cursorIndexOfLocale = androidx.room.util.a_2.e(_cursor, "locale");
      final int _cursorIndexOfName = androidx.room.util.a_2.e(_cursor, "name");
      final int _cursorIndexOfNameRes = androidx.room.util.a_2.e(_cursor, "nameRes");
      final int _cursorIndexOfOverrideEnable = androidx.room.util.a_2.e(_cursor, "overrideEnable");
      final int _cursorIndexOfPrefSubtype = androidx.room.util.a_2.e(_cursor, "prefSubtype");
      final int _cursorIndexOfSubtypeId = androidx.room.util.a_2.e(_cursor, "subtypeId");
      final int _cursorIndexOfSubtypeMode = androidx.room.util.a_2.e(_cursor, "subtypeMode");
      final int _cursorIndexOfSubtypeTag = androidx.room.util.a_2.e(_cursor, "subtypeTag");
      // The list is sized to the row count up front. Rows are added in cursor order, so the ORDER
      // BY is kept.
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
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
        // The id is read back as a plain int, so a row stored with a NULL id comes back with the
        // int value the cursor returns for NULL.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAscii);
        // Any nonzero value reads as true, not only 1.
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
  public r0_2<List<Language>> observeAll() {
    final String _sql = "SELECT * FROM languages ORDER BY displayName";
    final b2_2 _statement = b2_2.d(_sql, 0);
    // call() may run more than once for one returned object. Each run opens and closes its own
    // cursor but reuses the statement built above.
    return __db.p().f(new String[]{"languages"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayName = androidx.room.util.a_2.e(_cursor, "displayName");
          final int _cursorIndexOfExtraValues = androidx.room.util.a_2.e(_cursor, "extraValues");
          final int _cursorIndexOfIconRes = androidx.room.util.a_2.e(_cursor, "iconRes");
          final int _cursorIndexOfId = androidx.room.util.a_2.e(_cursor, "id");
          final int _cursorIndexOfIsAscii = androidx.room.util.a_2.e(_cursor, "isAscii");
          final int _cursorIndexOfIsAuxiliary = androidx.room.util.a_2.e(_cursor, "isAuxiliary");
          final int _cursorIndexOfIsEnabled = androidx.room.util.a_2.e(_cursor, "isEnabled");
          final int _cursorIndexOfLocale = androidx.room.util.a_2.e(_cursor, "locale");
          final int _cursorIndexOfName = androidx.room.util.a_2.e(_cursor, "name");
          final int _cursorIndexOfNameRes = androidx.room.util.a_2.e(_cursor, "nameRes");
          final int _cursorIndexOfOverrideEnable = androidx.room.util.a_2.e(_cursor, "overrideEnable");
          final int _cursorIndexOfPrefSubtype = androidx.room.util.a_2.e(_cursor, "prefSubtype");
          final int _cursorIndexOfSubtypeId = androidx.room.util.a_2.e(_cursor, "subtypeId");
          final int _cursorIndexOfSubtypeMode = androidx.room.util.a_2.e(_cursor, "subtypeMode");
          final int _cursorIndexOfSubtypeTag = androidx.room.util.a_2.e(_cursor, "subtypeTag");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
            _item = new Language();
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Language> getEnabled(final int enabled) {
    final String _sql = "SELECT * FROM languages WHERE isEnabled = ? ORDER BY displayName";
    // The 1 here is the number of parameters in the query text. It must match the single
    // placeholder bound below.
    final b2_2 _statement = b2_2.d(_sql, 1);
    int _argIndex = 1;
    _statement.s0(_argIndex, enabled);
    __db.d();
    final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayName = androidx.room.util.a_2.e(_cursor, "displayName");
      final int _cursorIndexOfExtraValues = androidx.room.util.a_2.e(_cursor, "extraValues");
      final int _cursorIndexOfIconRes = androidx.room.util.a_2.e(_cursor, "iconRes");
      final int _cursorIndexOfId = androidx.room.util.a_2.e(_cursor, "id");
      final int _cursorIndexOfIsAscii = androidx.room.util.a_2.e(_cursor, "isAscii");
      final int _cursorIndexOfIsAuxiliary = androidx.room.util.a_2.e(_cursor, "isAuxiliary");
      final int _cursorIndexOfIsEnabled = androidx.room.util.a_2.e(_cursor, "isEnabled");
      final int _cursorIndexOfLocale = androidx.room.util.a_2.e(_cursor, "locale");
      final int _cursorIndexOfName = androidx.room.util.a_2.e(_cursor, "name");
      final int _cursorIndexOfNameRes = androidx.room.util.a_2.e(_cursor, "nameRes");
      final int _cursorIndexOfOverrideEnable = androidx.room.util.a_2.e(_cursor, "overrideEnable");
      final int _cursorIndexOfPrefSubtype = androidx.room.util.a_2.e(_cursor, "prefSubtype");
      final int _cursorIndexOfSubtypeId = androidx.room.util.a_2.e(_cursor, "subtypeId");
      final int _cursorIndexOfSubtypeMode = androidx.room.util.a_2.e(_cursor, "subtypeMode");
      final int _cursorIndexOfSubtypeTag = androidx.room.util.a_2.e(_cursor, "subtypeTag");
      final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Language _item;
        _item = new Language();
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
  public r0_2<List<Language>> observeEnabled(final int enabled) {
    final String _sql = "SELECT * FROM languages WHERE isEnabled = ? ORDER BY displayName";
    final b2_2 _statement = b2_2.d(_sql, 1);
    int _argIndex = 1;
    _statement.s0(_argIndex, enabled);
    return __db.p().f(new String[]{"languages"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayName = androidx.room.util.a_2.e(_cursor, "displayName");
          final int _cursorIndexOfExtraValues = androidx.room.util.a_2.e(_cursor, "extraValues");
          final int _cursorIndexOfIconRes = androidx.room.util.a_2.e(_cursor, "iconRes");
          final int _cursorIndexOfId = androidx.room.util.a_2.e(_cursor, "id");
          final int _cursorIndexOfIsAscii = androidx.room.util.a_2.e(_cursor, "isAscii");
          final int _cursorIndexOfIsAuxiliary = androidx.room.util.a_2.e(_cursor, "isAuxiliary");
          final int _cursorIndexOfIsEnabled = androidx.room.util.a_2.e(_cursor, "isEnabled");
          final int _cursorIndexOfLocale = androidx.room.util.a_2.e(_cursor, "locale");
          final int _cursorIndexOfName = androidx.room.util.a_2.e(_cursor, "name");
          final int _cursorIndexOfNameRes = androidx.room.util.a_2.e(_cursor, "nameRes");
          final int _cursorIndexOfOverrideEnable = androidx.room.util.a_2.e(_cursor, "overrideEnable");
          final int _cursorIndexOfPrefSubtype = androidx.room.util.a_2.e(_cursor, "prefSubtype");
          final int _cursorIndexOfSubtypeId = androidx.room.util.a_2.e(_cursor, "subtypeId");
          final int _cursorIndexOfSubtypeMode = androidx.room.util.a_2.e(_cursor, "subtypeMode");
          final int _cursorIndexOfSubtypeTag = androidx.room.util.a_2.e(_cursor, "subtypeTag");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
            _item = new Language();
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public r0_2<Language> observeById(final int id) {
    // LIMIT 1 caps the result at one row even if several share the id.
    final String _sql = "SELECT * FROM languages WHERE id = ? LIMIT 1";
    final b2_2 _statement = b2_2.d(_sql, 1);
    int _argIndex = 1;
    _statement.s0(_argIndex, id);
    return __db.p().f(new String[]{"languages"}, false, new Callable<Language>() {
      @Override
      public Language call() throws Exception {
        final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDisplayName = androidx.room.util.a_2.e(_cursor, "displayName");
          final int _cursorIndexOfExtraValues = androidx.room.util.a_2.e(_cursor, "extraValues");
          final int _cursorIndexOfIconRes = androidx.room.util.a_2.e(_cursor, "iconRes");
          final int _cursorIndexOfId = androidx.room.util.a_2.e(_cursor, "id");
          final int _cursorIndexOfIsAscii = androidx.room.util.a_2.e(_cursor, "isAscii");
          final int _cursorIndexOfIsAuxiliary = androidx.room.util.a_2.e(_cursor, "isAuxiliary");
          final int _cursorIndexOfIsEnabled = androidx.room.util.a_2.e(_cursor, "isEnabled");
          final int _cursorIndexOfLocale = androidx.room.util.a_2.e(_cursor, "locale");
          final int _cursorIndexOfName = androidx.room.util.a_2.e(_cursor, "name");
          final int _cursorIndexOfNameRes = androidx.room.util.a_2.e(_cursor, "nameRes");
          final int _cursorIndexOfOverrideEnable = androidx.room.util.a_2.e(_cursor, "overrideEnable");
          final int _cursorIndexOfPrefSubtype = androidx.room.util.a_2.e(_cursor, "prefSubtype");
          final int _cursorIndexOfSubtypeId = androidx.room.util.a_2.e(_cursor, "subtypeId");
          final int _cursorIndexOfSubtypeMode = androidx.room.util.a_2.e(_cursor, "subtypeMode");
          final int _cursorIndexOfSubtypeTag = androidx.room.util.a_2.e(_cursor, "subtypeTag");
          final Language _result;
          // Only the first row is read. If there is no row, the result is null rather than an
          // empty Language.
          if (_cursor.moveToFirst()) {
            _result = new Language();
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
            // A missing id gives null, so observers must handle a null value.
            _result = null;
          }
          return _result;
        } finally {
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
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM languages";
    final b2_2 _statement = b2_2.d(_sql, 0);
    __db.d();
    final Cursor _cursor = androidx.room.util.b_2.f(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table. The 0 fallback only applies if the cursor
      // has no row at all.
      if (_cursor.moveToFirst()) {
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
   * Returns an immutable empty list. Callers that need to add to it must copy it first.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
