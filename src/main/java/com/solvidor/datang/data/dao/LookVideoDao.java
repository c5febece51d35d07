/*
 * Stores and reads LookVideoModel rows through Room. Every read is filtered by archive id or file
 * path, sorted newest timestamp first, and emitted as an RxJava Single list. save, delete and
 * update run synchronously on the caller's thread.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.solvidor.datang.model.entity.LookVideoModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface LookVideoDao {
    @Query("select * from lookvideomodel where archiveId = :archiveId order by timestamp desc")
    Single<List<LookVideoModel>> getAll(int archiveId);

    /**
     * Limit 1 leaves at most the newest video of that type for the archive in the list, and an
     * empty list means there is no match.
     */
    @Query("select * from lookvideomodel where videoType = :videoType and archiveID = :archiveId order by timestamp desc limit 1")
    Single<List<LookVideoModel>> getFirst(int videoType, int archiveId);

    /**
     * Same newest-only pattern as getFirst, but a row must also match the house id and case type.
     */
    @Query("select * from lookvideomodel where videoType = :videoType and houseId = :houseId  and caseType = :caseType  and archiveID = :archiveId order by timestamp desc limit 1")
    Single<List<LookVideoModel>> getVideoModel(int videoType, String houseId, String caseType, String archiveId);

    @Query("select * from lookvideomodel where path = :localPath order by timestamp desc limit 1")
    Single<List<LookVideoModel>> getVideoModelByPath(String localPath);

    /**
     * REPLACE means that saving a model whose primary key already exists overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(LookVideoModel videoModels);

    @Delete
    void delete(LookVideoModel videoModels);

    @Update
    void update(LookVideoModel videoModels);

    /**
     * This overload of getAll also filters by video type and returns every match, not only the
     * newest.
     */
    @Query("select * from lookvideomodel where videoType = :videoType and archiveId = :archiveId order by timestamp desc")
    Single<List<LookVideoModel>> getAll(int videoType, int archiveId);
}
