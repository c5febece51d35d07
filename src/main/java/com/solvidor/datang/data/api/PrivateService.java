package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.PrivateCoreInfoBody;
import com.solvidor.datang.model.body.PrivateTrackBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.PrivateTrackModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of PrivateService, one method per call the repositories make.
 */
public interface PrivateService {

    /**
     * Called by CustomerRepository.customerCoreInfoToPrivate, HouseRepository.customerCoreInfoToPrivate.
     */
    @POST("hftCoreWeb/app/customerCoreInfoToPrivate")
    Single<ApiResult<Object>> customerCoreInfoToPrivate(@Body HousePrivateCloudBody body);

    /**
     * Called by CustomerRepository.getCorePhone.
     */
    @POST("hftCoreWeb/app/getCorePhone")
    Single<ApiResult<PrivateCoreInfoModel>> getCorePhone(@Body PrivateCoreInfoBody body);

    /**
     * Called by CustomerRepository.createTrack, HouseRepository.createTrack.
     */
    @POST("hftCoreWeb/app/createTrack")
    Single<ApiResult<Object>> createTrack(@Body PrivateTrackBody body);

    /**
     * Called by CustomerRepository.getTrack, HouseRepository.getTrack.
     */
    @POST("hftCoreWeb/app/getTrack")
    Single<ApiResult<PrivateTrackModel>> getTrack(@Body Map<String, Object> map);

    /**
     * Called by HouseRepository.getCoreInfo.
     */
    @POST("hftCoreWeb/app/getCoreInfo")
    Single<ApiResult<PrivateCoreInfoModel>> getCoreInfo(@Body PrivateCoreInfoBody privateCoreInfoBody);
}
