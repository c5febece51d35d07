/*
 * Room access to three tables of the organisation tree: organisation nodes, level definitions per
 * company, and manager-to-organisation links. Bulk inserts replace rows with matching keys, and
 * deletTable runs whatever SQL the caller builds. Most reads skip rows whose delFlag is 1 and
 * return RxJava Single lists. Several reads take a nullable compId: a null argument makes the
 * company clause true, so every company matches. Multi-id lookups take one string with each id
 * wrapped in colons, tested with instr. Path queries test whether one organizationPath string
 * contains another.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.solvidor.datang.model.entity.NewOrganizationManagerModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;

import io.reactivex.Single;

import java.util.List;

/**
 * @功能描述 新组织架构 Dao
 */
@Dao
public interface NewOrganizationDao {
    /**
     * Bulk insert that overwrites rows whose primary key already exists, so inserting the same
     * list again refreshes those rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNewOrganization(List<NewOrganizationModel> newOrganizationModels);

    @Query("select * from organizationdefinitionmodel  where compId=:compId and delFlag!=1 order by definitionLevel asc")
    Single<List<OrganizationDefinitionModel>> getAllOrganizationDefinitions(int compId);

    /**
     * Same query as getAllOrganizationDefinitions, but the list is returned directly, so the
     * calling thread blocks until the read finishes.
     */
    @Query("select * from organizationdefinitionmodel  where compId=:compId and delFlag!=1 order by definitionLevel asc")
    List<OrganizationDefinitionModel>  getAllOrganizationDefinitionsReturnList(int compId);

    /**
     * Looks a definition up by id without the delFlag filter, so definitions marked deleted are
     * returned too.
     */
    @Query("select * from organizationdefinitionmodel  where definitionId=:id")
    Single<List<OrganizationDefinitionModel>> getOrganizationDefinitionModelById(int id);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrganizationDefinition(List<OrganizationDefinitionModel> organizationDefinitionModels);

    /**
     * A node qualifies if it has no parent (pid 0), or if the count subquery finds its parent with
     * organizationBussinessType 1 or definitionLevel 0. Its level must also lie strictly between
     * :level and 4, so level 0 keeps integer levels 1 to 3.
     */
    @Query("select * from neworganizationmodel a where (pid=0 or (select count(*) from neworganizationmodel b where a.pid=b.organizationId and (b.organizationBussinessType=1 or b.definitionLevel==0))>0) and definitionLevel<4 and definitionLevel>:level and delFlag!=1")
    Single<List<NewOrganizationModel>> getTopNewOrganizationModels(int level);

    /**
     * Runs the SupportSQLiteQuery exactly as the caller built it, so the table name and SQL text
     * come entirely from the caller.
     */
    @RawQuery
    boolean deletTable(SupportSQLiteQuery query);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNewOrganizationManger(List<NewOrganizationManagerModel> newOrganizationManagerModels);

    /**
     * Manager links are read without any delFlag or company filter.
     */
    @Query("select * from neworganizationmanagermodel  where managerUserId=:userId")
    Single<List<NewOrganizationManagerModel>> getNewOrganizationManagerModelByUserId(int userId);

    @Query("select * from neworganizationmanagermodel  where managerOrganizationId=:orgId")
    Single<List<NewOrganizationManagerModel>> getNewOrganizationManagerModelsByOrgId(int orgId);

    /**
     * The inner join yields one organisation row per manager link of the user, so a user linked
     * twice to the same node gets that node twice.
     */
    @Query("select neworganizationmodel.* from neworganizationmodel inner join neworganizationmanagermodel on neworganizationmanagermodel.managerOrganizationId=neworganizationmodel.organizationId where neworganizationmanagermodel.managerUserId=:userId and delFlag!=1")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByManageUserId(int userId);

    /**
     * Both strings use the colon format. For example, ids ':3:7:12:' with deleteIds ':7:' returns
     * nodes 3 and 12 of the company. The surrounding colons keep ':1:' from matching inside
     * ':12:'.
     */
    @Query("select * from neworganizationmodel where instr(:ids,':'||neworganizationmodel.organizationId||':')>0 and neworganizationmodel.compId=:compId and instr(:deleteIds,':'||neworganizationmodel.organizationId||':')<=0  and delFlag!=1 order by organizationId asc")
    Single<List<NewOrganizationModel>> getNewOrganizationModelByIdsOutSelf(String ids,String deleteIds, int compId);


    /**
     * 实现group_concat 的拼接数据
     * @param path
     * @param compId
     * @return
     */
    @Query("select group_concat(tt.organizationName,' - ') from (select neworganizationmodel.organizationName  from neworganizationmodel where instr(:path,neworganizationmodel.organizationPath)>0 and neworganizationmodel.compId=:compId and neworganizationmodel.organizationId!=-1 and delFlag!=1 order by organizationId desc)as tt")
    String getNewOrganizationsNamesPath(String path, int compId);

    /**
     * Reads by id without the delFlag filter, so a node marked deleted is still returned.
     */
    @Query("select * from neworganizationmodel  where organizationId=:orgId")
    Single<List<NewOrganizationModel>> getNewOrganizationModelByOrgId(int orgId);

    /**
     * 获取所有第一层级（definitionLevel=1）的组织
     * @return
     */
    @Query("select * from neworganizationmodel where definitionLevel=1 and delFlag!=1")
    Single<List<NewOrganizationModel>> getAllWars();


    /**
     * A null compId makes ':compId is null' true, which returns the children of pid from every
     * company.
     */
    @Query("select * from neworganizationmodel  where pid=:pid and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByPid(int pid, Integer compId);


    /**
     * Returns nodes under the area, excluding the area node itself. Rows below definitionLevel 4
     * pass whatever their company, so compId narrows only rows at level 4 and deeper.
     */
    @Query("select * from neworganizationmodel  where areaId=:areaId and organizationId!=:areaId and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null or definitionLevel<4)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByAreaId(int areaId, Integer compId);

    /**
     * Same shape as the area query, keyed on warId; company filtering again applies only from
     * level 4 down.
     */
    @Query("select * from neworganizationmodel  where warId=:warId and organizationId!=:warId and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null or definitionLevel<4)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByWarId(int warId, Integer compId);


    /**
     * Unlike the area and war variants, this query has no level exemption, so every returned row
     * must match compId unless compId is null.
     */
    @Query("select * from neworganizationmodel  where regId=:regId and organizationId!=:regId and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByRegId(int regId, Integer compId);

    /**
     * Direct children of an area are nodes whose pid is the area, plus level-4 nodes that carry
     * the area but no region (regId 0). Company filtering touches only level-4 rows, because every
     * other level passes definitionLevel!=4.
     */
    @Query("select * from neworganizationmodel  where (pid=:areaId or (areaId=:areaId and regId=0 and definitionLevel=4)) and definitionLevel<=4 and organizationId!=:areaId and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null or definitionLevel!=4 )")
    Single<List<NewOrganizationModel>> getDirectNewOrganizationModelsByAreaId(int areaId, Integer compId);

    /**
     * Like the area version, except that an attached level-4 node must have both regId and areaId
     * equal to 0 to count as directly under the war.
     */
    @Query("select * from neworganizationmodel  where (pid=:warId or (warId=:warId and regId=0 and areaId=0 and definitionLevel=4)) and definitionLevel<=4 and organizationId!=:warId and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null or definitionLevel!=4)")
    Single<List<NewOrganizationModel>> getDirectNewOrganizationModelsByWarId(int warId, Integer compId);

    /**
     * Returns only level-4 nodes that carry this regId, excluding the region node itself.
     */
    @Query("select * from neworganizationmodel  where regId=:regId and definitionLevel=4 and organizationId!=:regId and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null)")
    Single<List<NewOrganizationModel>> getDirectNewOrganizationModelsByRegId(int regId, Integer compId);

    /**
     * Matches on the node's areaId. For example, ':5:9:' returns nodes with areaId 5 or 9.
     */
    @Query("select * from neworganizationmodel  where instr(:areaIds,':'||neworganizationmodel.areaId||':')>0 and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByAreaIds(String areaIds, Integer compId);

    /**
     * A null compId returns every node not marked deleted. Otherwise the result is that company's
     * nodes plus every node below level 4 from any company.
     */
    @Query("select * from neworganizationmodel  where delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null or definitionLevel<4)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByCompId(Integer compId);

    /**
     * Colon-list match on regId, with the same rule as the areaIds lookup.
     */
    @Query("select * from neworganizationmodel  where instr(:regIds,':'||neworganizationmodel.regId||':')>0 and delFlag!=1 and (neworganizationmodel.compId=:compId or :compId is null)")
    Single<List<NewOrganizationModel>> getNewOrganizationModelsByRegIds(String regIds, Integer compId);

    /**
     * Returns rows whose organizationPath contains :path, which gives the node at that path and
     * every node whose path extends it, ordered by id.
     */
    @Query("select * from neworganizationmodel where instr(neworganizationmodel.organizationPath,:path)>0  and delFlag!=1 and (compId=:compId or :compId is null) order by organizationId asc")
    Single<List<NewOrganizationModel>> getNewOrganizationsByPath(String path, Integer compId);

    /**
     * Containment runs the other way here: a row is returned when its own organizationPath occurs
     * inside :path. That picks the nodes along the path at or above :level, with no company
     * filter.
     */
    @Query("select * from neworganizationmodel where instr(:path,neworganizationmodel.organizationPath)>0 and definitionLevel>=:level and delFlag!=1 order by organizationId asc")
    Single<List<NewOrganizationModel>> getNewOrganizationModelByPathAndLevel(String path,int level);
}
