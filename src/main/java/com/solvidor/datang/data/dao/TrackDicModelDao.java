package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.support.annotation.NonNull;

import com.solvidor.datang.model.entity.TrackDicModel;

import io.reactivex.Single;

import java.util.List;

/**
 * 跟进字典dao
 */
@Dao
public interface TrackDicModelDao {

    /**
     * 批量插入数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(TrackDicModel... trackDicModel);

    /**
     * 获取所以的标签
     */
    @Query("select*from  TrackDicModel where caseType = :caseType and trackTypeValue = :trackTypeValue and isDel != '1'")
    Single<List<TrackDicModel>> getAllTags(@NonNull String caseType,String trackTypeValue);

    /**
     * 根据数据库code获取中文意义
     */
    @Query("select*from  TrackDicModel where  tagId in(:tagIds)")
    Single<List<TrackDicModel>> getAllTagsCn(@NonNull String... tagIds);
}
