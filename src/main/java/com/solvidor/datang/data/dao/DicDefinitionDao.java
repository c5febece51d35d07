/*
 * Declares the Room queries and inserts for dictionary definitions and function tags. The city
 * filters include rows with cityId 0 for every city. Reads return Maybe streams, while the
 * update-time lookup and the inserts run synchronously.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface DicDefinitionDao {

    /**
     * "cityId in (0, :cityId)" returns the shared rows plus the city's own; for cityId 5 it
     * returns rows with cityId 0 or 5.
     */
    @Query("select * from dicdefinitionmodel where cityId in (0, :cityId)")
    Maybe<List<DicDefinitionModel>> queryDicDefinitions(int cityId);

    /**
     * The varargs expand into the IN list. Rows whose isDel is '1' are dropped, and the rest come
     * back grouped by dicType, then ordered by seqNo.
     */
    @Query("select * from dicdefinitionmodel where cityId in (0, :cityId) and dicType in (:dicTypes) and isDel != \'1\'  order by dictype asc,seqNo asc")
    Maybe<List<DicDefinitionModel>> queryDicDefinitionsByTypes(int cityId, String... dicTypes);


    /**
     * Yields only the single largest updateTime value, as ordered by the column's stored type.
     */
    @Query("select updateTime from dicdefinitionmodel order by updateTime desc limit 1 ")
    String getLastUpdateTime();

    /**
     * An inserted row that clashes on a unique key replaces the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDicDefinition(DicDefinitionModel... dicDefinitionModels);


    @Query("select * from dicfuntagmodel where cityId in (0, :cityId)")
    Maybe<List<DicFunTagModel>> queryDicFunTags(int cityId);

    /**
     * 根据用途获取房源标签
     */
    @Query("select * from dicfuntagmodel where caseType = :caseType and useage = :usageId and cityId in (0, :cityId) order by seqNo asc")
    Maybe<List<DicFunTagModel>> queryHouseTagByUsageId(int caseType, int usageId, int cityId);


    /**
     * Same replace-on-conflict rule as insertDicDefinition, applied to function tags.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDicFunTags(DicFunTagModel... dicFunTagModels);

    /**
     * houseUsage is used as a LIKE pattern, so any wildcard characters in it take effect as given.
     */
    @Query("select * from dicdefinitionmodel where cityId in (0, :cityId) and dicType = :dicType and dicCnMsg like :houseUsage")
    Maybe<DicDefinitionModel> queryHouseUsageIdByHouseUsage(int cityId, String dicType, String houseUsage);


    /**
     * 根据用途获房源类型
     *
     * @param houseUsageId 用途ID 对应dicdefinitionmodel.dicValue
     */
    @Query("SELECT b.* FROM dicdefinitionmodel a INNER JOIN DicDefinitionModel b ON a.dicEnMsg = b.dicValue1 WHERE a.dicType = 'HOUSE_USEAGE' AND a.dicValue = :houseUsageId AND b.dicType = 'HOUSE_TYPE' and a.cityId in (0, :cityId) and b.cityId in (0, :cityId)")
    Maybe<List<DicDefinitionModel>> queryHouseTypeByHouseUsage(int houseUsageId, int cityId);

}
