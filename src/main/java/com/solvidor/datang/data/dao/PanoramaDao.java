/*
 * Room access to the panoramas table, where string flags split the rows. isNew '1' rows are read
 * per house or per phone number. Rows with any other isNew value, or with null, form the general
 * list and its folder names. isDelete '1' and isUploaded 1 exclude rows from the pending list.
 * Deleting by shooting date only sets isDelete and keeps the row.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.solvidor.datang.model.entity.PanoramaModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 全景 Dao
 */
@Dao
public interface PanoramaDao {

    /**
     * Plain insert with no conflict strategy, so a duplicate primary key makes Room abort and the
     * call throw.
     */
    @Insert
    void insertPanorama(PanoramaModel panoramaModel);

    @Update
    void updataPanorama(PanoramaModel panoramaModel);

    @Delete
    void deletePanorama(PanoramaModel panoramaModel);

    /**
     * This overload deletes every model in the list in one call.
     */
    @Delete
    void deletePanorama(ArrayList<PanoramaModel> panoramaModel);

    /**
     * 查询所有的全景 根据房源ID
     * @param id
     * @param userPhone
     * @return
     */
    @Query("select * from panoramas where isNew='1' and houseId=:id and userPhone = :userPhone")
    Single<List<PanoramaModel>> queryAllForNewForHouseId(String id, String userPhone);

    /**
     * 按拍摄时间将全景标记为已删除
     */
    @Query("update panoramas set isDelete='1'  where shootingDate=:shootDate")
    void deletePanoramaForShootData( long shootDate);


    /**
     * Query all panorama
     *
     * @return
     */
    @Query("select * from panoramas where isNew!='1' or isNew is null")
    Single<List<PanoramaModel>> queryAll();


    /**
     * 查询所有的正在拍摄并且未上传、未删除的全景
     * @return
     */
    @Query("select * from panoramas where isNew='1' and houseId=:houseId and userPhone = :userPhone and isUploaded !=1 and isDelete!='1'")
    Single<List<PanoramaModel>> queryNewPanoram(String houseId, String userPhone);


    /**
     * Query all folder name for panorama
     *
     * @return
     */
    @Query("select classifyName from panoramas where classifyName not null and (isNew!='1' or isNew is null)")
    Single<List<String>> queryAllFolderName();


    /**
     * 查询到正在拍摄的全景文件夹
     *
     * @return
     */
    @Query("select classifyName from panoramas where classifyName not null and isNew='1'")
    Single<List<String>> queryAllFolderNameForNew();

    /**
     * 查询所有的全景 根据手机号
     *
     * @param userPhone
     * @return
     */
    @Query("select * from panoramas where isNew='1' and userPhone=:userPhone")
    Single<List<PanoramaModel>> queryAllForUserPhone(String userPhone);

}
