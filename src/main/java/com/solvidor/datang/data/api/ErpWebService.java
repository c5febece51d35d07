package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.AllocationGoodBody;
import com.solvidor.datang.model.entity.AllocationGoodModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.LastConfigrationAllModel;
import com.solvidor.datang.model.entity.MemberVoiceListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of ErpWebService, one method per call the repositories make.
 */
public interface ErpWebService {

    /**
     * Called by MemberRepository.getBulletinList.
     */
    @POST("erpWeb/managerCenter/getBulletinList")
    Single<ApiResult<MemberVoiceListModel>> getBulletinList(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository with three unrelated body classes (AssessConfigurationBody,
     * AssessConfigurationWeekBody, AssessBody), so the body is declared as Object and Gson writes
     * its runtime type.
     */
    @POST("erpWeb/managerCenter/updateWorkCountTargetDetail")
    Single<ApiResult<Object>> updateWorkCountTargetDetail(@Body Object body);

    /**
     * Called by MemberRepository.getLastConfigrationData.
     */
    @POST("erpWeb/managerCenter/getLastConfigrationData")
    Single<ApiResult<LastConfigrationAllModel>> getLastConfigrationData(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getPaidConfig.
     */
    @POST("erpWeb/managerCenter/getPaidConfig")
    Single<ApiResult<AllocationGoodModel>> getPaidConfig(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.submitData.
     */
    @POST("erpWeb/managerCenter/savePaidConfig")
    Single<ApiResult<Object>> savePaidConfig(@Body AllocationGoodBody body);
}
