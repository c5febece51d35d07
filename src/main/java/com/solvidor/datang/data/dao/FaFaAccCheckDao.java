/*
 * Declares Room operations to save, delete, update and look up FaFaAccCheckResultModel rows.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface FaFaAccCheckDao {

    /**
     * A row that clashes on a unique key is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(FaFaAccCheckResultModel faFaAccCheckResultModel);

    @Delete
    void deleteFafaAccResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel);

    @Update
    void update(FaFaAccCheckResultModel faFaAccCheckResultModel);

    /**
     * caseType and usage each match either 0 or the given value, so rows stored with 0 apply to
     * any case type or usage; archiveID and fatherId must match exactly.
     */
    @Query("select  * from FaFaAccCheckResultModel where archiveID = :archiveId and caseType in ( 0, :caseType ) and fatherId = :fatherId and usage in ( 0, :usage )")
    Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey(String archiveId, String caseType, String fatherId, String usage);
}
