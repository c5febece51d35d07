package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.SendLuckyMoney;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.CanTakeLuckyMoneyResultModel;
import com.solvidor.datang.model.entity.LuckyMoneyDetailModel;
import com.solvidor.datang.model.entity.LuckyMoneyResultModel;
import com.solvidor.datang.model.entity.TakeMoneyResultModel;
import com.solvidor.datang.model.entity.UserAccountModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of LuckyMoneyService, one method per call the repositories make.
 */
public interface LuckyMoneyService {

    /**
     * Called by LuckyMoneyRepository.sendLuckyMoney.
     */
    @POST("mobileWeb/luckyMoney/sendLuckyMoney")
    Single<ApiResult<LuckyMoneyResultModel>> sendLuckyMoney(@Body SendLuckyMoney sendModel);

    /**
     * Called by LuckyMoneyRepository.canTakeLuckyMoney.
     */
    @POST("mobileWeb/luckyMoney/canTakeLuckyMoney")
    Single<ApiResult<CanTakeLuckyMoneyResultModel>> canTakeLuckyMoney(@Body Map<String, String> map);

    /**
     * Called by LuckyMoneyRepository.showLuckyMoneyDetail.
     */
    @POST("mobileWeb/luckyMoney/showLuckyMoneyDetail")
    Single<ApiResult<LuckyMoneyDetailModel>> showLuckyMoneyDetail(@Body Map<String, String> map);

    /**
     * Called by LuckyMoneyRepository.takeLuckyMoney.
     */
    @POST("mobileWeb/luckyMoney/takeLuckyMoney")
    Single<ApiResult<TakeMoneyResultModel>> takeLuckyMoney(@Body Map<String, String> map);

    /**
     * Called by LuckyMoneyRepository.getCashMoney.
     */
    @POST("mobileWeb/luckyMoney/getCashMoney")
    Single<ApiResult<UserAccountModel>> getCashMoney(@Body Map<String, Object> map);
}
