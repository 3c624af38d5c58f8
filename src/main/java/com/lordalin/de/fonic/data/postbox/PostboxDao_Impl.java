/*
 * Room implementation of PostboxDao backed by the postbox_entities table. Writes run inside a
 * database transaction that is marked successful only after the statement runs, so an exception
 * rolls it back; reads build a pooled query, map each cursor row into a PostEntity, and close the
 * cursor and release the query in a finally block. Creation dates pass through the Converters
 * instance as long values in both directions, and PDF content is stored as a blob.
 */
package com.lordalin.de.fonic.data.postbox;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lordalin.de.fonic.data.database.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class PostboxDao_Impl implements PostboxDao {
  /**
   * Database every method runs against; each method first checks it is not inside a suspending
   * transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUserId;

  /**
   * Converts creation dates to and from the long stored in the creationDate column.
   */
  private final Converters __converters = new Converters();

  public PostboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, leaving the id for the database to choose, while
        // any other id is written as is and, through INSERT OR REPLACE, overwrites a conflicting
        // row.
        return "INSERT OR REPLACE INTO `postbox_entities` (`id`,`creationDate`,`documentId`,`msisdn`,`tariffName`,`pdf`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PostEntity entity) {
        statement.bindLong(1, entity.getId());
        // The creation date is stored as the long the converter produces; all six columns are
        // bound in the column order of the query above.
        statement.bindLong(2, __converters.fromDate(entity.getCreationDate()));
        statement.bindString(3, entity.getDocumentId());
        statement.bindString(4, entity.getMsisdn());
        statement.bindString(5, entity.getTariffName());
        statement.bindBlob(6, entity.getPdf());
      }
    };
    // Deletes by primary key only; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `postbox_entities` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PostEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Shared statements are compiled once and handed out through acquire and release, so the two
    // parameterised deletes reuse them across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM postbox_entities WHERE msisdn = ? AND documentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM postbox_entities WHERE msisdn = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PostEntity entity) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must come before endTransaction; if the insert throws,
    // endTransaction in finally runs without it and the transaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PostEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the delete-by-id statement and runs it.
      __deletionAdapterOfPostEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String msisdn, final String documentId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the outer finally returns the statement
    // to the shared slot even when the delete throws, so the next caller can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, msisdn);
    _argIndex = 2;
    _stmt.bindString(_argIndex, documentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAllByUserId(final String msisdn) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release pattern as the document delete, matching every row for
    // the msisdn.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, msisdn);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByUserId.release(_stmt);
    }
  }

  @Override
  public List<PostEntity> getAllForUser(final String msisdn) {
    final String _sql = "SELECT * FROM postbox_entities WHERE msisdn = ? ORDER BY creationDate DESC";
    // The second argument is the number of bind placeholders; the pooled query must be released,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, msisdn);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws instead of
      // returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffName");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      // Presized to the cursor's row count; an empty result gives an empty list, not null.
      final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final DateTime _tmpCreationDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        // The stored long is turned back into a DateTime by the same converter used on insert.
        _tmpCreationDate = __converters.toDate(_tmp);
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpMsisdn;
        _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        final String _tmpTariffName;
        _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
        final byte[] _tmpPdf;
        _tmpPdf = _cursor.getBlob(_cursorIndexOfPdf);
        _item = new PostEntity(_tmpId,_tmpCreationDate,_tmpDocumentId,_tmpMsisdn,_tmpTariffName,_tmpPdf);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PostEntity find(final String msisdn, final String documentId, final String tariffName) {
    final String _sql = "SELECT * FROM postbox_entities WHERE msisdn = ? AND documentId = ? AND tariffName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, msisdn);
    _argIndex = 2;
    _statement.bindString(_argIndex, documentId);
    _argIndex = 3;
    _statement.bindString(_argIndex, tariffName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "msisdn");
      final int _cursorIndexOfTariffName = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffName");
      final int _cursorIndexOfPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf");
      final PostEntity _result;
      // Only the first matching row is read; when none matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final DateTime _tmpCreationDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        _tmpCreationDate = __converters.toDate(_tmp);
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpMsisdn;
        _tmpMsisdn = _cursor.getString(_cursorIndexOfMsisdn);
        final String _tmpTariffName;
        _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
        final byte[] _tmpPdf;
        _tmpPdf = _cursor.getBlob(_cursorIndexOfPdf);
        _result = new PostEntity(_tmpId,_tmpCreationDate,_tmpDocumentId,_tmpMsisdn,_tmpTariffName,_tmpPdf);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters need to be supplied from outside for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
