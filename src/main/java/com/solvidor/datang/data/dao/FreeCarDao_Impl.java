/*
 * Keeps three SQLite tables through Room: CallCarStatus, FreeCarCache and NewBuildCustListVO. The
 * constructor builds, for each table, one insertion adapter and one delete-by-id adapter. The
 * write methods use these adapters, and each write runs in its own transaction on the shared
 * database. Each read method binds its SQL when it is called and returns an RxJava Maybe. That
 * Maybe runs the query only on subscription, copies each cursor row column by column into a new
 * model object, and closes the cursor before handing the result back. Lists come back ordered by
 * descending id. The single lookup by customer yields the highest-id match, or completes empty.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FreeCarDao by keeping one statement adapter per table and operation. No state is held
 * besides the database and those adapters, so instances can be shared as long as the database
 * stays open.
 */
public class FreeCarDao_Impl implements FreeCarDao {
    /**
     * Database every adapter, transaction and query goes through. The write methods open and close
     * transactions on it, and the read callables query it at subscription time rather than when
     * the read method is called.
     */
    private final RoomDatabase db;

    /**
     * Writes whole CallCarStatusModel rows with INSERT OR REPLACE. addFreeCarInfo is its only
     * user.
     */
    private final EntityInsertionAdapter callCarStatusInsertionAdapter;

    /**
     * Writes FreeCarCacheBean rows into FreeCarCache with INSERT OR REPLACE. addFreeCarBean is its
     * only user.
     */
    private final EntityInsertionAdapter freeCarCacheInsertionAdapter;

    /**
     * Writes NewBuildCustListVO rows with INSERT OR REPLACE. addCustInfo is its only user.
     */
    private final EntityInsertionAdapter newBuildCustListInsertionAdapter;

    /**
     * Deletes CallCarStatus rows matched on id alone. It is shared by clearFreeCarInfo, which
     * deletes a list, and clearcommonCustomerBeanInfo, which deletes one object.
     */
    private final EntityDeletionOrUpdateAdapter callCarStatusDeletionAdapter;

    /**
     * Deletes FreeCarCache rows by id. clearFreeCarCacheBean is its only user.
     */
    private final EntityDeletionOrUpdateAdapter freeCarCacheDeletionAdapter;

    /**
     * Deletes NewBuildCustListVO rows by id. clearCustInfo is its only user.
     */
    private final EntityDeletionOrUpdateAdapter newBuildCustListDeletionAdapter;

    /**
     * Only builds the adapters; no SQL runs here. Each adapter compiles its statement text on
     * first use and reuses it afterwards. The adapters must be in place before any add or clear
     * method is called, which the final fields guarantee.
     */
    public FreeCarDao_Impl(RoomDatabase db) {
        this.db = db;
        // The bind order below must match the column order in the INSERT text one to one. Adding,
        // removing or reordering a column means changing the SQL and every index after that point
        // together.
        this.callCarStatusInsertionAdapter = new EntityInsertionAdapter<CallCarStatusModel>(db) {
            @Override
            public String createQuery() {
                // Has 41 placeholders for 41 columns. nullif(?, 0) turns an id of 0 into NULL, so
                // SQLite picks a new key. For example, with ids 1 to 4 stored, id 0 normally
                // becomes row 5. A non-zero id such as 3 instead replaces row 3 in full, and every
                // column takes the new object's value.
                return "INSERT OR REPLACE INTO `CallCarStatus`(`id`,`archiveId`,`maxPayCarMoney`,`mobilePhone`,`callStatus`,`payUserMoney`,`endRoadKm`,`maxRoadKm`,`orderId`,`endName`,`startName`,`tlng`,`tlat`,`consultantId`,`consultantMobile`,`consultantName`,`consultantPhoto`,`qrCodeUrl`,`buildId`,`payMoney`,`flat`,`flng`,`rule`,`intentionMoneyTips`,`tipMessage`,`payBailMoney`,`chargeTips`,`did`,`driverCarType`,`driverName`,`driverCard`,`driverAvatar`,`driverLevel`,`driverOrderCount`,`driverPhone`,`payDetailTips`,`payDetailMoney`,`payStatusComp`,`customerId`,`didiLimitDistance`,`cityId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallCarStatusModel value) {
                // The id is always bound as a number, never as NULL, because the SQL's nullif is
                // what maps the unset value 0 to a new key.
                stmt.bindLong(1, value.getId());
                // Object-typed fields bind NULL when absent, because bindString cannot take a null
                // value. The same pattern repeats for every string column below.
                if (value.getArchiveId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getArchiveId());
                }
                // Primitive numeric fields have no null case and are bound directly. An unset
                // value is therefore stored as 0 or 0.0, not as NULL.
                stmt.bindDouble(3, value.getMaxPayCarMoney());
                if (value.getMobilePhone() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobilePhone());
                }
                // callStatus is an int widened to long for binding. When read back, getInt narrows
                // it again, so only int-range values make the round trip.
                stmt.bindLong(5, value.getCallStatus());
                stmt.bindDouble(6, value.getPayUserMoney());
                // endRoadKm and maxRoadKm are int values and are read back with getInt.
                stmt.bindLong(7, value.getEndRoadKm());
                stmt.bindLong(8, value.getMaxRoadKm());
                if (value.getOrderId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOrderId());
                }
                if (value.getEndName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEndName());
                }
                if (value.getStartName() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStartName());
                }
                // tlng and tlat are doubles. Together with flat and flng further down, they are
                // the only floating columns besides the money fields and driverLevel.
                stmt.bindDouble(12, value.getTlng());
                stmt.bindDouble(13, value.getTlat());
                if (value.getConsultantId() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getConsultantId());
                }
                if (value.getConsultantMobile() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getConsultantMobile());
                }
                if (value.getConsultantName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getConsultantName());
                }
                if (value.getConsultantPhoto() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getConsultantPhoto());
                }
                if (value.getQrCodeUrl() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getQrCodeUrl());
                }
                if (value.getBuildId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getBuildId());
                }
                // payMoney, flat and flng are the doubles at positions 20 to 22. Their order here
                // must match the INSERT column list.
                stmt.bindDouble(20, value.getPayMoney());
                stmt.bindDouble(21, value.getFlat());
                stmt.bindDouble(22, value.getFlng());
                if (value.getRule() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getRule());
                }
                if (value.getIntentionMoneyTips() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getIntentionMoneyTips());
                }
                if (value.getTipMessage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getTipMessage());
                }
                stmt.bindDouble(26, value.getPayBailMoney());
                if (value.getChargeTips() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getChargeTips());
                }
                if (value.getDid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getDid());
                }
                if (value.getDriverCarType() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDriverCarType());
                }
                if (value.getDriverName() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getDriverName());
                }
                if (value.getDriverCard() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getDriverCard());
                }
                if (value.getDriverAvatar() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDriverAvatar());
                }
                // driverLevel is bound through bindDouble but read back with getFloat. A value
                // such as 4.7 therefore returns as the nearest float, not the exact double.
                stmt.bindDouble(33, value.getDriverLevel());
                // driverOrderCount is an int, bound as long and read back with getInt.
                stmt.bindLong(34, value.getDriverOrderCount());
                if (value.getDriverPhone() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getDriverPhone());
                }
                if (value.getPayDetailTips() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getPayDetailTips());
                }
                if (value.getPayDetailMoney() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getPayDetailMoney());
                }
                if (value.getPayStatusComp() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getPayStatusComp());
                }
                if (value.getCustomerId() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getCustomerId());
                }
                if (value.getDidiLimitDistance() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getDidiLimitDistance());
                }
                // cityId is the last of the 41 placeholders. A column added after it needs
                // placeholder 42 in the SQL and here.
                if (value.getCityId() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getCityId());
                }
            }
        };
        // Same insert pattern as for CallCarStatus, applied to the four-column FreeCarCache table.
        this.freeCarCacheInsertionAdapter = new EntityInsertionAdapter<FreeCarCacheBean>(db) {
            @Override
            public String createQuery() {
                // An id of 0 again becomes a new key, and a matching non-zero id replaces the
                // whole row.
                return "INSERT OR REPLACE INTO `FreeCarCache`(`id`,`archiveId`,`custId`,`orderId`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FreeCarCacheBean value) {
                // The id is bound first to match the nullif placeholder. archiveId, custId and
                // orderId follow in SQL column order, each as NULL when absent.
                stmt.bindLong(1, value.getId());
                if (value.getArchiveId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getArchiveId());
                }
                if (value.getCustId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOrderId());
                }
            }
        };
        // Same insert pattern for the seven-column NewBuildCustListVO table.
        this.newBuildCustListInsertionAdapter = new EntityInsertionAdapter<NewBuildCustListVO>(db) {
            @Override
            public String createQuery() {
                // The table name is the model's class name. id 0 yields a new row, and any other
                // id overwrites the existing row that has that id.
                return "INSERT OR REPLACE INTO `NewBuildCustListVO`(`id`,`buildId`,`cityId`,`custId`,`buildName`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewBuildCustListVO value) {
                stmt.bindLong(1, value.getId());
                if (value.getBuildId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBuildId());
                }
                if (value.getCityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCityId());
                }
                if (value.getCustId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCustId());
                }
                if (value.getBuildName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBuildName());
                }
                // Longitude and latitude are stored as text, not numbers. They come back exactly
                // as given, and NULL stays NULL.
                if (value.getLongitude() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLatitude());
                }
            }
        };
        // Matches rows by id only, so the other fields of the object passed in play no part in the
        // delete.
        this.callCarStatusDeletionAdapter = new EntityDeletionOrUpdateAdapter<CallCarStatusModel>(db) {
            @Override
            public String createQuery() {
                // A model that still holds id 0 matches no row stored through the insertion
                // adapter, because that id was turned into a new key when the row was stored.
                return "DELETE FROM `CallCarStatus` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallCarStatusModel value) {
                // Only the key is bound. Once bound, the statement deletes at most one row, since
                // id identifies the row.
                stmt.bindLong(1, value.getId());
            }
        };
        // Same delete-by-id pattern for FreeCarCache.
        this.freeCarCacheDeletionAdapter = new EntityDeletionOrUpdateAdapter<FreeCarCacheBean>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `FreeCarCache` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FreeCarCacheBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Same delete-by-id pattern for NewBuildCustListVO.
        this.newBuildCustListDeletionAdapter = new EntityDeletionOrUpdateAdapter<NewBuildCustListVO>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NewBuildCustListVO` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewBuildCustListVO value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void addFreeCarInfo(CallCarStatusModel carBean) {
        // The transaction wraps one insert, so a failing insert leaves no partial row. If the
        // caller already holds a transaction, this one is nested in it, and the outer one decides
        // the commit.
        this.db.beginTransaction();
        try {
            // The new key SQLite assigns is not written back into carBean. A caller that needs it
            // must read the row again, for example through getFreeCarInfo.
            this.callCarStatusInsertionAdapter.insert(carBean);
            // Reached only when the insert did not throw. Skipping it makes endTransaction roll
            // back.
            this.db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always closed and any
            // exception still reaches the caller.
            this.db.endTransaction();
        }
    }

    @Override
    public void addFreeCarBean(FreeCarCacheBean freeCarCacheBean) {
        // Wraps the single FreeCarCache insert in a transaction, exactly as addFreeCarInfo does. A
        // failure rolls back and rethrows.
        this.db.beginTransaction();
        try {
            this.freeCarCacheInsertionAdapter.insert(freeCarCacheBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void addCustInfo(NewBuildCustListVO newBuildCustListVO) {
        // Wraps the single NewBuildCustListVO insert. A row with the same non-zero id is replaced,
        // and id 0 adds a new row.
        this.db.beginTransaction();
        try {
            this.newBuildCustListInsertionAdapter.insert(newBuildCustListVO);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void clearFreeCarInfo(List<CallCarStatusModel> carBean) {
        // One transaction covers the whole list. If any delete throws, none of the deletes in the
        // list take effect.
        this.db.beginTransaction();
        try {
            // Deletes each listed object's row by id in list order. An empty list deletes nothing
            // and still commits. Ids that are repeated or not present simply delete nothing for
            // those entries.
            this.callCarStatusDeletionAdapter.handleMultiple(carBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void clearcommonCustomerBeanInfo(CallCarStatusModel callCarStatusModel) {
        // Deletes a single CallCarStatus row by id inside its own transaction. Only the id of
        // callCarStatusModel is used.
        this.db.beginTransaction();
        try {
            // handle is the single-object form of handleMultiple, used here instead of wrapping
            // the object in a list.
            this.callCarStatusDeletionAdapter.handle(callCarStatusModel);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void clearFreeCarCacheBean(List<FreeCarCacheBean> freeCarCacheBean) {
        // Deletes every listed FreeCarCache row by id. Either all of the deletes apply or, on an
        // exception, none do.
        this.db.beginTransaction();
        try {
            this.freeCarCacheDeletionAdapter.handleMultiple(freeCarCacheBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void clearCustInfo(List<NewBuildCustListVO> newBuildCustListVO) {
        // Deletes every listed NewBuildCustListVO row by id in one transaction. An empty list
        // leaves the table unchanged.
        this.db.beginTransaction();
        try {
            this.newBuildCustListDeletionAdapter.handleMultiple(newBuildCustListVO);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Maybe<List<CallCarStatusModel>> getFreeCarInfo() {
        // Returns all rows, largest id first. Because new rows get higher keys, the most recently
        // added row normally leads the list.
        final String _sql = "select * from CallCarStatus order by id desc";
        // The query takes no arguments, hence 0. It is acquired once per method call and shared by
        // every subscription to the returned Maybe.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing runs until a subscriber arrives, and the query then runs on the subscribing
        // thread. A list result, including an empty one, completes the Maybe with success.
        return Maybe.fromCallable(new Callable<List<CallCarStatusModel>>() {
            @Override
            public List<CallCarStatusModel> call() throws Exception {
                // Each subscription reruns the query, so a Maybe subscribed twice can see
                // different rows if writes happened in between.
                final Cursor _cursor = FreeCarDao_Impl.this.db.query(_statement);
                try {
                    // Column positions are looked up once by name before the loop. If a column is
                    // missing, getColumnIndexOrThrow throws and the Maybe signals an error; the
                    // cursor is still closed.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfMaxPayCarMoney = _cursor.getColumnIndexOrThrow("maxPayCarMoney");
                    final int _cursorIndexOfMobilePhone = _cursor.getColumnIndexOrThrow("mobilePhone");
                    final int _cursorIndexOfCallStatus = _cursor.getColumnIndexOrThrow("callStatus");
                    final int _cursorIndexOfPayUserMoney = _cursor.getColumnIndexOrThrow("payUserMoney");
                    final int _cursorIndexOfEndRoadKm = _cursor.getColumnIndexOrThrow("endRoadKm");
                    final int _cursorIndexOfMaxRoadKm = _cursor.getColumnIndexOrThrow("maxRoadKm");
                    final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
                    final int _cursorIndexOfEndName = _cursor.getColumnIndexOrThrow("endName");
                    final int _cursorIndexOfStartName = _cursor.getColumnIndexOrThrow("startName");
                    final int _cursorIndexOfTlng = _cursor.getColumnIndexOrThrow("tlng");
                    final int _cursorIndexOfTlat = _cursor.getColumnIndexOrThrow("tlat");
                    final int _cursorIndexOfConsultantId = _cursor.getColumnIndexOrThrow("consultantId");
                    final int _cursorIndexOfConsultantMobile = _cursor.getColumnIndexOrThrow("consultantMobile");
                    final int _cursorIndexOfConsultantName = _cursor.getColumnIndexOrThrow("consultantName");
                    final int _cursorIndexOfConsultantPhoto = _cursor.getColumnIndexOrThrow("consultantPhoto");
                    final int _cursorIndexOfQrCodeUrl = _cursor.getColumnIndexOrThrow("qrCodeUrl");
                    final int _cursorIndexOfBuildId = _cursor.getColumnIndexOrThrow("buildId");
                    final int _cursorIndexOfPayMoney = _cursor.getColumnIndexOrThrow("payMoney");
                    final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
                    final int _cursorIndexOfFlng = _cursor.getColumnIndexOrThrow("flng");
                    final int _cursorIndexOfRule = _cursor.getColumnIndexOrThrow("rule");
                    final int _cursorIndexOfIntentionMoneyTips = _cursor.getColumnIndexOrThrow("intentionMoneyTips");
                    final int _cursorIndexOfTipMessage = _cursor.getColumnIndexOrThrow("tipMessage");
                    final int _cursorIndexOfPayBailMoney = _cursor.getColumnIndexOrThrow("payBailMoney");
                    final int _cursorIndexOfChargeTips = _cursor.getColumnIndexOrThrow("chargeTips");
                    final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
                    final int _cursorIndexOfDriverCarType = _cursor.getColumnIndexOrThrow("driverCarType");
                    final int _cursorIndexOfDriverName = _cursor.getColumnIndexOrThrow("driverName");
                    final int _cursorIndexOfDriverCard = _cursor.getColumnIndexOrThrow("driverCard");
                    final int _cursorIndexOfDriverAvatar = _cursor.getColumnIndexOrThrow("driverAvatar");
                    final int _cursorIndexOfDriverLevel = _cursor.getColumnIndexOrThrow("driverLevel");
                    final int _cursorIndexOfDriverOrderCount = _cursor.getColumnIndexOrThrow("driverOrderCount");
                    final int _cursorIndexOfDriverPhone = _cursor.getColumnIndexOrThrow("driverPhone");
                    final int _cursorIndexOfPayDetailTips = _cursor.getColumnIndexOrThrow("payDetailTips");
                    final int _cursorIndexOfPayDetailMoney = _cursor.getColumnIndexOrThrow("payDetailMoney");
                    final int _cursorIndexOfPayStatusComp = _cursor.getColumnIndexOrThrow("payStatusComp");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDidiLimitDistance = _cursor.getColumnIndexOrThrow("didiLimitDistance");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    // Pre-sizes the list to the row count. With 3 rows, the list starts with
                    // capacity 3 and ends with 3 items.
                    final List<CallCarStatusModel> _result = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts before the first row. An empty table skips the loop and
                    // returns an empty list, not an empty Maybe.
                    while (_cursor.moveToNext()) {
                        final CallCarStatusModel _item;
                        _item = new CallCarStatusModel();
                        final int _tmpId;
                        // A NULL stored in a numeric column reads back as 0 here, so 0 cannot be
                        // told apart from a stored NULL.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpArchiveId;
                        // getString returns null for NULL cells, so absent strings round-trip as
                        // null.
                        _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final double _tmpMaxPayCarMoney;
                        // Double columns are read with getDouble, mirroring the bindDouble calls
                        // in the insertion adapter.
                        _tmpMaxPayCarMoney = _cursor.getDouble(_cursorIndexOfMaxPayCarMoney);
                        _item.setMaxPayCarMoney(_tmpMaxPayCarMoney);
                        final String _tmpMobilePhone;
                        _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
                        _item.setMobilePhone(_tmpMobilePhone);
                        final int _tmpCallStatus;
                        _tmpCallStatus = _cursor.getInt(_cursorIndexOfCallStatus);
                        _item.setCallStatus(_tmpCallStatus);
                        final double _tmpPayUserMoney;
                        _tmpPayUserMoney = _cursor.getDouble(_cursorIndexOfPayUserMoney);
                        _item.setPayUserMoney(_tmpPayUserMoney);
                        final int _tmpEndRoadKm;
                        _tmpEndRoadKm = _cursor.getInt(_cursorIndexOfEndRoadKm);
                        _item.setEndRoadKm(_tmpEndRoadKm);
                        final int _tmpMaxRoadKm;
                        _tmpMaxRoadKm = _cursor.getInt(_cursorIndexOfMaxRoadKm);
                        _item.setMaxRoadKm(_tmpMaxRoadKm);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        _item.setOrderId(_tmpOrderId);
                        final String _tmpEndName;
                        _tmpEndName = _cursor.getString(_cursorIndexOfEndName);
                        _item.setEndName(_tmpEndName);
                        final String _tmpStartName;
                        _tmpStartName = _cursor.getString(_cursorIndexOfStartName);
                        _item.setStartName(_tmpStartName);
                        final double _tmpTlng;
                        _tmpTlng = _cursor.getDouble(_cursorIndexOfTlng);
                        _item.setTlng(_tmpTlng);
                        final double _tmpTlat;
                        _tmpTlat = _cursor.getDouble(_cursorIndexOfTlat);
                        _item.setTlat(_tmpTlat);
                        final String _tmpConsultantId;
                        _tmpConsultantId = _cursor.getString(_cursorIndexOfConsultantId);
                        _item.setConsultantId(_tmpConsultantId);
                        final String _tmpConsultantMobile;
                        _tmpConsultantMobile = _cursor.getString(_cursorIndexOfConsultantMobile);
                        _item.setConsultantMobile(_tmpConsultantMobile);
                        final String _tmpConsultantName;
                        _tmpConsultantName = _cursor.getString(_cursorIndexOfConsultantName);
                        _item.setConsultantName(_tmpConsultantName);
                        final String _tmpConsultantPhoto;
                        _tmpConsultantPhoto = _cursor.getString(_cursorIndexOfConsultantPhoto);
                        _item.setConsultantPhoto(_tmpConsultantPhoto);
                        final String _tmpQrCodeUrl;
                        _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
                        _item.setQrCodeUrl(_tmpQrCodeUrl);
                        final String _tmpBuildId;
                        _tmpBuildId = _cursor.getString(_cursorIndexOfBuildId);
                        _item.setBuildId(_tmpBuildId);
                        final double _tmpPayMoney;
                        _tmpPayMoney = _cursor.getDouble(_cursorIndexOfPayMoney);
                        _item.setPayMoney(_tmpPayMoney);
                        final double _tmpFlat;
                        _tmpFlat = _cursor.getDouble(_cursorIndexOfFlat);
                        _item.setFlat(_tmpFlat);
                        final double _tmpFlng;
                        _tmpFlng = _cursor.getDouble(_cursorIndexOfFlng);
                        _item.setFlng(_tmpFlng);
                        final String _tmpRule;
                        _tmpRule = _cursor.getString(_cursorIndexOfRule);
                        _item.setRule(_tmpRule);
                        final String _tmpIntentionMoneyTips;
                        _tmpIntentionMoneyTips = _cursor.getString(_cursorIndexOfIntentionMoneyTips);
                        _item.setIntentionMoneyTips(_tmpIntentionMoneyTips);
                        final String _tmpTipMessage;
                        _tmpTipMessage = _cursor.getString(_cursorIndexOfTipMessage);
                        _item.setTipMessage(_tmpTipMessage);
                        final double _tmpPayBailMoney;
                        _tmpPayBailMoney = _cursor.getDouble(_cursorIndexOfPayBailMoney);
                        _item.setPayBailMoney(_tmpPayBailMoney);
                        final String _tmpChargeTips;
                        _tmpChargeTips = _cursor.getString(_cursorIndexOfChargeTips);
                        _item.setChargeTips(_tmpChargeTips);
                        final String _tmpDid;
                        _tmpDid = _cursor.getString(_cursorIndexOfDid);
                        _item.setDid(_tmpDid);
                        final String _tmpDriverCarType;
                        _tmpDriverCarType = _cursor.getString(_cursorIndexOfDriverCarType);
                        _item.setDriverCarType(_tmpDriverCarType);
                        final String _tmpDriverName;
                        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                        _item.setDriverName(_tmpDriverName);
                        final String _tmpDriverCard;
                        _tmpDriverCard = _cursor.getString(_cursorIndexOfDriverCard);
                        _item.setDriverCard(_tmpDriverCard);
                        final String _tmpDriverAvatar;
                        _tmpDriverAvatar = _cursor.getString(_cursorIndexOfDriverAvatar);
                        _item.setDriverAvatar(_tmpDriverAvatar);
                        final float _tmpDriverLevel;
                        // Read as float, matching the model's field type, even though the value
                        // was written as a double.
                        _tmpDriverLevel = _cursor.getFloat(_cursorIndexOfDriverLevel);
                        _item.setDriverLevel(_tmpDriverLevel);
                        final int _tmpDriverOrderCount;
                        _tmpDriverOrderCount = _cursor.getInt(_cursorIndexOfDriverOrderCount);
                        _item.setDriverOrderCount(_tmpDriverOrderCount);
                        final String _tmpDriverPhone;
                        _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                        _item.setDriverPhone(_tmpDriverPhone);
                        final String _tmpPayDetailTips;
                        _tmpPayDetailTips = _cursor.getString(_cursorIndexOfPayDetailTips);
                        _item.setPayDetailTips(_tmpPayDetailTips);
                        final String _tmpPayDetailMoney;
                        _tmpPayDetailMoney = _cursor.getString(_cursorIndexOfPayDetailMoney);
                        _item.setPayDetailMoney(_tmpPayDetailMoney);
                        final String _tmpPayStatusComp;
                        _tmpPayStatusComp = _cursor.getString(_cursorIndexOfPayStatusComp);
                        _item.setPayStatusComp(_tmpPayStatusComp);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        _item.setCustomerId(_tmpCustomerId);
                        final String _tmpDidiLimitDistance;
                        _tmpDidiLimitDistance = _cursor.getString(_cursorIndexOfDidiLimitDistance);
                        _item.setDidiLimitDistance(_tmpDidiLimitDistance);
                        final String _tmpCityId;
                        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        _item.setCityId(_tmpCityId);
                        // Each row becomes a new model object, so the returned objects are not
                        // shared with any other read.
                        _result.add(_item);
                    }
                    // The list is built completely before the cursor is closed, so callers never
                    // hold a live cursor.
                    return _result;
                } finally {
                    // Closes the cursor on both normal return and exception. The pooled statement
                    // is not released here.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared statement goes back to Room's query pool only when this callable is
                // garbage-collected, not after each query. This is what keeps repeated
                // subscriptions able to reuse it.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<CallCarStatusModel> getFreeCarByCustId(String custId) {
        // When several rows share the customerId, descending id order plus moveToFirst picks the
        // highest id. For example, rows 3 and 7 for the same customer yield row 7.
        final String _sql = "select * from CallCarStatus where customerId=? order by id desc";
        // There is one argument, the customer id, which is bound now rather than at subscription
        // time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null custId binds NULL. Because customerId = NULL is never true in SQL, no row matches
        // and the Maybe completes empty.
        if (custId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, custId);
        }
        // Maybe.fromCallable treats a null return as completion without a value. That is how "no
        // match" reaches the subscriber, as opposed to an error or a null item.
        return Maybe.fromCallable(new Callable<CallCarStatusModel>() {
            @Override
            public CallCarStatusModel call() throws Exception {
                // Runs the bound query at subscription time. Writes made after this method was
                // called but before subscription are therefore visible.
                final Cursor _cursor = FreeCarDao_Impl.this.db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfMaxPayCarMoney = _cursor.getColumnIndexOrThrow("maxPayCarMoney");
                    final int _cursorIndexOfMobilePhone = _cursor.getColumnIndexOrThrow("mobilePhone");
                    final int _cursorIndexOfCallStatus = _cursor.getColumnIndexOrThrow("callStatus");
                    final int _cursorIndexOfPayUserMoney = _cursor.getColumnIndexOrThrow("payUserMoney");
                    final int _cursorIndexOfEndRoadKm = _cursor.getColumnIndexOrThrow("endRoadKm");
                    final int _cursorIndexOfMaxRoadKm = _cursor.getColumnIndexOrThrow("maxRoadKm");
                    final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
                    final int _cursorIndexOfEndName = _cursor.getColumnIndexOrThrow("endName");
                    final int _cursorIndexOfStartName = _cursor.getColumnIndexOrThrow("startName");
                    final int _cursorIndexOfTlng = _cursor.getColumnIndexOrThrow("tlng");
                    final int _cursorIndexOfTlat = _cursor.getColumnIndexOrThrow("tlat");
                    final int _cursorIndexOfConsultantId = _cursor.getColumnIndexOrThrow("consultantId");
                    final int _cursorIndexOfConsultantMobile = _cursor.getColumnIndexOrThrow("consultantMobile");
                    final int _cursorIndexOfConsultantName = _cursor.getColumnIndexOrThrow("consultantName");
                    final int _cursorIndexOfConsultantPhoto = _cursor.getColumnIndexOrThrow("consultantPhoto");
                    final int _cursorIndexOfQrCodeUrl = _cursor.getColumnIndexOrThrow("qrCodeUrl");
                    final int _cursorIndexOfBuildId = _cursor.getColumnIndexOrThrow("buildId");
                    final int _cursorIndexOfPayMoney = _cursor.getColumnIndexOrThrow("payMoney");
                    final int _cursorIndexOfFlat = _cursor.getColumnIndexOrThrow("flat");
                    final int _cursorIndexOfFlng = _cursor.getColumnIndexOrThrow("flng");
                    final int _cursorIndexOfRule = _cursor.getColumnIndexOrThrow("rule");
                    final int _cursorIndexOfIntentionMoneyTips = _cursor.getColumnIndexOrThrow("intentionMoneyTips");
                    final int _cursorIndexOfTipMessage = _cursor.getColumnIndexOrThrow("tipMessage");
                    final int _cursorIndexOfPayBailMoney = _cursor.getColumnIndexOrThrow("payBailMoney");
                    final int _cursorIndexOfChargeTips = _cursor.getColumnIndexOrThrow("chargeTips");
                    final int _cursorIndexOfDid = _cursor.getColumnIndexOrThrow("did");
                    final int _cursorIndexOfDriverCarType = _cursor.getColumnIndexOrThrow("driverCarType");
                    final int _cursorIndexOfDriverName = _cursor.getColumnIndexOrThrow("driverName");
                    final int _cursorIndexOfDriverCard = _cursor.getColumnIndexOrThrow("driverCard");
                    final int _cursorIndexOfDriverAvatar = _cursor.getColumnIndexOrThrow("driverAvatar");
                    final int _cursorIndexOfDriverLevel = _cursor.getColumnIndexOrThrow("driverLevel");
                    final int _cursorIndexOfDriverOrderCount = _cursor.getColumnIndexOrThrow("driverOrderCount");
                    final int _cursorIndexOfDriverPhone = _cursor.getColumnIndexOrThrow("driverPhone");
                    final int _cursorIndexOfPayDetailTips = _cursor.getColumnIndexOrThrow("payDetailTips");
                    final int _cursorIndexOfPayDetailMoney = _cursor.getColumnIndexOrThrow("payDetailMoney");
                    final int _cursorIndexOfPayStatusComp = _cursor.getColumnIndexOrThrow("payStatusComp");
                    final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
                    final int _cursorIndexOfDidiLimitDistance = _cursor.getColumnIndexOrThrow("didiLimitDistance");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final CallCarStatusModel _result;
                    // Reads only the first row, and only if one exists. Any further matching rows
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new CallCarStatusModel();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpArchiveId;
                        _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
                        _result.setArchiveId(_tmpArchiveId);
                        final double _tmpMaxPayCarMoney;
                        _tmpMaxPayCarMoney = _cursor.getDouble(_cursorIndexOfMaxPayCarMoney);
                        _result.setMaxPayCarMoney(_tmpMaxPayCarMoney);
                        final String _tmpMobilePhone;
                        _tmpMobilePhone = _cursor.getString(_cursorIndexOfMobilePhone);
                        _result.setMobilePhone(_tmpMobilePhone);
                        final int _tmpCallStatus;
                        _tmpCallStatus = _cursor.getInt(_cursorIndexOfCallStatus);
                        _result.setCallStatus(_tmpCallStatus);
                        final double _tmpPayUserMoney;
                        _tmpPayUserMoney = _cursor.getDouble(_cursorIndexOfPayUserMoney);
                        _result.setPayUserMoney(_tmpPayUserMoney);
                        final int _tmpEndRoadKm;
                        _tmpEndRoadKm = _cursor.getInt(_cursorIndexOfEndRoadKm);
                        _result.setEndRoadKm(_tmpEndRoadKm);
                        final int _tmpMaxRoadKm;
                        _tmpMaxRoadKm = _cursor.getInt(_cursorIndexOfMaxRoadKm);
                        _result.setMaxRoadKm(_tmpMaxRoadKm);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        _result.setOrderId(_tmpOrderId);
                        final String _tmpEndName;
                        _tmpEndName = _cursor.getString(_cursorIndexOfEndName);
                        _result.setEndName(_tmpEndName);
                        final String _tmpStartName;
                        _tmpStartName = _cursor.getString(_cursorIndexOfStartName);
                        _result.setStartName(_tmpStartName);
                        final double _tmpTlng;
                        _tmpTlng = _cursor.getDouble(_cursorIndexOfTlng);
                        _result.setTlng(_tmpTlng);
                        final double _tmpTlat;
                        _tmpTlat = _cursor.getDouble(_cursorIndexOfTlat);
                        _result.setTlat(_tmpTlat);
                        final String _tmpConsultantId;
                        _tmpConsultantId = _cursor.getString(_cursorIndexOfConsultantId);
                        _result.setConsultantId(_tmpConsultantId);
                        final String _tmpConsultantMobile;
                        _tmpConsultantMobile = _cursor.getString(_cursorIndexOfConsultantMobile);
                        _result.setConsultantMobile(_tmpConsultantMobile);
                        final String _tmpConsultantName;
                        _tmpConsultantName = _cursor.getString(_cursorIndexOfConsultantName);
                        _result.setConsultantName(_tmpConsultantName);
                        final String _tmpConsultantPhoto;
                        _tmpConsultantPhoto = _cursor.getString(_cursorIndexOfConsultantPhoto);
                        _result.setConsultantPhoto(_tmpConsultantPhoto);
                        final String _tmpQrCodeUrl;
                        _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
                        _result.setQrCodeUrl(_tmpQrCodeUrl);
                        final String _tmpBuildId;
                        _tmpBuildId = _cursor.getString(_cursorIndexOfBuildId);
                        _result.setBuildId(_tmpBuildId);
                        final double _tmpPayMoney;
                        _tmpPayMoney = _cursor.getDouble(_cursorIndexOfPayMoney);
                        _result.setPayMoney(_tmpPayMoney);
                        final double _tmpFlat;
                        _tmpFlat = _cursor.getDouble(_cursorIndexOfFlat);
                        _result.setFlat(_tmpFlat);
                        final double _tmpFlng;
                        _tmpFlng = _cursor.getDouble(_cursorIndexOfFlng);
                        _result.setFlng(_tmpFlng);
                        final String _tmpRule;
                        _tmpRule = _cursor.getString(_cursorIndexOfRule);
                        _result.setRule(_tmpRule);
                        final String _tmpIntentionMoneyTips;
                        _tmpIntentionMoneyTips = _cursor.getString(_cursorIndexOfIntentionMoneyTips);
                        _result.setIntentionMoneyTips(_tmpIntentionMoneyTips);
                        final String _tmpTipMessage;
                        _tmpTipMessage = _cursor.getString(_cursorIndexOfTipMessage);
                        _result.setTipMessage(_tmpTipMessage);
                        final double _tmpPayBailMoney;
                        _tmpPayBailMoney = _cursor.getDouble(_cursorIndexOfPayBailMoney);
                        _result.setPayBailMoney(_tmpPayBailMoney);
                        final String _tmpChargeTips;
                        _tmpChargeTips = _cursor.getString(_cursorIndexOfChargeTips);
                        _result.setChargeTips(_tmpChargeTips);
                        final String _tmpDid;
                        _tmpDid = _cursor.getString(_cursorIndexOfDid);
                        _result.setDid(_tmpDid);
                        final String _tmpDriverCarType;
                        _tmpDriverCarType = _cursor.getString(_cursorIndexOfDriverCarType);
                        _result.setDriverCarType(_tmpDriverCarType);
                        final String _tmpDriverName;
                        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
                        _result.setDriverName(_tmpDriverName);
                        final String _tmpDriverCard;
                        _tmpDriverCard = _cursor.getString(_cursorIndexOfDriverCard);
                        _result.setDriverCard(_tmpDriverCard);
                        final String _tmpDriverAvatar;
                        _tmpDriverAvatar = _cursor.getString(_cursorIndexOfDriverAvatar);
                        _result.setDriverAvatar(_tmpDriverAvatar);
                        final float _tmpDriverLevel;
                        _tmpDriverLevel = _cursor.getFloat(_cursorIndexOfDriverLevel);
                        _result.setDriverLevel(_tmpDriverLevel);
                        final int _tmpDriverOrderCount;
                        _tmpDriverOrderCount = _cursor.getInt(_cursorIndexOfDriverOrderCount);
                        _result.setDriverOrderCount(_tmpDriverOrderCount);
                        final String _tmpDriverPhone;
                        _tmpDriverPhone = _cursor.getString(_cursorIndexOfDriverPhone);
                        _result.setDriverPhone(_tmpDriverPhone);
                        final String _tmpPayDetailTips;
                        _tmpPayDetailTips = _cursor.getString(_cursorIndexOfPayDetailTips);
                        _result.setPayDetailTips(_tmpPayDetailTips);
                        final String _tmpPayDetailMoney;
                        _tmpPayDetailMoney = _cursor.getString(_cursorIndexOfPayDetailMoney);
                        _result.setPayDetailMoney(_tmpPayDetailMoney);
                        final String _tmpPayStatusComp;
                        _tmpPayStatusComp = _cursor.getString(_cursorIndexOfPayStatusComp);
                        _result.setPayStatusComp(_tmpPayStatusComp);
                        final String _tmpCustomerId;
                        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        _result.setCustomerId(_tmpCustomerId);
                        final String _tmpDidiLimitDistance;
                        _tmpDidiLimitDistance = _cursor.getString(_cursorIndexOfDidiLimitDistance);
                        _result.setDidiLimitDistance(_tmpDidiLimitDistance);
                        final String _tmpCityId;
                        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        _result.setCityId(_tmpCityId);
                    } else {
                        // No matching row produces null, which the Maybe turns into an empty
                        // completion.
                        _result = null;
                    }
                    // Returns either one fully populated model or null. No partially filled object
                    // is ever returned.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement, including its bound custId, stays in use until this callable is
                // collected. Only then is it returned to the pool.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<FreeCarCacheBean>> getFreeCarCacheBean() {
        // The table name is written in lower case. SQLite matches table names without regard to
        // case, so this reads the FreeCarCache table that the adapters write.
        final String _sql = "select * from freecarcache order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<FreeCarCacheBean>>() {
            @Override
            public List<FreeCarCacheBean> call() throws Exception {
                final Cursor _cursor = FreeCarDao_Impl.this.db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("custId");
                    final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
                    // Pre-sizes the list from the cursor's row count. Zero rows give an empty
                    // list, which is delivered as a success value.
                    final List<FreeCarCacheBean> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FreeCarCacheBean _item;
                        _item = new FreeCarCacheBean();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpArchiveId;
                        _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpCustId;
                        _tmpCustId = _cursor.getString(_cursorIndexOfCustId);
                        _item.setCustId(_tmpCustId);
                        final String _tmpOrderId;
                        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        _item.setOrderId(_tmpOrderId);
                        _result.add(_item);
                    }
                    // The list holds new FreeCarCacheBean objects, largest id first.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query-only statement to Room's pool once this callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<NewBuildCustListVO>> getCustInfo() {
        // Reads every stored NewBuildCustListVO row, largest id first. No filter is applied.
        final String _sql = "select * from NewBuildCustListVO order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<List<NewBuildCustListVO>>() {
            @Override
            public List<NewBuildCustListVO> call() throws Exception {
                final Cursor _cursor = FreeCarDao_Impl.this.db.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfBuildId = _cursor.getColumnIndexOrThrow("buildId");
                    final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
                    final int _cursorIndexOfCustId = _cursor.getColumnIndexOrThrow("custId");
                    final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
                    // Longitude and latitude are read with getString, matching how they were
                    // bound, so no numeric conversion takes place.
                    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
                    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
                    // Zero rows give an empty list, which completes the Maybe with success rather
                    // than leaving it empty.
                    final List<NewBuildCustListVO> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NewBuildCustListVO _item;
                        _item = new NewBuildCustListVO();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpBuildId;
                        _tmpBuildId = _cursor.getString(_cursorIndexOfBuildId);
                        _item.setBuildId(_tmpBuildId);
                        final String _tmpCityId;
                        _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
                        _item.setCityId(_tmpCityId);
                        final String _tmpCustId;
                        _tmpCustId = _cursor.getString(_cursorIndexOfCustId);
                        _item.setCustId(_tmpCustId);
                        final String _tmpBuildName;
                        _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
                        _item.setBuildName(_tmpBuildName);
                        final String _tmpLongitude;
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        _item.setLongitude(_tmpLongitude);
                        final String _tmpLatitude;
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        _item.setLatitude(_tmpLatitude);
                        _result.add(_item);
                    }
                    // Returned only after every row has been copied, and the cursor is closed in
                    // the finally block below.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // As in the other reads, the pooled statement is released only when this callable
                // is finalized.
                _statement.release();
            }
        });
    }
}
