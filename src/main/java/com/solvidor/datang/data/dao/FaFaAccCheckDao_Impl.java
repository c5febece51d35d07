/*
 * Implements FaFaAccCheckResultModel storage with three prepared-statement adapters and one query
 * over a shared RoomDatabase. Saving uses INSERT OR REPLACE over seven string columns, while
 * delete and update both find the row by accKey. Every write runs in its own transaction, which
 * commits only when the adapter call returns normally. The lookup binds four string arguments and
 * returns a Maybe that queries when subscribed and maps each cursor row into a new model.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class FaFaAccCheckDao_Impl implements FaFaAccCheckDao {
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE statement reused by save.
  private final EntityInsertionAdapter __insertionAdapterOfFaFaAccCheckResultModel;

  // Prepared delete keyed on accKey, used by deleteFafaAccResultModel.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFaFaAccCheckResultModel;

  // Prepared update keyed on accKey, used by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFaFaAccCheckResultModel;

  public FaFaAccCheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaFaAccCheckResultModel = new EntityInsertionAdapter<FaFaAccCheckResultModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 are filled by position in bind below, so the column order here and
        // there must stay in step.
        return "INSERT OR REPLACE INTO `FaFaAccCheckResultModel`(`accKey`,`archiveID`,`errType`,`errMsg`,`caseType`,`fatherId`,`usage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaFaAccCheckResultModel value) {
        // Null fields are bound with bindNull. For instance, a model whose errMsg is null stores
        // NULL at index 4 while the other six columns get text.
        if (value.getAccKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccKey());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        if (value.getErrType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrType());
        }
        if (value.getErrMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrMsg());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaseType());
        }
        if (value.getFatherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherId());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsage());
        }
      }
    };
    this.__deletionAdapterOfFaFaAccCheckResultModel = new EntityDeletionOrUpdateAdapter<FaFaAccCheckResultModel>(__db) {
      @Override
      public String createQuery() {
        // Only accKey identifies the row to delete. A null accKey binds NULL, and "accKey = NULL"
        // matches nothing, so no row is removed.
        return "DELETE FROM `FaFaAccCheckResultModel` WHERE `accKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaFaAccCheckResultModel value) {
        if (value.getAccKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccKey());
        }
      }
    };
    this.__updateAdapterOfFaFaAccCheckResultModel = new EntityDeletionOrUpdateAdapter<FaFaAccCheckResultModel>(__db) {
      @Override
      public String createQuery() {
        // There are eight placeholders: the first seven set every column, and the eighth, bound
        // from accKey again, picks the row. UPDATE OR ABORT stops the statement on a constraint
        // conflict instead of replacing a row.
        return "UPDATE OR ABORT `FaFaAccCheckResultModel` SET `accKey` = ?,`archiveID` = ?,`errType` = ?,`errMsg` = ?,`caseType` = ?,`fatherId` = ?,`usage` = ? WHERE `accKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaFaAccCheckResultModel value) {
        if (value.getAccKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccKey());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        if (value.getErrType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getErrType());
        }
        if (value.getErrMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getErrMsg());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaseType());
        }
        if (value.getFatherId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherId());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsage());
        }
        // Index 8 repeats accKey for the WHERE clause, so a model whose key has no stored row
        // updates nothing.
        if (value.getAccKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccKey());
        }
      }
    };
  }

  @Override
  public void save(final FaFaAccCheckResultModel faFaAccCheckResultModel) {
    // Because the write runs inside a transaction, the endTransaction in finally commits only when
    // setTransactionSuccessful was reached and rolls back if the adapter throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaFaAccCheckResultModel.insert(faFaAccCheckResultModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFafaAccResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel) {
    __db.beginTransaction();
    try {
      // handle runs the prepared delete for this one model, using its accKey.
      __deletionAdapterOfFaFaAccCheckResultModel.handle(faFaAccCheckResultModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FaFaAccCheckResultModel faFaAccCheckResultModel) {
    __db.beginTransaction();
    try {
      // Every column is rewritten from the model, so fields left null on it overwrite stored
      // values with NULL.
      __updateAdapterOfFaFaAccCheckResultModel.handle(faFaAccCheckResultModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey(String archiveId,
      String caseType, String fatherId, String usage) {
    // The IN lists accept either 0 or the given argument. With caseType "2", a row matches when
    // its caseType is 0 or "2", and the same holds for usage.
    final String _sql = "select  * from FaFaAccCheckResultModel where archiveID = ? and caseType in ( 0, ? ) and fatherId = ? and usage in ( 0, ? )";
    // Pooled statement sized for the four arguments bound below, in the order the placeholders
    // appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null archiveId or fatherId binds NULL, and since those two are compared with "=", the
    // query then returns no rows.
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    _argIndex = 2;
    if (caseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseType);
    }
    _argIndex = 3;
    if (fatherId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fatherId);
    }
    _argIndex = 4;
    if (usage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usage);
    }
    // The callable always returns a list, never null, so the Maybe always emits success, with an
    // empty list when nothing matches, rather than completing without a value.
    return Maybe.fromCallable(new Callable<List<FaFaAccCheckResultModel>>() {
      @Override
      public List<FaFaAccCheckResultModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are resolved once before the loop; a missing column throws and the
          // Maybe reports it as an error.
          final int _cursorIndexOfAccKey = _cursor.getColumnIndexOrThrow("accKey");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfErrType = _cursor.getColumnIndexOrThrow("errType");
          final int _cursorIndexOfErrMsg = _cursor.getColumnIndexOrThrow("errMsg");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfFatherId = _cursor.getColumnIndexOrThrow("fatherId");
          final int _cursorIndexOfUsage = _cursor.getColumnIndexOrThrow("usage");
          final List<FaFaAccCheckResultModel> _result = new ArrayList<FaFaAccCheckResultModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaFaAccCheckResultModel _item;
            _item = new FaFaAccCheckResultModel();
            final String _tmpAccKey;
            _tmpAccKey = _cursor.getString(_cursorIndexOfAccKey);
            _item.setAccKey(_tmpAccKey);
            final String _tmpArchiveID;
            _tmpArchiveID = _cursor.getString(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpErrType;
            _tmpErrType = _cursor.getString(_cursorIndexOfErrType);
            _item.setErrType(_tmpErrType);
            final String _tmpErrMsg;
            _tmpErrMsg = _cursor.getString(_cursorIndexOfErrMsg);
            _item.setErrMsg(_tmpErrMsg);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpFatherId;
            _tmpFatherId = _cursor.getString(_cursorIndexOfFatherId);
            _item.setFatherId(_tmpFatherId);
            final String _tmpUsage;
            _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            _item.setUsage(_tmpUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both the normal and the exception path.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only at garbage collection, so the bound statement
      // serves every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
