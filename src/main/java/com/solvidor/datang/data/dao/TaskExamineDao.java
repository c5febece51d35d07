/*
 * Room access to the examine sub-task rows, with plain insert and delete by entity and a lookup by
 * auditId and auditSeq.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.solvidor.datang.model.entity.TaskExamineModel;

import io.reactivex.Single;

import java.util.List;

/**
 * 审核子任务
 *
 */
@Dao
public interface TaskExamineDao {
    @Insert
    void insertTaskExamine(TaskExamineModel taskExamineModel);

    @Delete
    void deleteTaskExamine(TaskExamineModel taskExamineModel);

    /**
     * LIKE treats % and _ in the arguments as wildcards and, by default, ignores ASCII case in
     * SQLite, so plain id strings match roughly as equality.
     */
    @Query("select * from taskExamineModel  where auditId like :taskAuditId and auditSeq like :taskAuditSeq")
    Single<List<TaskExamineModel>> queryAll(String taskAuditId, String taskAuditSeq);
}
