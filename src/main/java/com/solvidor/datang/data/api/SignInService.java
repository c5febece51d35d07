package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.MyTraceListModel;
import com.solvidor.datang.model.entity.SignTimesModel;
import com.solvidor.datang.model.entity.SigntracesModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of SignInService, one method per call the repositories make.
 */
public interface SignInService {

    /**
     * Called by SignRepository.getSignList.
     */
    @POST("mobileWeb/signIn/attendance")
    Single<ApiResult<Object>> attendance(@Body Map<String, Object> data);

    /**
     * Called by SignRepository.commitSign.
     */
    @POST("mobileWeb/signIn/commitSign")
    Single<ApiResult<Object>> commitSign(@Body Map<String, Object> taskUseId);

    /**
     * Called by SignRepository.getSignTimes.
     */
    @GET("mobileWeb/signIn/getSignTimes")
    Single<ApiResult<SignTimesModel>> getSignTimes();

    /**
     * Called by SignRepository.getTraces.
     */
    @POST("mobileWeb/signIn/getTraces")
    Single<ApiResult<SigntracesModel>> getTraces(@Body Map<String, Object> body);

    /**
     * Called by SignRepository.getMyCheckIns.
     */
    @POST("mobileWeb/signIn/getMyCheckIns")
    Single<ApiResult<MyTraceListModel>> getMyCheckIns(@Body Map<String, Object> body);
}
