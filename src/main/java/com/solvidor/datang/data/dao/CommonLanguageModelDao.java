/*
 * Reads stored TrackCommonLanguageModel entries, either all of them or only those matching a case
 * type and track type value, and writes entries with replace.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.support.annotation.NonNull;

import com.solvidor.datang.model.entity.TrackCommonLanguageModel;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface CommonLanguageModelDao {

    /**
     * Emits once per subscription; no rows gives an empty list.
     */
    @Query("select*from  TrackCommonLanguageModel")
    Single<List<TrackCommonLanguageModel>> getAll();

    /**
     * Both filters use SQL equality, so a null trackTypeValue matches no row.
     */
    @Query("select*from  TrackCommonLanguageModel where caseType = :caseType and trackTypeValue = :trackTypeValue")
    Single<List<TrackCommonLanguageModel>> getAllLanguages(@NonNull String caseType, String trackTypeValue);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(TrackCommonLanguageModel... commonLanguageModels);
}
