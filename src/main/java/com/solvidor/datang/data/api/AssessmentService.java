package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.AssessmentInfoModel;
import com.solvidor.datang.model.entity.AssessmentModel;
import com.solvidor.datang.model.entity.HotBuildModel;
import com.solvidor.datang.model.entity.InquiryModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of AssessmentService, one method per call the repositories make.
 */
public interface AssessmentService {

    /**
     * Called by AssessmentRepository.getAssessmentNearBy.
     */
    @POST("houseWeb/app/assessment/getAssessmentNearBy")
    Single<ApiResult<AssessmentInfoModel>> getAssessmentNearBy(@Body Map<String, String> map);

    /**
     * Called by AssessmentRepository.getHotBuildInfoList.
     */
    @GET("houseWeb/app/assessment/getHotBuildInfoList")
    Single<ApiResult<HotBuildModel>> getHotBuildInfoList();

    /**
     * Called by AssessmentRepository.getAssessAllDataByBuildName.
     */
    @POST("houseWeb/app/assessment/getAssessAllDataByBuildName")
    Single<ApiResult<AssessmentInfoModel>> getAssessAllDataByBuildName(@Body Map<String, String> map);

    /**
     * Called by AssessmentRepository.getAssessAllData.
     */
    @POST("houseWeb/app/assessment/getAssessAllData")
    Single<ApiResult<AssessmentInfoModel>> getAssessAllData(@Body Map<String, String> map);

    /**
     * Called by AssessmentRepository.getInquiryResults.
     */
    @POST("houseWeb/app/assessment/getInquiryResults")
    Single<ApiResult<InquiryModel>> getInquiryResults(@Body AssessmentModel model);
}
