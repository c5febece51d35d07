/*
 * Stores BuriedPointModel records in batches, deletes batches, and reads back every stored row.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solvidor.datang.buriedpoint.model.BuriedPointModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface BuriedPointDao {
    /**
     * Varargs lets one call store several records; a clash on a key overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBuriedPoint(BuriedPointModel... buriedPointModel);

    @Delete
    void deleteBuredPoint(List<BuriedPointModel> buredPointModels);

    /**
     * Emits the whole table once per subscription; an empty table yields an empty list.
     */
    @Query("select * from BuriedPointModel")
    Single<List<BuriedPointModel>> getBuriedPointList();
}
