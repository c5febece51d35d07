/*
 * Implements DicDefinitionDao over a Room database holding two tables, DicDefinitionModel and
 * DicFunTagModel. On write, each model's getters are bound to SQL parameters; on read, cursor
 * columns are copied back through the model's setters. Writes run synchronously inside a
 * transaction, using one of two insertion adapters that the constructor builds once and keeps.
 * Every read except getLastUpdateTime binds its arguments at call time but defers the query to a
 * Maybe, so the cursor opens only when the Maybe is subscribed, on the subscribing thread. Every
 * city-filtered read matches cityId 0 as well as the requested city, so rows stored under 0 come
 * back alongside that city's own rows.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses the unchecked warnings that arise because both adapter fields use the raw
 * EntityInsertionAdapter type while the insert methods pass typed arrays to them.
 */
@SuppressWarnings("unchecked")
public class DicDefinitionDao_Impl implements DicDefinitionDao {
  /**
   * The single database that both insertion adapters and every query run against; all transactions
   * and cursors in this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used only by insertDicDefinition.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDicDefinitionModel;

  /**
   * Built once in the constructor and used only by insertDicFunTags.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDicFunTagModel;

  /**
   * Stores the database and builds both insertion adapters against it; no SQL runs here.
   */
  public DicDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDicDefinitionModel = new EntityInsertionAdapter<DicDefinitionModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers in bind below: cityId is 1 and isDel
        // is 12, so a new column must be added in both places at the same position. OR REPLACE
        // means a row that conflicts with an existing key replaces the stored row instead of
        // failing the insert, so inserting the same row twice leaves one copy holding the later
        // values.
        return "INSERT OR REPLACE INTO `DicDefinitionModel`(`cityId`,`dicId`,`dicType`,`seqNo`,`dicValue`,`dicValue1`,`dicValue2`,`dicEnMsg`,`dicCnMsg`,`dicCnMsg2`,`updateTime`,`isDel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DicDefinitionModel value) {
        // Numeric getters are bound directly with no null check.
        stmt.bindLong(1, value.getCityId());
        stmt.bindLong(2, value.getDicId());
        // Each String field is checked first, so a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString.
        if (value.getDicType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDicType());
        }
        stmt.bindLong(4, value.getSeqNo());
        if (value.getDicValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDicValue());
        }
        if (value.getDicValue1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDicValue1());
        }
        if (value.getDicValue2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDicValue2());
        }
        if (value.getDicEnMsg() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDicEnMsg());
        }
        if (value.getDicCnMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDicCnMsg());
        }
        if (value.getDicCnMsg2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDicCnMsg2());
        }
        // updateTime is stored as text, and getLastUpdateTime orders rows by this text.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateTime());
        }
        // isDel is stored as text, and queryDicDefinitionsByTypes leaves out rows whose isDel
        // equals '1'.
        if (value.getIsDel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsDel());
        }
      }
    };
    this.__insertionAdapterOfDicFunTagModel = new EntityInsertionAdapter<DicFunTagModel>(__db) {
      @Override
      public String createQuery() {
        // Seven columns, bound in this order as parameters 1 through 7 by the bind method below.
        return "INSERT OR REPLACE INTO `DicFunTagModel`(`tagsId`,`cityId`,`caseType`,`tagsName`,`seqNo`,`isValid`,`useage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DicFunTagModel value) {
        stmt.bindLong(1, value.getTagsId());
        stmt.bindLong(2, value.getCityId());
        stmt.bindLong(3, value.getCaseType());
        if (value.getTagsName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagsName());
        }
        stmt.bindLong(5, value.getSeqNo());
        // The boolean is stored as an integer, 1 for true and 0 for false; both tag readers turn
        // any non-zero value back into true.
        final int _tmp;
        _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getUseage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUseage());
        }
      }
    };
  }

  /**
   * Writes all given rows in one transaction, so the call is all or nothing: if any row throws,
   * success is never marked and endTransaction rolls back every row written by this call. An empty
   * array just opens and commits an empty transaction.
   */
  @Override
  public void insertDicDefinition(DicDefinitionModel... dicDefinitionModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDicDefinitionModel.insert(dicDefinitionModels);
      // Reached only after every row is written; endTransaction discards the work unless this flag
      // was set.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction always ends, committing if success was marked and
      // rolling back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insertDicDefinition, applied to tag rows.
   */
  @Override
  public void insertDicFunTags(DicFunTagModel... dicFunTagModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDicFunTagModel.insert(dicFunTagModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs synchronously on the calling thread, unlike the Maybe queries below, and returns the
   * greatest updateTime across all cities, or null when the table is empty. The comparison is on
   * text, so formats must sort correctly as strings: in descending text order '9' comes before
   * '10'. SQLite sorts NULL lowest, so a NULL is returned only when every row's updateTime is
   * NULL.
   */
  @Override
  public String getLastUpdateTime() {
    final String _sql = "select updateTime from dicdefinitionmodel order by updateTime desc limit 1 ";
    // Takes a statement with no arguments from Room's shared pool; it has to be released once the
    // cursor is finished with.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // moveToFirst returns false when the query produced no rows, which is the empty-table case.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if reading the column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every DicDefinitionModel row stored under cityId 0 or the given city, including rows
   * marked by isDel, with no declared order. For cityId 5 this matches 0 and 5; for cityId 0 it
   * matches only 0. The list is never null, so the Maybe always emits a list, possibly empty, and
   * never completes without a value.
   */
  @Override
  public Maybe<List<DicDefinitionModel>> queryDicDefinitions(int cityId) {
    final String _sql = "select * from dicdefinitionmodel where cityId in (0, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, so the returned Maybe queries with this cityId however late or
    // however often it is subscribed.
    _statement.bindLong(_argIndex, cityId);
    // fromCallable runs call on every subscription: each subscriber gets its own cursor and list
    // from the same bound statement, and any exception thrown reaches it as onError.
    return Maybe.fromCallable(new Callable<List<DicDefinitionModel>>() {
      @Override
      public List<DicDefinitionModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query, not once per row;
          // getColumnIndexOrThrow throws if a column is absent, which fails the Maybe.
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicValue2 = _cursor.getColumnIndexOrThrow("dicValue2");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          // Sized from the row count, so the list does not need to grow while it fills.
          final List<DicDefinitionModel> _result = new ArrayList<DicDefinitionModel>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once and does
          // nothing on an empty result.
          while(_cursor.moveToNext()) {
            final DicDefinitionModel _item;
            // Each row becomes a new model, filled column by column through its setters.
            _item = new DicDefinitionModel();
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final int _tmpDicId;
            _tmpDicId = _cursor.getInt(_cursorIndexOfDicId);
            _item.setDicId(_tmpDicId);
            final String _tmpDicType;
            _tmpDicType = _cursor.getString(_cursorIndexOfDicType);
            _item.setDicType(_tmpDicType);
            final int _tmpSeqNo;
            _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
            _item.setSeqNo(_tmpSeqNo);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _item.setDicValue(_tmpDicValue);
            final String _tmpDicValue1;
            _tmpDicValue1 = _cursor.getString(_cursorIndexOfDicValue1);
            _item.setDicValue1(_tmpDicValue1);
            final String _tmpDicValue2;
            _tmpDicValue2 = _cursor.getString(_cursorIndexOfDicValue2);
            _item.setDicValue2(_tmpDicValue2);
            final String _tmpDicEnMsg;
            _tmpDicEnMsg = _cursor.getString(_cursorIndexOfDicEnMsg);
            _item.setDicEnMsg(_tmpDicEnMsg);
            final String _tmpDicCnMsg;
            _tmpDicCnMsg = _cursor.getString(_cursorIndexOfDicCnMsg);
            _item.setDicCnMsg(_tmpDicCnMsg);
            final String _tmpDicCnMsg2;
            _tmpDicCnMsg2 = _cursor.getString(_cursorIndexOfDicCnMsg2);
            _item.setDicCnMsg2(_tmpDicCnMsg2);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpIsDel;
            _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            _item.setIsDel(_tmpIsDel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failure while reading still frees the cursor; the
          // statement stays acquired for later subscriptions.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage collected, because
      // each new subscription runs the same bound statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows under cityId 0 or the given city whose dicType is one of dicTypes and whose isDel
   * is not '1', sorted by dicType and then by seqNo within each type. The SQL is built on every
   * call because the IN list needs one placeholder per requested type.
   */
  @Override
  public Maybe<List<DicDefinitionModel>> queryDicDefinitionsByTypes(int cityId,
      String... dicTypes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from dicdefinitionmodel where cityId in (0, ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and dicType in (");
    final int _inputSize = dicTypes.length;
    // Appends one comma-separated placeholder per type: for dicTypes {"HOUSE_TYPE",
    // "HOUSE_USEAGE"} the clause becomes dicType in (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Under SQL comparison rules, isDel != '1' is not true when isDel is NULL, so rows with no
    // isDel value are left out as well as rows marked '1'.
    _stringBuilder.append(") and isDel != '1'  order by dictype asc,seqNo asc");
    final String _sql = _stringBuilder.toString();
    // One slot for cityId plus one per type, so two types give 3 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // The types fill slots from 2 onward in array order, matching the placeholders that follow the
    // cityId slot in the SQL.
    _argIndex = 2;
    for (String _item : dicTypes) {
      // A null entry is bound as NULL, which equals no dicType, so that entry matches no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return Maybe.fromCallable(new Callable<List<DicDefinitionModel>>() {
      @Override
      public List<DicDefinitionModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicValue2 = _cursor.getColumnIndexOrThrow("dicValue2");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          // Rows are added in cursor order, so the list keeps the dicType then seqNo sort from the
          // SQL.
          final List<DicDefinitionModel> _result = new ArrayList<DicDefinitionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicDefinitionModel _item_1;
            _item_1 = new DicDefinitionModel();
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item_1.setCityId(_tmpCityId);
            final int _tmpDicId;
            _tmpDicId = _cursor.getInt(_cursorIndexOfDicId);
            _item_1.setDicId(_tmpDicId);
            final String _tmpDicType;
            _tmpDicType = _cursor.getString(_cursorIndexOfDicType);
            _item_1.setDicType(_tmpDicType);
            final int _tmpSeqNo;
            _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
            _item_1.setSeqNo(_tmpSeqNo);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _item_1.setDicValue(_tmpDicValue);
            final String _tmpDicValue1;
            _tmpDicValue1 = _cursor.getString(_cursorIndexOfDicValue1);
            _item_1.setDicValue1(_tmpDicValue1);
            final String _tmpDicValue2;
            _tmpDicValue2 = _cursor.getString(_cursorIndexOfDicValue2);
            _item_1.setDicValue2(_tmpDicValue2);
            final String _tmpDicEnMsg;
            _tmpDicEnMsg = _cursor.getString(_cursorIndexOfDicEnMsg);
            _item_1.setDicEnMsg(_tmpDicEnMsg);
            final String _tmpDicCnMsg;
            _tmpDicCnMsg = _cursor.getString(_cursorIndexOfDicCnMsg);
            _item_1.setDicCnMsg(_tmpDicCnMsg);
            final String _tmpDicCnMsg2;
            _tmpDicCnMsg2 = _cursor.getString(_cursorIndexOfDicCnMsg2);
            _item_1.setDicCnMsg2(_tmpDicCnMsg2);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item_1.setUpdateTime(_tmpUpdateTime);
            final String _tmpIsDel;
            _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            _item_1.setIsDel(_tmpIsDel);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Frees the cursor even if reading throws; the statement is released separately in
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection for the same reason as in queryDicDefinitions: later
        // subscriptions reuse the bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns every tag row stored under cityId 0 or the given city, whether or not it is marked
   * valid, with no declared order.
   */
  @Override
  public Maybe<List<DicFunTagModel>> queryDicFunTags(int cityId) {
    final String _sql = "select * from dicfuntagmodel where cityId in (0, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicFunTagModel>>() {
      @Override
      public List<DicFunTagModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTagsId = _cursor.getColumnIndexOrThrow("tagsId");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfTagsName = _cursor.getColumnIndexOrThrow("tagsName");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          // The isValid column feeds the model's valid flag through setValid.
          final int _cursorIndexOfValid = _cursor.getColumnIndexOrThrow("isValid");
          final int _cursorIndexOfUseage = _cursor.getColumnIndexOrThrow("useage");
          final List<DicFunTagModel> _result = new ArrayList<DicFunTagModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicFunTagModel _item;
            _item = new DicFunTagModel();
            final int _tmpTagsId;
            _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
            _item.setTagsId(_tmpTagsId);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final int _tmpCaseType;
            _tmpCaseType = _cursor.getInt(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpTagsName;
            _tmpTagsName = _cursor.getString(_cursorIndexOfTagsName);
            _item.setTagsName(_tmpTagsName);
            final int _tmpSeqNo;
            _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
            _item.setSeqNo(_tmpSeqNo);
            final boolean _tmpValid;
            // Any non-zero integer reads as true, which matches the 1 or 0 written by the tag
            // insertion adapter.
            _tmpValid = _cursor.getInt(_cursorIndexOfValid) != 0;
            _item.setValid(_tmpValid);
            final String _tmpUseage;
            _tmpUseage = _cursor.getString(_cursorIndexOfUseage);
            _item.setUseage(_tmpUseage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection so that repeated subscriptions can still use the bound
        // statement.
        _statement.release();
      }
    });
  }

  /**
   * Returns tags with the given caseType whose useage column equals usageId, under cityId 0 or the
   * given city, sorted by seqNo. The parameters arrive as cityId, caseType, usageId, but the SQL
   * needs caseType, useage, cityId, so the binds below follow the SQL order rather than the
   * signature.
   */
  @Override
  public Maybe<List<DicFunTagModel>> queryHouseTagByUsageId(int cityId, int caseType, int usageId) {
    final String _sql = "select * from dicfuntagmodel where caseType = ? and useage = ? and cityId in (0, ?) order by seqNo asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, caseType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, usageId);
    _argIndex = 3;
    // cityId takes the last slot because its placeholder sits inside the IN list at the end of the
    // WHERE clause.
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicFunTagModel>>() {
      @Override
      public List<DicFunTagModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTagsId = _cursor.getColumnIndexOrThrow("tagsId");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfTagsName = _cursor.getColumnIndexOrThrow("tagsName");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfValid = _cursor.getColumnIndexOrThrow("isValid");
          final int _cursorIndexOfUseage = _cursor.getColumnIndexOrThrow("useage");
          // Rows are added in cursor order, so the seqNo ordering from the SQL carries over into
          // the list.
          final List<DicFunTagModel> _result = new ArrayList<DicFunTagModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DicFunTagModel _item;
            _item = new DicFunTagModel();
            final int _tmpTagsId;
            _tmpTagsId = _cursor.getInt(_cursorIndexOfTagsId);
            _item.setTagsId(_tmpTagsId);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final int _tmpCaseType;
            _tmpCaseType = _cursor.getInt(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpTagsName;
            _tmpTagsName = _cursor.getString(_cursorIndexOfTagsName);
            _item.setTagsName(_tmpTagsName);
            final int _tmpSeqNo;
            _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
            _item.setSeqNo(_tmpSeqNo);
            final boolean _tmpValid;
            _tmpValid = _cursor.getInt(_cursorIndexOfValid) != 0;
            _item.setValid(_tmpValid);
            final String _tmpUseage;
            _tmpUseage = _cursor.getString(_cursorIndexOfUseage);
            _item.setUseage(_tmpUseage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection, like the other deferred queries here.
        _statement.release();
      }
    });
  }

  /**
   * Returns HOUSE_TYPE rows linked to the HOUSE_USEAGE row whose dicValue equals houseUsageId,
   * where a usage row links to a type row when its dicEnMsg equals that row's dicValue1. Only b's
   * columns are selected, so each result describes a type row and never the usage row itself.
   */
  @Override
  public Maybe<List<DicDefinitionModel>> queryHouseTypeByHouseUsage(int cityId, int houseUsageId) {
    // Both the HOUSE_USEAGE row (a) and the HOUSE_TYPE rows (b) are restricted by city. If
    // several usage rows match, the same b row can appear once per matching a row.
    final String _sql = "SELECT b.* FROM dicdefinitionmodel a INNER JOIN DicDefinitionModel b ON a.dicEnMsg = b.dicValue1 WHERE a.dicType = 'HOUSE_USEAGE' AND a.dicValue = ? AND b.dicType = 'HOUSE_TYPE' and a.cityId in (0, ?) and b.cityId in (0, ?)";
    // Three placeholders: houseUsageId goes to a.dicValue and cityId goes to a.cityId and b.cityId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, houseUsageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cityId);
    return Maybe.fromCallable(new Callable<List<DicDefinitionModel>>() {
      @Override
      public List<DicDefinitionModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The result columns from b.* carry plain column names, so the same lookups used in the
          // single-table queries find b's columns here.
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicValue2 = _cursor.getColumnIndexOrThrow("dicValue2");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          final List<DicDefinitionModel> _result = new ArrayList<DicDefinitionModel>(_cursor.getCount());
          // Each joined row yields one model, so any duplicates produced by the join pass through
          // unchanged.
          while(_cursor.moveToNext()) {
            final DicDefinitionModel _item;
            _item = new DicDefinitionModel();
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final int _tmpDicId;
            _tmpDicId = _cursor.getInt(_cursorIndexOfDicId);
            _item.setDicId(_tmpDicId);
            final String _tmpDicType;
            _tmpDicType = _cursor.getString(_cursorIndexOfDicType);
            _item.setDicType(_tmpDicType);
            final int _tmpSeqNo;
            _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
            _item.setSeqNo(_tmpSeqNo);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _item.setDicValue(_tmpDicValue);
            final String _tmpDicValue1;
            _tmpDicValue1 = _cursor.getString(_cursorIndexOfDicValue1);
            _item.setDicValue1(_tmpDicValue1);
            final String _tmpDicValue2;
            _tmpDicValue2 = _cursor.getString(_cursorIndexOfDicValue2);
            _item.setDicValue2(_tmpDicValue2);
            final String _tmpDicEnMsg;
            _tmpDicEnMsg = _cursor.getString(_cursorIndexOfDicEnMsg);
            _item.setDicEnMsg(_tmpDicEnMsg);
            final String _tmpDicCnMsg;
            _tmpDicCnMsg = _cursor.getString(_cursorIndexOfDicCnMsg);
            _item.setDicCnMsg(_tmpDicCnMsg);
            final String _tmpDicCnMsg2;
            _tmpDicCnMsg2 = _cursor.getString(_cursorIndexOfDicCnMsg2);
            _item.setDicCnMsg2(_tmpDicCnMsg2);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpIsDel;
            _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            _item.setIsDel(_tmpIsDel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection, so every later subscription still runs against the three
        // bound values.
        _statement.release();
      }
    });
  }

  /**
   * Returns at most one row of the given dicType, under cityId 0 or the given city, whose dicCnMsg
   * matches houseUsage. houseUsage is used as a LIKE pattern, so % and _ inside it act as
   * wildcards. A string with neither must match the whole text, and SQLite's LIKE ignores case
   * only for ASCII letters.
   */
  @Override
  public Maybe<DicDefinitionModel> queryHouseUsageIdByHouseUsage(int cityId, String dicType,
      String houseUsage) {
    final String _sql = "select * from dicdefinitionmodel where cityId in (0, ?) and dicType = ? and dicCnMsg like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // A null dicType or houseUsage is bound as NULL; a comparison with NULL is never true, so the
    // Maybe completes empty.
    if (dicType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dicType);
    }
    _argIndex = 3;
    if (houseUsage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseUsage);
    }
    return Maybe.fromCallable(new Callable<DicDefinitionModel>() {
      @Override
      public DicDefinitionModel call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfDicId = _cursor.getColumnIndexOrThrow("dicId");
          final int _cursorIndexOfDicType = _cursor.getColumnIndexOrThrow("dicType");
          final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
          final int _cursorIndexOfDicValue = _cursor.getColumnIndexOrThrow("dicValue");
          final int _cursorIndexOfDicValue1 = _cursor.getColumnIndexOrThrow("dicValue1");
          final int _cursorIndexOfDicValue2 = _cursor.getColumnIndexOrThrow("dicValue2");
          final int _cursorIndexOfDicEnMsg = _cursor.getColumnIndexOrThrow("dicEnMsg");
          final int _cursorIndexOfDicCnMsg = _cursor.getColumnIndexOrThrow("dicCnMsg");
          final int _cursorIndexOfDicCnMsg2 = _cursor.getColumnIndexOrThrow("dicCnMsg2");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          final DicDefinitionModel _result;
          // Only the first row is read. The SQL has no ORDER BY, so when several rows match, which
          // one comes first is left to SQLite.
          if(_cursor.moveToFirst()) {
            _result = new DicDefinitionModel();
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _result.setCityId(_tmpCityId);
            final int _tmpDicId;
            _tmpDicId = _cursor.getInt(_cursorIndexOfDicId);
            _result.setDicId(_tmpDicId);
            final String _tmpDicType;
            _tmpDicType = _cursor.getString(_cursorIndexOfDicType);
            _result.setDicType(_tmpDicType);
            final int _tmpSeqNo;
            _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
            _result.setSeqNo(_tmpSeqNo);
            final String _tmpDicValue;
            _tmpDicValue = _cursor.getString(_cursorIndexOfDicValue);
            _result.setDicValue(_tmpDicValue);
            final String _tmpDicValue1;
            _tmpDicValue1 = _cursor.getString(_cursorIndexOfDicValue1);
            _result.setDicValue1(_tmpDicValue1);
            final String _tmpDicValue2;
            _tmpDicValue2 = _cursor.getString(_cursorIndexOfDicValue2);
            _result.setDicValue2(_tmpDicValue2);
            final String _tmpDicEnMsg;
            _tmpDicEnMsg = _cursor.getString(_cursorIndexOfDicEnMsg);
            _result.setDicEnMsg(_tmpDicEnMsg);
            final String _tmpDicCnMsg;
            _tmpDicCnMsg = _cursor.getString(_cursorIndexOfDicCnMsg);
            _result.setDicCnMsg(_tmpDicCnMsg);
            final String _tmpDicCnMsg2;
            _tmpDicCnMsg2 = _cursor.getString(_cursorIndexOfDicCnMsg2);
            _result.setDicCnMsg2(_tmpDicCnMsg2);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpIsDel;
            _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            _result.setIsDel(_tmpIsDel);
          } else {
            // fromCallable treats a null result as no value, so when nothing matches the Maybe
            // completes without emitting instead of failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement on garbage collection keeps the bound city, type and pattern
        // available to every later subscription.
        _statement.release();
      }
    });
  }
}
