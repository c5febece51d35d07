package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DomainModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of UpgradeService, one method per call the repositories make.
 */
public interface UpgradeService {

    /**
     * Called by CommonRepository.getDomain.
     */
    @POST("mobileWeb/upgrade/getDomain")
    Single<ApiResult<DomainModel>> getDomain(@Body Map<String, String> requestMap);

    /**
     * Called by CommonRepository.getUpgradeVersionInfo.
     */
    @POST("mobileWeb/upgrade/getUpgradeVersionInfo")
    Single<ApiResult<UpgradeVersionModel>> getUpgradeVersionInfo(@Body Map<String, String> requestMap);
}
