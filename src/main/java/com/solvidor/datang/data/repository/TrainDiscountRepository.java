/*
 * Requests the coupon list and coupon detail from TrainDiscountService, packing the arguments into
 * a string map and applying ReactivexCompat.singleTransform to each reply. Having no @Singleton,
 * it is built anew each time Dagger injects it.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.TrainDiscountService;
import com.solvidor.datang.model.entity.TrainDiscountDetailmodel;
import com.solvidor.datang.model.entity.TrainDiscountListModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 热门培训优惠券
 */
public class TrainDiscountRepository {
    private TrainDiscountService service;

    @Inject
    public TrainDiscountRepository(TrainDiscountService service) {
        this.service = service;
    }

    /**
     * 获取热门培训优惠券列表
     *
     * @param type
     * @return
     */
    public Single<TrainDiscountListModel> getTraiDiscountList(String type, int pageOffset, int pageRows) {
        // All values are sent as strings: String.valueOf turns pageOffset 0 and pageRows 20 into
        // "0" and "20". A null type is stored as null, which HashMap allows.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageRows", String.valueOf(pageRows));
        map.put("pageOffset", String.valueOf(pageOffset));
        return service.getTrainDiscounList(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取热门培训优惠券详情
     *
     * @param couponId
     * @return
     */
    public Single<TrainDiscountDetailmodel> getTraiDiscountDetail(String couponId) {
        // The detail endpoint takes only the coupon id, under the key "couponId".
        Map<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        return service.getTrainDiscounDetail(map).compose(ReactivexCompat.singleTransform());

    }


}
