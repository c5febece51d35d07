/*
 * Declares Room operations to save, delete, update and query FafaLogModel rows, with the lookup
 * returned as a Maybe.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FaFaLogDao {

    /**
     * A row clashing on a unique key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FafaLogModel fafaLogModel);

    @Delete
    void deleteFafaLogModel(FafaLogModel fafaLogModel);

    @Update
    void update(FafaLogModel fafaLogModel);

    /**
     * Both archiveID and taskId must match exactly, so a null argument matches no row.
     */
    @Query("select  * from fafalogmodel where archiveID= :archiveId and taskId= :taskId ")
    Maybe<List<FafaLogModel>> selectFaFaLogByTaskId(String archiveId,String taskId);
}
