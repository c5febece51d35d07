package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildRoomBody;
import com.solvidor.datang.ui.module.buildingrule.model.AddBuildUnitBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildFloorBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildListModel;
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

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of BuildingRuleService, one method per call the repositories make.
 */
public interface BuildingRuleService {

    /**
     * Called by BuildingRuleRepository.checkBuildTemplate.
     */
    @POST("houseWeb/app/buildRule/checkBuildTemplate")
    Single<ApiResult<CheckBuildTemplateModel>> checkBuildTemplate(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.updateLockBuildRule.
     */
    @POST("houseWeb/app/buildRule/updateLockBuildRule")
    Single<ApiResult<Object>> updateLockBuildRule(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildRoofListInMobile.
     */
    @POST("houseWeb/app/buildRule/getBuildUnitListInMobile")
    Single<ApiResult<BuildRoofModel>> getBuildUnitListInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildRoofListInMobile.
     */
    @POST("houseWeb/app/buildRule/getBuildRoofListInMobile")
    Single<ApiResult<BuildRoofModel>> getBuildRoofListInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.copyTempBuildRule.
     */
    @POST("houseWeb/app/buildRule/copyTempBuildRule")
    Single<ApiResult<Object>> copyTempBuildRule(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.addBuildRule.
     */
    @POST("houseWeb/app/buildRule/addBuildRule")
    Single<ApiResult<Object>> addBuildRule(@Body BuildRoofListBody bodyBuild);

    /**
     * Called by BuildingRuleRepository.addBuildUnitRule.
     */
    @POST("houseWeb/app/buildRule/addBuildUnitRule")
    Single<ApiResult<Object>> addBuildUnitRule(@Body BuildRoomListBody addBuildUnitRuleBody);

    /**
     * Called by BuildingRuleRepository.addBuildRoofV2.
     */
    @POST("houseWeb/app/buildRule/addBuildRoofV2")
    Single<ApiResult<Object>> addBuildRoofV2(@Body BuildRoomListBody addBuildRoofV2Body);

    /**
     * Called by BuildingRuleRepository.updateBuildRoofV2.
     */
    @POST("houseWeb/app/buildRule/updateBuildRoofV2")
    Single<ApiResult<Object>> updateBuildRoofV2(@Body BuildRoomListBody updateBuildRoofV2Body);

    /**
     * Called by BuildingRuleRepository.addBuildUnitV2.
     */
    @POST("houseWeb/app/buildRule/addBuildUnitV2")
    Single<ApiResult<Object>> addBuildUnitV2(@Body AddBuildUnitBody addBuildUnitV2Body);

    /**
     * Called by BuildingRuleRepository.updateBuildUnitV2.
     */
    @POST("houseWeb/app/buildRule/updateBuildUnitV2")
    Single<ApiResult<Object>> updateBuildUnitV2(@Body AddBuildUnitBody updateBuildUnitV2Body);

    /**
     * Called by BuildingRuleRepository.delBuildRoofById.
     */
    @POST("houseWeb/app/buildRule/delBuildRoofById")
    Single<ApiResult<Object>> delBuildRoofById(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.delBuildUnitById.
     */
    @POST("houseWeb/app/buildRule/delBuildUnitById")
    Single<ApiResult<Object>> delBuildUnitById(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildRoofRuleV2.
     */
    @POST("houseWeb/app/buildRule/getBuildRoofRuleV2")
    Single<ApiResult<BuildRoomListBody>> getBuildRoofRuleV2(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildUnitRuleV2.
     */
    @POST("houseWeb/app/buildRule/getBuildUnitRuleV2")
    Single<ApiResult<BuildUnitRuleDetailModel>> getBuildUnitRuleV2(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildRoofDetailsInMobile.
     */
    @POST("houseWeb/app/buildRule/getBuildUnitDetailsInMobile")
    Single<ApiResult<BuildRoofDetailsModel>> getBuildUnitDetailsInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildRoofDetailsInMobile.
     */
    @POST("houseWeb/app/buildRule/getBuildRoofDetailsInMobile")
    Single<ApiResult<BuildRoofDetailsModel>> getBuildRoofDetailsInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getRoomInfoListInMobile.
     */
    @POST("houseWeb/app/buildRule/getRoomInfoListInMobile")
    Single<ApiResult<RoomInfoListModel>> getRoomInfoListInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildingListInMobile.
     */
    @POST("houseWeb/app/buildRule/getBuildingListInMobile")
    Single<ApiResult<BuildListModel>> getBuildingListInMobile(@Body BuildListBody buildListModel);

    /**
     * Called by BuildingRuleRepository.addBuildFloor.
     */
    @POST("houseWeb/app/buildRule/addBuildFloor")
    Single<ApiResult<Object>> addBuildFloor(@Body BuildFloorBody buildFloorBody);

    /**
     * Called by BuildingRuleRepository.updateBuildFloor.
     */
    @POST("houseWeb/app/buildRule/updateBuildFloor")
    Single<ApiResult<Object>> updateBuildFloor(@Body BuildFloorBody buildFloorBody);

    /**
     * Called by BuildingRuleRepository.delBuildFloorById.
     */
    @POST("houseWeb/app/buildRule/delBuildFloorById")
    Single<ApiResult<Object>> delBuildFloorById(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.deleteRoom.
     */
    @POST("houseWeb/app/buildRule/deleteRoom")
    Single<ApiResult<Object>> deleteRoom(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getBuildRoomDetails.
     */
    @POST("houseWeb/app/buildRule/getBuildRoomDetails")
    Single<ApiResult<BuildRoomDetailModel>> getBuildRoomDetails(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.addBuildRoom.
     */
    @POST("houseWeb/app/buildRule/addBuildRoom")
    Single<ApiResult<Object>> addBuildRoom(@Body AddBuildRoomBody addBuildRoomBody);

    /**
     * Called by BuildingRuleRepository.updateRoomInfo.
     */
    @POST("houseWeb/app/buildRule/updateRoomInfo")
    Single<ApiResult<Object>> updateRoomInfo(@Body AddBuildRoomBody addBuildRoomBody);

    /**
     * Called by BuildingRuleRepository.getRoomConInfoByCaseInMobile.
     */
    @POST("houseWeb/app/buildRule/getRoomConInfoByCaseInMobile")
    Single<ApiResult<RoomConInfoByCaseListModel>> getRoomConInfoByCaseInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.creatOrEditManager.
     */
    @POST("houseWeb/app/buildRule/creatOrEditManager")
    Single<ApiResult<Object>> creatOrEditManager(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getFunListByCaseIdsInMobile.
     */
    @POST("houseWeb/app/buildRule/getFunListByCaseIdsInMobile")
    Single<ApiResult<HouseListModel>> getFunListByCaseIdsInMobile(@Body Map<String, Object> map);

    /**
     * Called by BuildingRuleRepository.getCustomersByCaseIds.
     */
    @POST("houseWeb/app/buildRule/getCustomersByCaseIds")
    Single<ApiResult<CustomerListModel>> getCustomersByCaseIds(@Body Map<String, Object> map);
}
