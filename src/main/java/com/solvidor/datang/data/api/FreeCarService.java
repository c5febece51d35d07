package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.SafetyConvoyResponeModel;
import com.solvidor.datang.model.entity.TripShareDetailModel;
import com.solvidor.datang.ui.module.didicar.model.CallCarModel;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.CancelDidiTypeModel;
import com.solvidor.datang.ui.module.didicar.model.CarHistoryBean;
import com.solvidor.datang.ui.module.didicar.model.PriceCouponModel;
import com.solvidor.datang.ui.module.didicar.model.ReleaseResult;
import com.solvidor.datang.ui.module.didicar.model.RunCarStatusModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of FreeCarService, one method per call the repositories make.
 */
public interface FreeCarService {

    /**
     * Called by FreeCarRepository.verifyIntentionFee.
     */
    @POST("mobileWeb/freeCar/verifyIntentionFee")
    Single<ApiResult<ReleaseResult>> verifyIntentionFee(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.freeCallCar.
     */
    @POST("mobileWeb/freeCar/freeCallCar")
    Single<ApiResult<CallCarModel>> freeCallCar(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.priceCoupon.
     */
    @POST("mobileWeb/freeCar/priceCoupon")
    Single<ApiResult<PriceCouponModel>> priceCoupon(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.getRunCarStatus.
     */
    @POST("mobileWeb/freeCar/getRunCarStatus")
    Single<ApiResult<RunCarStatusModel>> getRunCarStatus(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.priceCouponOnDriving.
     */
    @POST("mobileWeb/freeCar/priceCouponOnDriving")
    Single<ApiResult<PriceCouponModel>> priceCouponOnDriving(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.getCallCarStatus.
     */
    @POST("mobileWeb/freeCar/getCallCarStatus")
    Single<ApiResult<CallCarStatusModel>> getCallCarStatus(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.getCancelDidiType.
     */
    @POST("mobileWeb/freeCar/getCancelDidiType")
    Single<ApiResult<CancelDidiTypeModel>> getCancelDidiType(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.cancelDidiOrder.
     */
    @POST("mobileWeb/freeCar/cancleDidiOrder")
    Single<ApiResult<Object>> cancleDidiOrder(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.checkUnPayForTakeCar.
     */
    @POST("mobileWeb/freeCar/checkUnPayForTakeCar")
    Single<ApiResult<CallCarStatusModel>> checkUnPayForTakeCar();

    /**
     * Called by FreeCarRepository.getCallCarList.
     */
    @POST("mobileWeb/freeCar/getCallCarList")
    Single<ApiResult<CarHistoryBean>> getCallCarList(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.getTripShareDetail.
     */
    @POST("mobileWeb/freeCar/getTripShareDetail")
    Single<ApiResult<TripShareDetailModel>> getTripShareDetail(@Body Map<String, Object> map);

    /**
     * Called by FreeCarRepository.getSafetyConvoy.
     */
    @POST("mobileWeb/freeCar/getSafetyConvoy")
    Single<ApiResult<List<SafetyConvoyResponeModel>>> getSafetyConvoy(@Body Map<String, Object> map);
}
