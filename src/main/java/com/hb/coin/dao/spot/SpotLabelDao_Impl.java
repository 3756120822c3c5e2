/*
 * Stores and reads SpotLabelEntity rows, each holding a lang string and an info string, in a Room
 * database. insert and update each run one prepared statement through a Room adapter inside their
 * own transaction. findByLang builds a one-argument query, maps the first matching row back into
 * an entity, then closes its cursor and releases its statement. All three methods share the single
 * RoomDatabase passed to the constructor and touch only the SpotLabelEntity table.
 */
package com.hb.coin.dao.spot;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hb.coin.entity.SpotLabelEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpotLabelDao_Impl implements SpotLabelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SpotLabelEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SpotLabelEntity> updateAdapter;

  public SpotLabelDao_Impl(RoomDatabase db) {
    this.db = db;
    // INSERT OR REPLACE deletes any existing row that the new row would clash with on a uniqueness
    // constraint, so insert also works as an upsert. Bind positions 1 and 2 follow the column
    // order written in the SQL.
    this.insertionAdapter = new EntityInsertionAdapter<SpotLabelEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SpotLabelEntity` (`lang`,`info`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotLabelEntity value) {
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfo());
        }
      }
    };
    // Position 3 binds lang again for the WHERE clause, so an update can change info but finds its
    // row by the entity's own lang. A null lang binds NULL, and lang = NULL matches no row in SQL,
    // so such an update changes nothing.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SpotLabelEntity>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `SpotLabelEntity` SET `lang` = ?,`info` = ? WHERE `lang` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpotLabelEntity value) {
        if (value.getLang() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLang());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInfo());
        }
        if (value.getLang() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLang());
        }
      }
    };
  }

  @Override
  public void insert(final SpotLabelEntity spotLabelEntity) {
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    db.beginTransaction();
    try {
      insertionAdapter.insert(spotLabelEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SpotLabelEntity spotLabelEntity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that number is dropped here, so updating a
      // lang that has no row changes nothing and reports nothing.
      updateAdapter.handle(spotLabelEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public SpotLabelEntity findByLang(final String lang) {
    final String _sql = "SELECT * from SpotLabelEntity WHERE lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds SQL NULL, and lang = NULL is never true, so the query then finds no row
    // and the method returns null.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws instead of giving -1.
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final SpotLabelEntity _result;
      // Only the first row is read, so any further rows with the same lang are ignored; an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        _result = new SpotLabelEntity();
        final String _tmpLang;
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _tmpLang = null;
        } else {
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
        }
        _result.setLang(_tmpLang);
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.setInfo(_tmpInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both calls sit in finally, so the cursor is closed and the pooled statement is released
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns map straight to strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
