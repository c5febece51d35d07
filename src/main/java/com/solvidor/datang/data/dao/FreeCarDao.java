/*
 * Stores and reads rows of three types: CallCarStatusModel, FreeCarCacheBean and
 * NewBuildCustListVO. Inserts replace conflicting rows, deletes remove the rows whose primary keys
 * match the given objects, and reads come back as Maybe values ordered by id from highest to
 * lowest.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FreeCarDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFreeCarInfo(CallCarStatusModel callCarStatusModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addCustInfo(NewBuildCustListVO callCarStatusModel);


    /**
     * Reads the CallCarStatus table; when the table is empty, the Maybe emits an empty list.
     */
    @Query("select * from CallCarStatus order by id desc")
    Maybe<List<CallCarStatusModel>> getFreeCarInfo();

    /**
     * Rows come highest id first, so the single result is the matching row with the largest id;
     * when no row matches, the Maybe completes without a value.
     */
    @Query("select * from CallCarStatus where customerId=:custId order by id desc")
    Maybe<CallCarStatusModel> getFreeCarByCustId(String custId);

    @Query("select * from freecarcache order by id desc")
    Maybe<List<FreeCarCacheBean>> getFreeCarCacheBean();

    @Query("select * from NewBuildCustListVO order by id desc")
    Maybe<List<NewBuildCustListVO>> getCustInfo();


    /**
     * Removes each listed row whose primary key matches; list entries that have no row in the
     * table are ignored.
     */
    @Delete()
    void clearFreeCarInfo(List<CallCarStatusModel> callCarStatusModels);

    @Delete()
    void clearCustInfo(List<NewBuildCustListVO> custListVOS);

    @Delete()
    void clearcommonCustomerBeanInfo(CallCarStatusModel custListVOS);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFreeCarBean(FreeCarCacheBean freeCarCacheBean);

    @Delete()
    void clearFreeCarCacheBean(List<FreeCarCacheBean> callCarStatusModels);
}
