/*
 * Wraps the building-rule remote API for the UI layer. Each method either packs its arguments into
 * a fresh request map or passes a body object straight to the injected BuildingRuleService, then
 * applies ReactivexCompat.singleTransform to the returned Single. Boolean flags are sent as 1 or
 * 0, and several methods pick between two endpoints or two id keys from one flag. Three methods
 * also process results: checkBuildTemplate stores the building manager id in KVStorage,
 * getBuildingListInMobile combines the building list with the city region list from
 * CommonRepository to fill region names, and getCustomersByCaseIds converts dictionary codes on
 * the customer list.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.BuildingRuleService;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildRoomBody;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildUnitBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildFloorBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildListModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoomListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildUnitRuleDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.model.CustomerListModel;
import com.solvidor.datang.ui.module.buildingrule.model.HouseListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomConInfoByCaseListModel;
import com.solvidor.datang.ui.module.buildingrule.model.RoomInfoListModel;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope means the component that owns this class hands out one shared instance, so both
 * injected fields below are shared by every caller.
 */
@Singleton
public class BuildingRuleRepository {

    /**
     * Remote API used by every method here; set by field injection after the constructor returns.
     */
    @Inject
    BuildingRuleService mBuildingRuleService;

    /**
     * Used only by getBuildingListInMobile, as the source of the region list used to name each
     * building's region.
     */
    @Inject
    CommonRepository mCommonRepository;


    /**
     * Does nothing itself: both fields are still null here and are filled in by member injection
     * right after construction.
     */
    @Inject
    public BuildingRuleRepository() {
    }

    /**
     * 查询楼盘是否在规则
     *
     * @param buildId 楼盘id
     */
    public Single<CheckBuildTemplateModel> checkBuildTemplate(String buildId) {

        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        // doOnSuccess runs before the caller's own success handler, so the stored manager id is
        // already updated when the caller sees the result.
        return mBuildingRuleService.checkBuildTemplate(map).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(checkBuildTemplateModel -> {
                    // A null result skips the store, so the previously saved manager id stays in
                    // KVStorage.
                    if (checkBuildTemplateModel != null) {
                        // 更新楼盘负责人
                        KVStorage.save("MANAGE_CUR_BUILD_USER_ID",
                                String.valueOf(checkBuildTemplateModel.getBuildingManagerId()));
                    }
                });
    }

    /**
     * 更新是否锁定标识
     */
    public Single<Object> updateLockBuildRule(String buildId, int lockFlag) {
        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        map.put("lockFlag", lockFlag);

        return mBuildingRuleService.updateLockBuildRule(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取楼座排列列表
     *
     * @param buildId 楼盘id
     */
    public Single<BuildRoofModel> getBuildRoofListInMobile(int buildId, boolean isHouseNo, boolean isFromSystem) {
        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);//楼盘id

        // The system-template flag is sent as an integer: true becomes 1 and false becomes 0.
        map.put("buildTemplate", isFromSystem ? 1 : 0); //是否是系统模板

        // isHouseNo picks the unit-list endpoint when true and the roof-list endpoint when false.
        // Both calls take the same map and give the same BuildRoofModel type, so callers cannot
        // tell from the type which one answered.
        return isHouseNo ? mBuildingRuleService.getBuildUnitListInMobile(map).compose(ReactivexCompat.singleTransform())
                : mBuildingRuleService.getBuildRoofListInMobile(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 使用模板接口
     *
     * @param buildId 楼盘id
     */
    public Single<Object> copyTempBuildRule(int buildId) {
        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        return mBuildingRuleService.copyTempBuildRule(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 新增楼盘规则
     */
    public Single<Object> addBuildRule(BuildRoofListBody bodyBuild) {
        return mBuildingRuleService.addBuildRule(bodyBuild).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增座排单元
     */
    public Single<Object> addBuildUnitRule(BuildRoomListBody addBuildUnitRuleBody) {
        return mBuildingRuleService.addBuildUnitRule(addBuildUnitRuleBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增楼座（无单元）
     */
    public Single<Object> addBuildRoofV2(BuildRoomListBody addBuildRoofV2Body) {
        return mBuildingRuleService.addBuildRoofV2(addBuildRoofV2Body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改楼座
     */
    public Single<Object> updateBuildRoofV2(BuildRoomListBody updateBuildRoofV2Body) {
        return mBuildingRuleService.updateBuildRoofV2(updateBuildRoofV2Body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增单元
     */
    public Single<Object> addBuildUnitV2(AddBuildUnitBody addBuildUnitV2Body) {
        return mBuildingRuleService.addBuildUnitV2(addBuildUnitV2Body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改单元
     */
    public Single<Object> updateBuildUnitV2(AddBuildUnitBody updateBuildUnitV2Body) {
        return mBuildingRuleService.updateBuildUnitV2(updateBuildUnitV2Body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 根据楼座ID删除楼座
     */
    public Single<Object> delBuildRoofById(int buildId, int buildingSetRoofId, Integer needCount) {

        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        map.put("buildingSetRoofId", buildingSetRoofId);

        // needCount is a nullable Integer and is put into the map as is, so a null value becomes a
        // null entry rather than a missing key.
        map.put("needCount", needCount);

        return mBuildingRuleService.delBuildRoofById(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 根据单元ID删除单元
     */
    public Single<Object> delBuildUnitById(int buildId, Integer buildingSetRoofId, int buildingSetUnitId) {

        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        // Here buildingSetRoofId is a nullable Integer while the unit id is a plain int, so only
        // the roof id can be sent as null.
        map.put("buildingSetRoofId", buildingSetRoofId);

        map.put("buildingSetUnitId", buildingSetUnitId);

        return mBuildingRuleService.delBuildUnitById(map).compose(ReactivexCompat.singleTransform());

    }


    /**
     * 查询楼座信息(无单元)
     *
     * @param buildId         楼盘id
     * @param buildingSetRoof 楼座id
     * @param needCount       是否需要统计数量
     */
    public Single<BuildRoomListBody> getBuildRoofRuleV2(int buildId, Integer buildingSetRoof, Integer needCount) {
        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        // The parameter is named buildingSetRoof, but it is sent under the buildingSetRoofId key.
        map.put("buildingSetRoofId", buildingSetRoof);

        map.put("needCount", needCount);

        return mBuildingRuleService.getBuildRoofRuleV2(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 查询楼座信息(有单元)
     *
     * @param buildId         楼盘id
     * @param buildingSetRoof 楼座id
     * @param buildingUnitId  单元Id
     */
    public Single<BuildUnitRuleDetailModel> getBuildUnitRuleV2(int buildId, Integer buildingSetRoof, int buildingUnitId) {
        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        map.put("buildingSetRoofId", buildingSetRoof);

        map.put("buildingSetUnitId", buildingUnitId);

        return mBuildingRuleService.getBuildUnitRuleV2(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取楼座规则详情
     *
     * @param buildId         楼盘id
     * @param isFromSystem    模板类型 true为系统模板
     * @param buildingSetRoof 楼座id(有单元时为单元id)
     * @param isHouseNum      是否有单元
     */
    public Single<BuildRoofDetailsModel> getBuildRoofDetailsInMobile(int buildId, boolean isFromSystem, int buildingSetRoof, boolean isHouseNum) {

        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);//	楼盘id

        map.put("buildTemplate", isFromSystem ? 1 : 0);//是否是系统模板

        // One id parameter serves both cases, and the flag chooses its key and the endpoint. For
        // example, isHouseNum true with 12 sends {"buildingSetUnitId": 12} to the unit-details
        // endpoint. With false it sends {"buildingSetRoofId": 12} to the roof-details endpoint.
        if (isHouseNum) {
            map.put("buildingSetUnitId", buildingSetRoof);
            return mBuildingRuleService.getBuildUnitDetailsInMobile(map).compose(ReactivexCompat.singleTransform());
        } else {
            map.put("buildingSetRoofId", buildingSetRoof);
            return mBuildingRuleService.getBuildRoofDetailsInMobile(map).compose(ReactivexCompat.singleTransform());
        }
    }

    /**
     * 获取房间列表
     *
     * @param buildId            楼盘id
     * @param buildTemplate      是否使用模板
     * @param buildingSetRoofId  楼座id
     * @param buildingSetUnitId  单元id
     */
    public Single<RoomInfoListModel> getRoomInfoListInMobile(int buildId, boolean buildTemplate, Integer buildingSetRoofId, Integer buildingSetUnitId) {

        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);//楼盘id

        map.put("buildingSetRoofId", buildingSetRoofId);//楼座id

        // As elsewhere, true becomes 1 and false becomes 0. Both ids are nullable and go in as is.
        map.put("buildTemplate", buildTemplate ? 1 : 0);//是否使用模板 (1:是 0:否)

        map.put("buildingSetUnitId", buildingSetUnitId);//单元id

        return mBuildingRuleService.getRoomInfoListInMobile(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获得楼盘列表，并填充区域名称
     */
    public Single<BuildListModel> getBuildingListInMobile(BuildListBody buildListModel) {
        // zip waits for both the region list and the building list and fails if either one fails.
        // Only the service call gets singleTransform here; the combined result gets
        // singleThreadSchedule instead.
        return Single.zip(mCommonRepository.getCityRegSection().toSingle(),
                mBuildingRuleService.getBuildingListInMobile(buildListModel).compose(ReactivexCompat.singleTransform()),
                (cityRegSectionModel, buildListModel1) -> {
                    // A null building list skips the region lookup and dictionary conversion and
                    // is passed on unchanged.
                    if (buildListModel1 != null) {
                        List<RegionModel> regionModelList = cityRegSectionModel.getRegList();
                        // Indexes regions by id so that each building takes one map lookup instead
                        // of a scan of the region list. If two regions share an id, the later one
                        // in the list wins.
                        Map<Integer, RegionModel> map = new HashMap<>();
                        for (RegionModel regionModel : regionModelList) {
                            map.put(regionModel.getRegionId(), regionModel);
                        }
                        for (BuildModel data : buildListModel1.getBuilds()) {
                            // A building whose region id is not in the index keeps whatever
                            // buildRegionCn it already had.
                            RegionModel regionModel = map.get(data.getBuildRegion());
                            if (regionModel != null) {
                                data.setBuildRegionCn(regionModel.getRegionName());
                            }
                            // Dictionary conversion runs for every building, whether or not its
                            // region was found.
                            DicConverter.convertVoCN(data);
                        }
                    }
                    return buildListModel1;
                }).compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * 新增楼层
     */
    public Single<Object> addBuildFloor(BuildFloorBody buildFloorBody) {
        return mBuildingRuleService.addBuildFloor(buildFloorBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 修改楼层信息
     */
    public Single<Object> updateBuildFloor(BuildFloorBody buildFloorBody) {
        return mBuildingRuleService.updateBuildFloor(buildFloorBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 根据楼层ID删除楼层
     */
    public Single<Object> delBuildFloorById(int buildId, int buildingSetFloorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);
        map.put("buildingSetFloorId", buildingSetFloorId);
        return mBuildingRuleService.delBuildFloorById(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 删除房间
     */
    public Single<Object> deleteRoom(int buildId, Integer buildingSetRoofId, String buildingSetRoomIds, int buildingSetUnitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);//楼盘id
        map.put("buildingSetUnitId", buildingSetUnitId);//单元id
        map.put("buildingSetRoofId", buildingSetRoofId);//楼座id
        // All room ids travel as a single string value under one key.
        map.put("buildingSetRoomIds", buildingSetRoomIds);//房间id
        return mBuildingRuleService.deleteRoom(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取房间详情
     */
    public Single<BuildRoomDetailModel> getBuildRoomDetails(int buildId, int buildingSetRoomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buildId", buildId);//楼盘id
        map.put("buildingSetRoomId", buildingSetRoomId);//房间id
        return mBuildingRuleService.getBuildRoomDetails(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增房间
     */
    public Single<Object> addBuildRoom(AddBuildRoomBody addBuildRoomBody) {
        return mBuildingRuleService.addBuildRoom(addBuildRoomBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改房间信息
     */
    public Single<Object> updateRoomInfo(AddBuildRoomBody addBuildRoomBody) {
        return mBuildingRuleService.updateRoomInfo(addBuildRoomBody)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取楼盘下房间绑定的委托或钥匙
     *
     * @param buildId            楼盘id
     * @param buildTemplate      是否使用模板
     * @param buildingSetRoofId  楼座id(有单元时为单元id)
     * @param isHouseNum         是否有单元
     * @param caseType           案件类型
     */
    public Single<RoomConInfoByCaseListModel> getRoomConInfoByCaseInMobile(int buildId, boolean buildTemplate, Integer buildingSetRoofId, boolean isHouseNum, Integer caseType) {

        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        // The template flag is sent as 1 or 0, as in the other methods.
        map.put("buildTemplate", buildTemplate ? 1 : 0);

        // As in getBuildRoofDetailsInMobile, one id parameter is sent under the unit key when
        // isHouseNum is true and under the roof key otherwise. The endpoint stays the same here.
        if (isHouseNum) {
            map.put("buildingSetUnitId", buildingSetRoofId);
        } else {
            map.put("buildingSetRoofId", buildingSetRoofId);
        }

        // caseType is a nullable Integer and goes into the map unchanged.
        map.put("caseType", caseType);

        return mBuildingRuleService.getRoomConInfoByCaseInMobile(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建或编辑 子楼盘跟进人
     */
    public Single<Object> creatOrEditManager(int buildId, Integer buildingSetRoofId, int userId) {
        Map<String, Object> map = new HashMap<>();

        map.put("buildId", buildId);

        map.put("buildingSetRoofId", buildingSetRoofId);

        // The map holds the building, the optional roof id (which may be null) and the user to set
        // as manager.
        map.put("userId", userId);

        return mBuildingRuleService.creatOrEditManager(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 根据案件id获取对应的基本信息
     *
     * @param caseIds    案件id
     * @param caseType   案件类型
     * @param pageOffset 分页
     * @param pageRows   分页
     */
    public Single<HouseListModel> getFunListByCaseIdsInMobile(String caseIds, int caseType, int pageOffset, int pageRows
    ) {
        Map<String, Object> map = new HashMap<>();

        // The paging values are passed through unchanged, and caseIds travels as one string.
        map.put("pageRows", pageRows);

        map.put("pageOffset", pageOffset);

        map.put("caseType", caseType);

        map.put("caseIds", caseIds);

        return mBuildingRuleService.getFunListByCaseIdsInMobile(map).compose(ReactivexCompat.singleTransform());

    }

    /**
     * 根据案件id获取客源基本信息
     *
     * @param caseIds    案件id
     * @param caseType   案件类型
     * @param pageOffset 页码
     * @param pageRows   分页大小
     */
    public Single<CustomerListModel> getCustomersByCaseIds(String caseIds, int caseType, final int pageOffset, int pageRows) {
        Map<String, Object> map = new HashMap<>();

        // Same request shape as getFunListByCaseIdsInMobile, but sent to the customer endpoint.
        map.put("pageRows", pageRows);

        map.put("pageOffset", pageOffset);

        map.put("caseType", caseType);

        map.put("caseIds", caseIds);

        return mBuildingRuleService.getCustomersByCaseIds(map).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(data -> {
                    // Conversion runs only when the list is non-empty, so an empty or null list is
                    // returned untouched. The call on data itself assumes the response object is
                    // non-null.
                    if (Lists.notEmpty(data.getList())) {
                        DicConverter.convertVoCN(data.getList());
                    }
                });
    }


}
