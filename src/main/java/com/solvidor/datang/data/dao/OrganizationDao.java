/*
 * Reads employee rows by organisation node, by a hierarchy id stored on the user (warId, areaId,
 * regionId), or by company, returning RxJava Single lists. The getDirect variants require the
 * deeper hierarchy ids to be 0, which keeps only users attached straight to that level. A null
 * compId or companyId makes the company clause true, so all companies match. insertUser replaces
 * rows with the same key, and deletAllUser runs whatever SupportSQLiteQuery the caller passes.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.solvidor.datang.model.entity.UsersListModel;

import io.reactivex.Single;

import java.util.List;

/**
 * @功能描述 OrganizationDao
 */
@Dao
public interface OrganizationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(List<UsersListModel> usersListModels);
    @RawQuery
    boolean deletAllUser(SupportSQLiteQuery query);
    /**
     * 通过组织id查找员工
     *
     * @param orgId
     * @return
     */
    @Query("select * from userslistmodel where organizationId=:orgId")
    Single<List<UsersListModel>> getUserListByOrId(int orgId);



    /**
     * 根据员工id查找出员工信息
     *
     * @param userId
     * @return
     */
    @Query("select * from UsersListModel where userId=:userId")
    Single<List<UsersListModel>> getUserByUserId(int userId);

    /**
     * 根据地区id查询员工
     *
     * @param areaId
     * @return
     */
    @Query("select * from userslistmodel where areaId=:areaId and (comId=:compId or :compId is null)")
    Single<List<UsersListModel>> getUserListByAreaId(int areaId, Integer compId);


    /**
     * 通过区域id 查找员工的信息
     * @param areaId
     * @return
     */
    @Query("select * from userslistmodel where areaId=:areaId and regionId=0 and deptId=0 and groupId=0 and (comId=:compId or :compId is null)")
    Single<List<UsersListModel>> getDirectUserListByAreaId(int areaId, Integer compId);


    /**
     * 根据区域完整路径 获取员工的信息
     * @param fullPath
     * @return
     */
    @Query("select userslistmodel.* from userslistmodel inner join neworganizationmodel on userslistmodel.organizationId=neworganizationmodel.organizationId  where instr(neworganizationmodel.organizationPath, :fullPath)>0 and (neworganizationmodel.compId=:companyId or :companyId is null)")
    Single<List<UsersListModel>> getUserListByFullPath(String fullPath,  Integer companyId);

    /**
     * 根据大区id查找员工
     *
     * @param regId
     * @return
     */
    @Query("select * from userslistmodel where regionId=:regId and (comId=:compId or :compId is null)")
    Single<List<UsersListModel>> getUserListByRegId(int regId, Integer compId);


    /**
     * Region-level direct users have deptId and groupId both 0.
     */
    @Query("select * from userslistmodel where regionId=:regId and deptId=0 and groupId=0 and (comId=:compId or :compId is null)")
    Single<List<UsersListModel>> getDirectUserListByRegId(int regId, Integer compId);

    /**
     * 根据战区id查找员工
     *
     * @param ward
     * @return
     */
    @Query("select * from userslistmodel where warId=:ward and (comId=:compId or :compId is null)")
    Single<List<UsersListModel>> getUserListByWarId(int ward, Integer compId);

    /**
     * War-level direct users need every lower id (area, region, dept and group) to be 0.
     */
    @Query("select * from userslistmodel where  warId=:warId and areaId=0 and regionId=0 and deptId=0 and groupId=0 and (comId=:compId or :compId is null)")
    Single<List<UsersListModel>> getDirectUserListByWarId(int warId, Integer compId);


    /**
     * The only filter is the company, so a null compId returns every user row.
     */
    @Query("select * from userslistmodel where comId=:compId or :compId is null")
    Single<List<UsersListModel>> getDirectAllUserList(Integer compId);
}
