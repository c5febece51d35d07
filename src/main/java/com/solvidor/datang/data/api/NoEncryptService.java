package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.GoinWebInfoBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.GoinWebInfoModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of NoEncryptService, one method per call the repositories make.
 */
public interface NoEncryptService {

    /**
     * Called by MemberRepository.queryWebInfo.
     */
    @POST("mobileWeb/noEncrypt/queryWebInfo")
    Single<ApiResult<GoinWebInfoModel>> queryWebInfo(@Body GoinWebInfoBody body);

    /**
     * Called by MemberRepository.savePushInfo.
     */
    @POST("mobileWeb/noEncrypt/savePushInfo")
    Single<ApiResult<Object>> savePushInfo(@Body Map<String, Object> map);
}
