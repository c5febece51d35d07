/*
 * Keeps login archive rows: it reads one, writes with replace and clears the table.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solvidor.datang.model.entity.ArchiveModel;

import io.reactivex.Maybe;

@Dao
public interface ArchiveDao {

    /**
     * Maybe completes without a value when the table is empty.
     */
    @Query("select * from archivemodel limit 1")
    Maybe<ArchiveModel> getLoginArchive();

    /**
     * A row that clashes on a key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inertLoginArchive(ArchiveModel userLoginInfo);

    @Query("delete from archivemodel")
    void nukeTable();
}
