package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.TrainDiscountDetailmodel;
import com.solvidor.datang.model.entity.TrainDiscountListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of TrainDiscountService, one method per call the repositories make.
 */
public interface TrainDiscountService {

    /**
     * Called by TrainDiscountRepository.getTraiDiscountList.
     */
    @POST("uuhfWeb/trainDiscount/getTrainDiscounList")
    Single<ApiResult<TrainDiscountListModel>> getTrainDiscounList(@Body Map<String, String> map);

    /**
     * Called by TrainDiscountRepository.getTraiDiscountDetail.
     */
    @POST("uuhfWeb/trainDiscount/getTrainDiscounDetail")
    Single<ApiResult<TrainDiscountDetailmodel>> getTrainDiscounDetail(@Body Map<String, String> map);
}
