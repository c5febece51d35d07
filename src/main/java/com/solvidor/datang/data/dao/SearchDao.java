/*
 * Keeps the building search history for each archive id. Inserting replaces a row with the same
 * key, delete clears one archive's history, and getAll lists that history newest timestamp first.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.support.annotation.NonNull;

import com.solvidor.datang.model.entity.SearchInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * @功能描述 楼盘搜索记录
 */
@Dao
public interface SearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(SearchInfo searchInfo);

    @Query("delete from SearchBuildHistory where archiveId = :archiveId")
    void delete(@NonNull int archiveId);

    @Query("select*from SearchBuildHistory where archiveId = :archiveId  order by timestamp DESC ")
    Single<List<SearchInfo>> getAll(@NonNull int archiveId);
}
