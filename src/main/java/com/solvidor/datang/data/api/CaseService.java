package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.AxbCallResultModel;
import com.solvidor.datang.model.entity.IPCallResultModel;
import com.solvidor.datang.model.entity.SmallMobileResultModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of CaseService, one method per call the repositories make.
 */
public interface CaseService {

    /**
     * Called by CaseRepository.changCaseFavoriteStatus.
     */
    @POST("houseWeb/app/case/caseFavorite/{url}")
    Single<ApiResult<Object>> caseFavorite(@Path("url") String url, @Body Map<String, String> options);

    /**
     * Called by CaseRepository.ipCall.
     */
    @POST("houseWeb/app/case/ipCall")
    Single<ApiResult<IPCallResultModel>> ipCall(@Body Map<String, String> options);

    /**
     * Called by CaseRepository.getPhoneNumber, CaseRepository.getPhoneNumberToC.
     */
    @POST("houseWeb/app/case/getPhoneNumber")
    Single<ApiResult<AxbCallResultModel>> getPhoneNumber(@Body Map<String, Object> options);

    /**
     * Called by CaseRepository.getPrivacyPhonePackageInfo.
     */
    @POST("houseWeb/app/case/getPrivacyPhonePackageInfo")
    Single<ApiResult<SmallMobileResultModel>> getPrivacyPhonePackageInfo(@Body Map<String, Object> options);
}
