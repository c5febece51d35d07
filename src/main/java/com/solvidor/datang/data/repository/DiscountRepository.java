/*
 * Forwards discount, coupon and broker-recommendation requests to DiscountService and returns each
 * response as a Single composed with ReactivexCompat.singleTransform. A method either passes a
 * request body from the caller straight through, or packs its String arguments into a new
 * String-to-Object map under fixed key names before the call. The injected service is the only
 * state, and no method depends on another having run first. replyChart is the only method that
 * adds a constant value to the caller's arguments.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.DiscountService;
import com.solvidor.datang.model.body.CreateDiscountRequestBody;
import com.solvidor.datang.model.body.CustomerCountRequestBody;
import com.solvidor.datang.model.body.CustomerNumListRequestBody;
import com.solvidor.datang.model.body.DiscountGetDetailRequestBody;
import com.solvidor.datang.model.body.MaidRankingListRequestBody;
import com.solvidor.datang.model.body.UpdateDiscountRequestBody;
import com.solvidor.datang.model.entity.CompDiscountModel;
import com.solvidor.datang.model.entity.CouponImInfoModel;
import com.solvidor.datang.model.entity.CustomerCountModel;
import com.solvidor.datang.model.entity.CustomerNumModel;
import com.solvidor.datang.model.entity.DiscountBaseInfoModel;
import com.solvidor.datang.model.entity.DiscountGetDetailModel;
import com.solvidor.datang.model.entity.DiscountRouterModel;
import com.solvidor.datang.model.entity.MaidRankingModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.VoucherDiscountModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * description： 地推打卡仓库
 */
@Singleton
public class DiscountRepository{

    /**
     * Set once by the constructor and used by every method; the class holds no other state.
     */
    private DiscountService discountService;

    @Inject
    public DiscountRepository(DiscountService discountService) {
        this.discountService = discountService;
    }

    /**
     * 获取当前登录人跳转页面
     */
    public Single<DiscountRouterModel> loadPageAction(String archiveId) {
        // archiveId is stored unchanged under the key archiveId; queryCouponBaseInfo and
        // getCompCouponList build the same one-key map.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        return discountService.loadPageAction(params).compose(ReactivexCompat.<DiscountRouterModel>singleTransform());
    }

    /**
     * 创建地推打卡
     */
    public Single<Object> createCouponAction(CreateDiscountRequestBody body) {
        // The request body is passed through unchanged; this repository adds no fields to it.
        return discountService.createCouponAction(body).compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 通过档案id获取档案信息
     * 获取历史地推信息
     */
    public Single<DiscountBaseInfoModel> queryCouponBaseInfo(String archiveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        return discountService.queryCouponBaseInfo(params).compose(ReactivexCompat.<DiscountBaseInfoModel>singleTransform());
    }

    /**
     * 保存活动发布
     */
    public Single<Object> saveOrUpdateCoupon(UpdateDiscountRequestBody body) {
        return discountService.saveOrUpdateCoupon(body).compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 获取营销上架详情信息
     */
    public Single<DiscountGetDetailModel> queryMarketingInfo(DiscountGetDetailRequestBody params) {
        // params here is a DiscountGetDetailRequestBody, not a map, and it is forwarded as is,
        // like the other body-based calls.
        return discountService.queryMarketingInfo(params).compose(ReactivexCompat.<DiscountGetDetailModel>singleTransform());
    }

    /**
     * 带客推荐获取列表数据
     */
    public Single<CompDiscountModel> getCompCouponList(String archiveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        return discountService.getCompCouponList(params).compose(ReactivexCompat.<CompDiscountModel>singleTransform());
    }

    /**
     * 经纪带客推荐
     */
    public Single<VoucherDiscountModel> brokerVoucher(String receiveCouponId, String voucherArchiveId) {
        // A new map is built on each call, so values never carry over from an earlier request.
        Map<String, Object> params = new HashMap<>();
        params.put("receiveCouponId", receiveCouponId);
        params.put("voucherArchiveId", voucherArchiveId);
        return discountService.brokerVoucher(params).compose(ReactivexCompat.<VoucherDiscountModel>singleTransform());
    }

    /**
     * 分享地推信息
     */
    public Single<ShareMiniModel> shareCouponInfo(String couponId, String shareArchiveId) {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("shareArchiveId", shareArchiveId);
        return discountService.shareCouponInfo(params).compose(ReactivexCompat.<ShareMiniModel>singleTransform());
    }

    /**
     * 提交佣金
     */
    public Single<Object> commitCommissiom(String commissionMoney, String receiveCouponId) {
        // commissionMoney stays a String; nothing here parses or checks the amount before it is
        // sent.
        Map<String, Object> params = new HashMap<>();
        params.put("commissionMoney", commissionMoney);
        params.put("receiveCouponId", receiveCouponId);
        return discountService.commitCommissiom(params).compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * IM 获取地推信息
     */
    public Single<CouponImInfoModel> queryCouponInfo(String archiveId, String imId) {
        // Both the archive id and the IM id go into the map; neither is checked for null or empty
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveId);
        params.put("imId", imId);
        return discountService.queryCouponInfo(params).compose(ReactivexCompat.<CouponImInfoModel>singleTransform());
    }

    /**
     * 营销经纪人首页打卡概要
     */
    public Single<CustomerCountModel> getCustomerCount(CustomerCountRequestBody body) {
        // Forwarded as is; getMaidRankingList and getCustomerNumList follow the same pattern, and
        // only the body and response types differ.
        return discountService.getCustomerCount(body).compose(ReactivexCompat.<CustomerCountModel>singleTransform());
    }

    /**
     * 点击排行榜
     */
    public Single<MaidRankingModel> getMaidRankingList(MaidRankingListRequestBody body) {
        return discountService.getMaidRankingList(body).compose(ReactivexCompat.<MaidRankingModel>singleTransform());
    }

    /**
     * 点击客户数
     */
    public Single<CustomerNumModel> getCustomerNumList(CustomerNumListRequestBody body) {
        return discountService.getCustomerNumList(body).compose(ReactivexCompat.<CustomerNumModel>singleTransform());
    }
    /**
     * 回复链接（回复IM）
     */
    public Single<Object> replyChart(String archiveId, String youyouUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", archiveId);
        // fromChart is always set to the constant "1" next to the caller's archiveId and
        // youyouUserId, so every replyChart request carries it.
        map.put("fromChart", "1");
        map.put("youyouUserId", youyouUserId);
        return discountService.replyChart(map).compose(ReactivexCompat.<Object>singleTransform());
    }
}
