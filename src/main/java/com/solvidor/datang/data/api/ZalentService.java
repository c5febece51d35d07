package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ZalentModel;
import com.solvidor.datang.model.entity.ZalentPayModel;
import com.solvidor.datang.model.entity.ZalentShareModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of ZalentService, one method per call the repositories make.
 */
public interface ZalentService {

    /**
     * Called by ZalentRepository.zalentPay.
     */
    @POST("mobileWeb/zalent/zalentPay")
    Single<ApiResult<ZalentPayModel>> zalentPay(@Body Map<String, String> map);

    /**
     * Called by ZalentRepository.zalentIsNeedPay.
     */
    @POST("mobileWeb/zalent/zalentIsNeedPay")
    Single<ApiResult<ZalentModel>> zalentIsNeedPay(@Body Map<String, String> map);

    /**
     * Called by ZalentRepository.zalentShare.
     */
    @POST("mobileWeb/zalent/zalentShare")
    Single<ApiResult<ZalentShareModel>> zalentShare(@Body Map<String, String> map);

    /**
     * Called by ZalentRepository.statistics.
     */
    @POST("mobileWeb/zalent/statistics")
    Single<ApiResult<Object>> statistics(@Body Map<String, String> map);
}
