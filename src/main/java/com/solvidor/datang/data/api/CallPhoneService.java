package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of CallPhoneService, one method per call the repositories make.
 */
public interface CallPhoneService {

    /**
     * Called by CallPhoneRepository.CallPhoneInfo.
     */
    @FormUrlEncoded
    @POST("mobileWeb/callPhone/uploadCallInfo")
    Single<ApiResult<Object>> uploadCallInfo(@Field("callType") String callType, @Field("cityId") String cityId, @Field("callImid") String callImid, @Field("calledImid") String calledImid, @Field("startTime") String startTime, @Field("callLength") long callLength, @Field("callSource") String callSource, @Field("resource") String resource, @Field("deviceType") String deviceType);
}
