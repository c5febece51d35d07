package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.WorkDetailRequestBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.WorkDetailModel;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of WorkLoadConditionServiceForGh, one method per call the repositories make.
 */
public interface WorkLoadConditionServiceForGh {

    /**
     * Called by WorkLoadConditionRepository.getStatisticDetail.
     */
    @POST("erpWeb/workLoad/getStatisticDetail")
    Single<ApiResult<WorkDetailModel>> getStatisticDetail(@Body WorkDetailRequestBody body);
}
