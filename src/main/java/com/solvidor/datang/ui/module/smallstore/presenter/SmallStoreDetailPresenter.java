/*
 * Loads and shows a house's details on the small store screen and handles favouriting, sharing and
 * promotion-link actions. On create it reads the case type, house id and build id from the
 * launching Intent. On every resume it zips six repository requests into one HouseDetailModel,
 * adds visitor statistics, expert village info and a computed true-house operation state, and
 * caches the result in mHouseDetailModel. Most action methods read that cached model and return
 * early or show a toast when it is absent. Each request is bound to the view's lifecycle provider.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.OperationModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.SharehHouseUtils;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreDetailPresenter extends BasePresenter<SmallStoreDetailContract.View>
        implements SmallStoreDetailContract.Presenter {
    /**
     * Sent to every repository call and copied into the loaded model. In share titles, the value 1
     * picks one prefix and any other value picks the other.
     */
    private int caseType;
    private int houseId;
    private int buildId;
    /**
     * Set during each load: 2 when the login archive's edition is 2, and 0 for every other
     * edition.
     */
    private int mUserEdition;
    /**
     * Null until the first load succeeds, and replaced by each later successful load.
     */
    private HouseDetailModel mHouseDetailModel;
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private SmallStoreRepository mSmallStoreRepository;
    private CaseRepository mCaseRepository;
    /**
     * A second HouseRepository, used only for the expert village request. mHouseRepository handles
     * the detail and mini-share requests.
     */
    private HouseRepository houseRepository;
    private SharehHouseUtils mSharehHouseUtils;
    private WeChatPromotionRepository mWeChatPromotionRepository;
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * When true, each loaded model is marked to hide its net button. When false, the model's own
     * flag is left as it is.
     */
    private boolean isFromSmallFoot;

    @Inject
    public SmallStoreDetailPresenter(HouseRepository mHouseRepository,
                                     MemberRepository mMemberRepository,
                                     CommonRepository mCommonRepository, SmallStoreRepository mSmallStoreRepository, CaseRepository mCaseRepository, HouseRepository houseRepository, SharehHouseUtils sharehHouseUtils, WeChatPromotionRepository weChatPromotionRepository, SharedPreferencesUtils sharedPreferencesUtils) {
        this.mHouseRepository = mHouseRepository;
        this.mMemberRepository = mMemberRepository;
        this.mCommonRepository = mCommonRepository;
        this.mSmallStoreRepository = mSmallStoreRepository;
        this.mCaseRepository = mCaseRepository;
        this.houseRepository = houseRepository;
        this.mSharehHouseUtils = sharehHouseUtils;
        this.mWeChatPromotionRepository = weChatPromotionRepository;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Each id is read first as an int extra and then replaced by a String extra if one exists,
        // parsed with 0 as the fallback. For example, a house id sent as the string "123" gives 0
        // from getIntExtra and then 123 from the parse; "abc" gives 0.
        caseType = getIntent().getIntExtra("intent_params_case_type", 0);
        if (getIntent().getStringExtra("intent_params_case_type") != null) {
            caseType = StringUtil.parseInt(getIntent().getStringExtra("intent_params_case_type"), 0);
        }
        houseId = getIntent().getIntExtra("intent_params_house_id", 0);
        if (getIntent().getStringExtra("intent_params_house_id") != null) {
            houseId = StringUtil.parseInt(getIntent().getStringExtra("intent_params_house_id"), 0);
        }
        buildId = getIntent().getIntExtra("intent_params_build_id", 0);
        if (getIntent().getStringExtra("intent_params_build_id") != null) {
            buildId = StringUtil.parseInt(getIntent().getStringExtra("intent_params_build_id"), 0);
        }
        isFromSmallFoot = getIntent().getBooleanExtra("intent_params_small_stor", false);
    }

    /**
     * Runs on every resume, so coming back to the screen reloads the data and replaces the cached
     * model.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void showHouseInfor() {
        getSmallStoreDetailInfor();
    }


    private void getSmallStoreDetailInfor() {

        // zip emits only after all six sources succeed. If any one fails, the observer's onError
        // runs and the previous cached model stays unchanged.
        Single.zip(
                mHouseRepository.loadHouseDetailData(caseType, houseId),
                mMemberRepository.getLoginArchive().toSingle(),
                mCommonRepository.getCompSysParams(),
                mSmallStoreRepository.getVisitorStatistics(caseType, houseId),
                houseRepository.loadExpertVillageInfor(buildId),
                mCommonRepository.getAdminSysParams(),
                (houseDetailModel, loginInfo, comSysParams, visitorStatisticsModel, expertVillageInforModel, sysParamInfoModelMap) -> {
                    houseDetailModel.setVisitorStatisticsModel(visitorStatisticsModel);
                    houseDetailModel.setExpertVillageInforModel(expertVillageInforModel);
                    // Computed inside the zipper because it needs the house info, the login
                    // archive and the admin parameters together.
                    houseDetailModel.setHouseCanLightTrueHosueModel(assemblyLightTrueFlag(houseDetailModel.getHouseInfoModel(), loginInfo, sysParamInfoModelMap));
                    if (loginInfo.getUserEdition() == 2) {
                        mUserEdition = 2;
                    } else {
                        mUserEdition = 0;
                    }
                    return houseDetailModel;
                }
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The progress bar shown here is dismissed in both onSuccess and onError.
                getView().showProgressBar("数据加载中");
            }

            @Override
            public void onSuccess(HouseDetailModel houseDetailModel) {
                super.onSuccess(houseDetailModel);
                mHouseDetailModel = houseDetailModel;
                // Stored on the model because changedHouseFavoriteStatus reads the case type back
                // from it rather than from the field.
                mHouseDetailModel.setCaseType(caseType);
                if (isFromSmallFoot){
                    mHouseDetailModel.setHideNetBtn(true);
                }
                getView().showHouseDetail(houseDetailModel);
                getView().dismissProgressBar();
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });

    }


    /**
     * Sends the opposite of the current favourite flag. The local flag flips and the view updates
     * only after the server completes. For example, false is sent as true, and on completion the
     * flag becomes true and showCollectStatus(true, true) is called. A failed request leaves the
     * flag unchanged.
     */
    @Override
    public void changedHouseFavoriteStatus() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        mCaseRepository.changCaseFavoriteStatus(mHouseDetailModel.getHouseInfoModel().getHouseId()
                , mHouseDetailModel.getHouseInfoModel().getHouseNo()
                , mHouseDetailModel.getCaseType(), !mHouseDetailModel.getHouseInfoModel().isFavorite())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        mHouseDetailModel.getHouseInfoModel().setFavorite(!mHouseDetailModel.getHouseInfoModel().isFavorite());
                        getView().showCollectStatus(mHouseDetailModel.getHouseInfoModel().isFavorite(), true);
                    }
                });
    }

    /**
     * Requests the promotion share link with a fixed "1" argument. It opens the web page with
     * shareFrom 12 only when both the response and its URL are non-null, and otherwise just
     * dismisses the progress bar.
     */
    private void getShareLong() {
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(houseId, caseType, "1").compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        if (model != null && model.getUrl() != null) {
                            getView().navigateToWebActivity(model.getUrl().toString(), 12, houseId, caseType, mHouseDetailModel.getMediaList() == null ? null : (ArrayList<PhotoInfoModel>) mHouseDetailModel.getMediaList().getPhotoList(),model.getShareContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onClickShowHouse() {
        // The share link is requested only when the loaded house has the marketing promotion tag.
        // Otherwise, including before the first load, a toast is shown.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag()) {
            getShareLong();
        } else {
            getView().toast("点亮群发推广即可分享房源");
        }
    }

    @Override
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        // WEIXIN goes through the server's mini-share decision, MORE forwards the house title for
        // in-app sending, and every other platform uses the plain share link.
        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            getShareMini(socialShareMediaEnum);
        } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
            if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
                getView().toast("获取分享信息失败！");
            } else {
                getView().shareArgen(mHouseDetailModel.getHouseInfoModel().getHouseTitle());
            }
        } else {
            shareNormal(socialShareMediaEnum);

        }
    }

    @Override
    public void shareArgen(Intent data) {
        // Recipient id, message text and session type are read from the result Intent and passed
        // to SharehHouseUtils along with the cached house info.
        String selected = data.getStringExtra("request_result_data_id");
        String guestBook = data.getStringExtra("request_result_data_content");
        SessionTypeEnum typeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
        mSharehHouseUtils.sendHouseMessage(mHouseDetailModel.getHouseInfoModel(), selected, guestBook, typeEnum);
    }

    /**
     * Builds the title from a case-type prefix, then the region name and a space if present, then
     * the building name if present. With caseType 1, region "A" and building "B", the title is the
     * sale prefix plus "A B". With an empty region it is the prefix plus "B". The description is
     * the house title and the image is the thumbnail.
     */
    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            getView().toast("获取分享信息失败！");
        } else {
            String shareUrl = mHouseDetailModel.getHouseInfoModel().getShareUrl();
            String thumbnailUrl = mHouseDetailModel.getHouseInfoModel().getThumbnailUrl();
            StringBuilder sbTitle = new StringBuilder();
            sbTitle.append(caseType == 1?"出售 | ":"出租 | ");
            if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getRegionName())) {
                sbTitle.append(mHouseDetailModel.getHouseInfoModel().getRegionName()).append(" ");
            }
            if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getBuildingName())) {
                sbTitle.append(mHouseDetailModel.getHouseInfoModel().getBuildingName());
            }
            String houseDesc = mHouseDetailModel.getHouseInfoModel().getHouseTitle();
            getView().shareHouse(socialShareMediaEnum, shareUrl, sbTitle.toString(), houseDesc, thumbnailUrl);
        }
    }

    /**
     * Does nothing, with no toast, when the model or its house info has not been loaded yet.
     */
    private void getShareMini(SocialShareMediaEnum socialShareMediaEnum) {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            getView().showProgressBar("请稍后");
            mHouseRepository.getShareMini(mHouseDetailModel.getHouseInfoModel().getHouseId(), caseType, false)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                        @Override
                        public void onSuccess(ShareMiniModel shareMiniModel) {
                            if (shareMiniModel != null) {
                                // The constant-first equals also handles a null share type, which
                                // falls into the link-share branch with the server's URL, title,
                                // content and image.
                                if ("1".equals(shareMiniModel.getShareType())) {
                                    getView().shareMini(shareMiniModel);
                                } else {
                                    getView().shareHouse(socialShareMediaEnum, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                                }
                            } else {
                                // A null server response falls back to the plain share link built
                                // from the cached house info.
                                shareNormal(socialShareMediaEnum);
                            }
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }


    /**
     * Checks cases in order: rule not agreed gives tip type 5. A house already tagged real gives
     * tip 2 if under marketing promotion, otherwise tip 3, both with text naming the C-end app.
     * Otherwise a positive OPEN_TRUEHOUSE_MONEY gives tip 4. canOperate is true only in the last
     * remaining case.
     */
    private OperationModel assemblyLightTrueFlag(HouseInfoModel houseInfoModel, ArchiveModel archiveModel, Map<String, SysParamInfoModel> sysParamInfoModelMap) {
        OperationModel lightTrueHouse = new OperationModel();
        if (!archiveModel.isAgreeTrueHouseRule()) {
            lightTrueHouse.setCanOperate(false);
            lightTrueHouse.setOperateTipType(5);
        } else if (houseInfoModel.isRealityHouseTag()) {
            if (houseInfoModel.isMarketingPromotionTag()) {
                lightTrueHouse.setCanOperate(false);
                lightTrueHouse.setOperateTipType(2);
                String cEndName = sharedPreferencesUtils.getCEndName();
                lightTrueHouse.setTips(String.format(Locale.getDefault(),"该房源正在%s进行竞价推广，下架真房源后不会退还竞价费用",cEndName));
            } else {
                lightTrueHouse.setCanOperate(false);
                lightTrueHouse.setOperateTipType(3);
                String cEndName = sharedPreferencesUtils.getCEndName();
                lightTrueHouse.setTips(String.format(Locale.getDefault(),"下架真房源，将无法在%s中向客户明文显示号码，确认下架?",cEndName));
            }
        } else {

            if (sysParamInfoModelMap.get("OPEN_TRUEHOUSE_MONEY") != null) {
                // A non-numeric parameter value throws NumberFormatException inside the zipper,
                // which fails the whole detail load. For example, "30" gives tip type 4 with 30 in
                // the text, while "0" or a missing parameter leaves the house operable.
                int money = Integer.parseInt(sysParamInfoModelMap.get("OPEN_TRUEHOUSE_MONEY").getParamValue());
                if (money > 0) {
                    lightTrueHouse.setCanOperate(false);
                    lightTrueHouse.setOperateTipType(4);
                    // The amount is formatted in first, and the literal %s is appended outside
                    // String.format so it reaches AppNameUtils.getNewDouText unchanged.
                    lightTrueHouse.setTips(AppNameUtils.getNewDouText(String.format("点亮真房源需要%d", money) + "%s，确认点亮?"));
                    // Returns early so the setCanOperate(true) below is not reached when a cost
                    // applies.
                    return lightTrueHouse;
                }
            }
            lightTrueHouse.setCanOperate(true);
        }
        return lightTrueHouse;
    }


}
