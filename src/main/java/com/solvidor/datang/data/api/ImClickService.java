package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of ImClickService, one method per call the repositories make.
 */
public interface ImClickService {

    /**
     * Called by MemberRepository.imItemClick.
     */
    @POST("mobileWeb/imClick/imItemClick")
    Single<ApiResult<Object>> imItemClick(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.imMessageClick.
     */
    @POST("mobileWeb/imClick/imMessageClick")
    Single<ApiResult<Object>> imMessageClick(@Body Map<String, Object> map);
}
