package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.HouseFafunEditBody;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.FaFaAccountCheckTaskModel;
import com.solvidor.datang.model.entity.FaFaHouseSubListModel;
import com.solvidor.datang.model.entity.HouseFafunInfoModel;
import com.solvidor.datang.model.entity.HouseFafunListModel;
import com.solvidor.datang.model.entity.HouseFafunModel;
import com.solvidor.datang.ui.module.fafun.model.ContinueResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptBody;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptModel;
import com.solvidor.datang.ui.module.fafun.model.FafaConfig;
import com.solvidor.datang.ui.module.fafun.model.HandleLogsModel;
import com.solvidor.datang.ui.module.fafun.model.HouseOperateModel;
import com.solvidor.datang.ui.module.fafun.model.ParamOperateTaskModel;
import com.solvidor.datang.ui.module.fafun.model.ParamReleaseModel;
import com.solvidor.datang.ui.module.fafun.model.QueryTaskModel;
import com.solvidor.datang.ui.module.fafun.model.ReleaseWebsiteListModel;
import com.solvidor.datang.ui.module.fafun.model.ResetHouseResultModel;
import com.solvidor.datang.ui.module.fafun.model.SetAccountResultModel;
import com.solvidor.datang.ui.module.fafun.model.WebSiteListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of FafunService, one method per call the repositories make.
 */
public interface FafunService {

    /**
     * Called by FafunRepository.getHouseDetail.
     */
    @POST("houseWeb/fafun/getHouseDetail")
    Single<ApiResult<HouseFafunInfoModel>> getHouseDetail(@Body Map<String, String> request);

    /**
     * Called by FafunRepository.getHouseList.
     */
    @POST("houseWeb/fafun/getHouseList")
    Single<ApiResult<HouseFafunListModel>> getHouseList(@Body HouseFafunListBody body);

    /**
     * Called by FafunRepository.getHouseEditDetail.
     */
    @POST("houseWeb/fafun/reductionHouseInfo")
    Single<ApiResult<Object>> reductionHouseInfo(@Body Map<String, String> request);

    /**
     * Called by FafunRepository.getHouseEditDetail.
     */
    @POST("houseWeb/fafun/getHouseEditDetail")
    Single<ApiResult<HouseFafunModel>> getHouseEditDetail(@Body Map<String, String> request);

    /**
     * Called by FafunRepository.updateHouse.
     */
    @POST("houseWeb/fafun/updateHouse")
    Single<ApiResult<Object>> updateHouse(@Body HouseFafunEditBody body);

    /**
     * Called by FafunRepository.getWebSiteList.
     */
    @GET("houseWeb/fafun/getWebSiteList")
    Single<ApiResult<WebSiteListModel>> getWebSiteList();

    /**
     * Called by FafunRepository.continueTodoTask.
     */
    @POST("houseWeb/fafun/continueTodoTask")
    Single<ApiResult<ContinueResultModel>> continueTodoTask(@Body Map<String, String> map);

    /**
     * Called by FafunRepository.setAccountStatus.
     */
    @POST("houseWeb/fafun/setAccountStatus")
    Single<ApiResult<SetAccountResultModel>> setAccountStatus(@Body Map<String, String> map);

    /**
     * Called by FafunRepository.refreshWebsiteList.
     */
    @POST("houseWeb/fafun/getReleaseWebsiteList")
    Single<ApiResult<ReleaseWebsiteListModel>> getReleaseWebsiteList(@Body ParamReleaseModel releaseModel);

    /**
     * Called by FafunRepository.operatingHouse.
     */
    @POST("houseWeb/fafun/operatingHouse")
    Single<ApiResult<HouseOperateModel>> operatingHouse(@Body Map<String, String> map);

    /**
     * Called by FafunRepository.getScriptDetail.
     */
    @POST("houseWeb/fafun/getScriptDetail")
    Single<ApiResult<FaFunScriptModel>> getScriptDetail(@Body FaFunScriptBody faFunScriptBody);

    /**
     * Called by FafunRepository.operatingTask.
     */
    @POST("houseWeb/fafun/operatingTask")
    Single<ApiResult<QueryTaskModel>> operatingTask(@Body ParamOperateTaskModel taskModel);

    /**
     * Called by FafunRepository.getHandleLogs.
     */
    @POST("houseWeb/fafun/getHandleLogs")
    Single<ApiResult<HandleLogsModel>> getHandleLogs(@Body Map<String, Object> map);

    /**
     * Called by FafunRepository.getFafaConfig.
     */
    @GET("houseWeb/fafun/getFafaConfig")
    Single<ApiResult<FafaConfig>> getFafaConfig();

    /**
     * Called by FafunRepository.reserHouseInfo.
     */
    @POST("houseWeb/fafun/resetHouseInfo")
    Single<ApiResult<ResetHouseResultModel>> resetHouseInfo(@Body Map<String, Object> map);

    /**
     * Called by FafunRepository.checkFaFaSiteAccount.
     */
    @POST("houseWeb/fafun/checkFaFaSiteAccount")
    Single<ApiResult<FaFaAccountCheckTaskModel>> checkFaFaSiteAccount();

    /**
     * Called by FafunRepository.getHouseSub.
     */
    @POST("houseWeb/fafun/getHouseSub")
    Single<ApiResult<FaFaHouseSubListModel>> getHouseSub(@Body Map<String, Object> map);
}
