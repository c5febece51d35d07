package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.NetworkStoreModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of FaFaWebService, one method per call the repositories make.
 */
public interface FaFaWebService {

    /**
     * Called by FafunRepository.getNetworkStoreDescription.
     */
    @POST("houseWeb/fafaWeb/getNetworkStoreDescription")
    Single<ApiResult<NetworkStoreModel>> getNetworkStoreDescription(@Body Map<String, Object> map);

    /**
     * Called by FafunRepository.updateCompCode.
     */
    @POST("houseWeb/fafaWeb/updateCompCode")
    Single<ApiResult<NetworkStoreModel>> updateCompCode(@Body Map<String, Object> map);

    /**
     * Called by FafunRepository.cancelNetworkStoreBinding.
     */
    @POST("houseWeb/fafaWeb/cancelNetworkStoreBinding")
    Single<ApiResult<Object>> cancelNetworkStoreBinding(@Body Map<String, Object> map);
}
