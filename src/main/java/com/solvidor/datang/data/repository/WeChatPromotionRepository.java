/*
 * Wraps the promotion and sharing requests of WeChatPromotionService in one injectable class. Each
 * public method packs its arguments into a new request map and hands it to the matching service
 * method. It then composes the returned Single with ReactivexCompat.singleTransform(), so every
 * result reaches callers through the same transformer. The only state is the service reference set
 * at construction, so the methods keep nothing between calls and can be called in any order.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WeChatPromotionService;
import com.solvidor.datang.model.annotation.SubOptionType;
import com.solvidor.datang.model.entity.ShareEntrustCouponModel;
import com.solvidor.datang.model.entity.WeChatPromotionModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.ui.module.common.model.MarketingKitListModel;
import com.solvidor.datang.ui.module.common.model.SharePhotoListModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateListModel;
import com.solvidor.datang.ui.module.common.model.ShareWayListModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WeChatPromotionRepository {

    /**
     * Service that performs every request; the constructor assigns it once and this class never
     * reassigns it.
     */
    private WeChatPromotionService mService;

    /**
     * The injector calls this with the service, and the reference is stored unchanged.
     */
    @Inject
    public WeChatPromotionRepository(WeChatPromotionService weChatPromotionService) {
        this.mService = weChatPromotionService;
    }

    /**
     * 微销售首页数据
     */
    public Single<WeChatPromotionModel> getShareList() {
        // Takes no parameters; the service call is only wrapped by the shared transformer.
        return mService.getShareList()
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取分享海报内容
     * @param houseId
     * @param caseType
     * @param templateId
     */
    public Single<WeChatPromotionShareInfoModel> getSharePosterContent(int houseId, int caseType, String templateId) {
        // The map holds strings, so int arguments are converted with String.valueOf; for example,
        // houseId 1024 and caseType 1 become "1024" and "1".
        HashMap<String, String> requestMap = new HashMap();
        // The house id is sent under the key caseId, not houseId, so keep this key if the
        // parameter is renamed.
        requestMap.put("caseId", String.valueOf(houseId));
        requestMap.put("caseType", String.valueOf(caseType));
        // templateId is stored as given, so a null argument leaves a null value in the map.
        requestMap.put("templateId", templateId);
        return mService.getSharePosterContent(requestMap)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取分享链接
     * @param houseId
     * @param caseType
     * @param linkType
     */
    public Single<WeChatPromotionShareInfoModel> getShareLink(int houseId, int caseType, String linkType) {
        // Builds the same caseId and caseType pair as getSharePosterContent, with linkType as the
        // third key in place of templateId.
        HashMap<String, String> requestMap = new HashMap();
        requestMap.put("caseId", String.valueOf(houseId));
        requestMap.put("caseType", String.valueOf(caseType));
        requestMap.put("linkType", linkType);
        return mService.getShareLink(requestMap)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     *  线上书房 获取分享内容
     *
     * @param photoMeta
     * @param houseId
     * @param caseType
     * @param templateId
     */
    public Single<WeChatPromotionShareInfoModel> getHouseBookShareInfo(String photoMeta, int houseId, int caseType, String templateId){
        // Uses the same three keys as the poster request plus photoMeta, which is passed through
        // unchanged.
        HashMap<String, String> requestMap = new HashMap();
        requestMap.put("caseId", String.valueOf(houseId));
        requestMap.put("caseType", String.valueOf(caseType));
        requestMap.put("templateId", templateId);
        requestMap.put("photoMeta", photoMeta);
        return mService.getHouseBookShareInfo(requestMap)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 生成经纪人分享优惠券
     * @param shareMoney
     */
    public Single<ShareEntrustCouponModel> createBrokerShareCoupon(String shareMoney) {
        // shareMoney stays a string; nothing here checks or formats it as a number.
        HashMap<String, String> requestMap = new HashMap();
        requestMap.put("shareMoney", shareMoney);
        return mService.createBrokerShareCoupon(requestMap)
                       .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取分享方式列表
     *
     * @param shareType
     */
    public Single<ShareWayListModel> getShareWayList(int shareType) {
        // From this method on, the maps are Object-valued, so ints are boxed rather than turned
        // into strings.
        Map<String, Object> map = new HashMap<>();
        map.put("shareType", shareType);
        return mService.getShareWayList(map)
                       .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取营销素材列表
     *
     * @param pageOffset
     * @param pageRows
     */
    public Single<MarketingKitListModel> getMarketingStrategyList(int pageOffset, int pageRows){
        // pageOffset and pageRows are forwarded as given; no paging bounds are checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("pageOffset", pageOffset);
        map.put("pageRows", pageRows);
        return mService.getMarketingStrategyList(map)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取分享海报模板列表
     *
     * @param classify 分类
     * @param type  海报类型分类
     */
    public Single<ShareTemplateListModel> getSharePosterTemplateList(Integer classify, int type){
        Map<String, Object> map = new HashMap<>();
        // classify is an Integer and may be null, in which case the map holds a null value for
        // that key.
        map.put("classify", classify);
        map.put("type", type);
        return mService.getSharePosterTemplateList(map)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取分享历史列表
     *
     * @param selectType
     */
    public Single<SharePhotoListModel> getHistoryShare(int selectType) {
        Map<String, Object> map = new HashMap<>();
        map.put("selectType", selectType);
        return mService.getHistoryShare(map)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 记录分享海报
     * @param md5Key
     * @param picUrl
     * @param selectType
     */
    public Single<Object> shareSelfWeidianHaibao(String md5Key, String picUrl, int selectType) {
        // Records a poster share by its md5Key, picUrl and selectType; the Single carries an
        // untyped Object result.
        Map<String, Object> map = new HashMap<>();
        map.put("selectType", selectType);
        map.put("md5Key", md5Key);
        map.put("picUrl", picUrl);
        return mService.shareSelfWeidianHaibao(map)
                       .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 记录计数操作，caseType 与 caseId 不大于 0 时不传值
     */
    public Single<Object> addCountOption(@SubOptionType int subOptionType, int sourceType,
                                         int caseType, int caseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("subOptionType", subOptionType);
        map.put("sourceType", sourceType);
        // Any caseType of zero or below becomes null. For example, caseType 0 with caseId 15 gives
        // caseType null and caseId 15. The conditional expression has type Integer, so a positive
        // value is boxed without error.
        map.put("caseType", caseType <= 0 ? null : caseType);
        map.put("caseId", caseId <= 0 ? null : caseId);
        return mService.addCountOption(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 扣豆获取模板
     * @param templateId
     * @param templateType
     */
    public Single<Object> goDeductDouForGetTemplate(String templateId, String templateType){
        // Both template fields are strings and go into the map without checks.
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", templateId);
        map.put("templateType", templateType);
        return mService.goDeductDouForGetTemplate(map)
                       .compose(ReactivexCompat.singleTransform());
    }
}
