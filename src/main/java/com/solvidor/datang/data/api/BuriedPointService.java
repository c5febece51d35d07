package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of BuriedPointService, one method per call the repositories make.
 */
public interface BuriedPointService {

    /**
     * Called by BuriedPointRepository.receiveUserBehavior.
     */
    @POST("mobileWeb/buriedPoint/receiveUserBehavior")
    Single<ApiResult<Object>> receiveUserBehavior(@Body Map<String, Object> map);

    /**
     * Called by BuriedPointRepository.receiveDownloadChannel.
     */
    @POST("mobileWeb/buriedPoint/receiveDownloadChannel")
    Single<ApiResult<Object>> receiveDownloadChannel(@Body Map<String, Object> map);
}
