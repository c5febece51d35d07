/*
 * Room data access contract for FafaLoginStatusModel rows: save upserts a model, the delete method
 * removes it, and the query lists the rows for one archiveID and siteID pair, delivered lazily as
 * a Maybe.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solvidor.datang.ui.module.fafun.model.FafaLoginStatusModel;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FaFaStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FafaLoginStatusModel fafaLoginStatusModel);

    @Delete()
    void deleteFafaLoginStatusModel(FafaLoginStatusModel fafaLoginStatusModel);

    /**
     * Both placeholders must match, and a null argument compares equal to no row.
     */
    @Query("select * from fafaloginstatusmodel where archiveID= :archiveId and siteID=:siteId")
    Maybe<List<FafaLoginStatusModel>>  selectFaFaLoginInfoBySiteId(String archiveId, String siteId);

}
