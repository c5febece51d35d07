package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.HouseRegistrationLeaseBody;
import com.solvidor.datang.model.body.HouseRegistrationSaleBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BuildLockFloorAndRoomModel;
import com.solvidor.datang.model.entity.BuildLockRoofAndUnitModel;
import com.solvidor.datang.model.entity.BuildLockUnitPhotoListModel;
import com.solvidor.datang.model.entity.FileInfoModel;
import com.solvidor.datang.model.entity.HouseRegistrationModel;
import com.solvidor.datang.model.entity.IfRuleResult;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of HouseErpService, one method per call the repositories make.
 */
public interface HouseErpService {

    /**
     * Called by HouseRepository.createHousePhoto.
     */
    @POST("erpWeb/house/createHousePhoto")
    Single<ApiResult<PhotoInfoModel>> createHousePhoto(@Body CreateHousePhotoBody createHousePhotoBody);

    /**
     * Called by HouseRepository.createHouseFile.
     */
    @POST("erpWeb/house/createHouseFile")
    Single<ApiResult<FileInfoModel>> createHouseFile(@Body CreateHousePhotoBody createHousePhotoBody);

    /**
     * Called by HouseRepository.getRoofAndUnitForBuildLock.
     */
    @POST("erpWeb/house/getRoofAndUnitForBuildLock")
    Single<ApiResult<BuildLockRoofAndUnitModel>> getRoofAndUnitForBuildLock(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getFloorAndRoomInfo.
     */
    @POST("erpWeb/house/getFloorAndRoomInfo")
    Single<ApiResult<BuildLockFloorAndRoomModel>> getFloorAndRoomInfo(@Body Map<String, String> request);

    /**
     * Called by HouseRepository.checkLockInfo.
     */
    @POST("erpWeb/house/checkLockInfo")
    Single<ApiResult<IfRuleResult>> checkLockInfo(@Body Map<String, String> request);

    /**
     * Called by HouseRepository.getUnitPhoto.
     */
    @POST("erpWeb/house/getUnitPhoto")
    Single<ApiResult<BuildLockUnitPhotoListModel>> getUnitPhoto(@Body Map<String, String> request);

    /**
     * Called by HouseRepository.houseRegistration.
     */
    @POST("erpWeb/house/houseRegistrationForLease")
    Single<ApiResult<HouseRegistrationModel>> houseRegistrationForLease(@Body HouseRegistrationLeaseBody houseRegistrationLeaseBody);

    /**
     * Called by HouseRepository.houseRegistration.
     */
    @POST("erpWeb/house/houseRegistrationForSale")
    Single<ApiResult<HouseRegistrationModel>> houseRegistrationForSale(@Body HouseRegistrationSaleBody houseRegistrationSaleBody);

    /**
     * Called by HouseRepository.createAuditForPlatformHouseDown.
     */
    @POST("erpWeb/house/createAuditForPlatformHouseDown")
    Single<ApiResult<CreateAuditResultModel>> createAuditForPlatformHouseDown(@Body Map<String, String> requestMap);
}
