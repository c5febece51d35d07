/*
 * Room contract for stored IKnownQuestionModel rows: read them all, upsert any number of them, or
 * empty the table.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;

import io.reactivex.Maybe;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface IKnownQuestionDao {

    @Query("select * from iknownquestionmodel")
    Maybe<List<IKnownQuestionModel>> getAll();

    /**
     * Accepts zero or more models, and each one that clashes with an existing row replaces it.
     */
    @Insert(onConflict = REPLACE)
    void save(IKnownQuestionModel... iKnownQuestionModels);

    @Query("delete from iknownquestionmodel")
    void nukeTable();
}
