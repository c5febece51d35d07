package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.PriceTrendModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of HousePriceAssessmentService, one method per call the repositories make.
 */
public interface HousePriceAssessmentService {

    /**
     * Called by HousePriceAssessmentRepository.loadPriceTrendData.
     */
    @POST("houseWeb/app/priceTrend/loadPriceTrendData")
    Single<ApiResult<PriceTrendModel>> loadPriceTrendData(@Body Map<String, String> request);
}
