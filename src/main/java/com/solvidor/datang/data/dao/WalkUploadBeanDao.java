/*
 * Declares Room queries, inserts and deletes on the WalkUploadModel table for WalkUploadBean rows,
 * filtered by archiveId. Both inserts replace a conflicting row, and the delete removes each given
 * bean by its primary key.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface WalkUploadBeanDao {

    @Query("select * from WalkUploadModel where archiveId=:archiveId")
    Maybe<List<WalkUploadBean>> getWalkUploadBeanList(String archiveId);

    /**
     * time is matched exactly against date, so the date string must use the same format as the
     * stored value to match.
     */
    @Query("select * from WalkUploadModel where time = :date and archiveId=:archiveId")
    Maybe<List<WalkUploadBean>> getWalkUploadBeanList(String date, String archiveId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addWalkUploadBean(WalkUploadBean walkUploadBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addWalkUploadBean(List<WalkUploadBean> WalkUploadBeans);

    @Delete
    void clearWalkUploadBean(List<WalkUploadBean>  walkUploadBean);
}
