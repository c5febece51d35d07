/*
 * Drives a promotion-sharing screen. It loads the list of share ways, reacts to the user's picks,
 * fetches house or new-house data and hands the results to the view for navigation or a WeChat
 * share. On creation it reads the screen's entry type from the arguments, then requests admin
 * parameters, the share-way list and the login archive. A click on a share way or template stores
 * the chosen template in selectModel. The view later reports the picked house through
 * onActivityResult, whose branch depends on both that template's share type and the entry type.
 * Paired requests are combined with Single.zip, and the fields mPhotoList, wxShareTemplate and
 * mArchiveModel carry data from one callback to the next.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.model.ShareWayListModel;
import com.solvidor.datang.ui.module.common.model.ShareWayModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.PhotoListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WeChatPromotionPresenter extends BasePresenter<WeChatPromotionContract.View>
        implements WeChatPromotionContract.Presenter {

    /**
     * Field-injected. Only behaviorShareVisiting reads it, for the archive and city ids.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private WeChatPromotionRepository mWeChatPromotionRepository;
    private HouseRepository mHouseRepostitory;
    private NewHouseRepository mNewHouseRepository;
    private DiscountRepository mDiscountRepository;
    private MemberRepository memberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Receives the coupon URL from initData when the admin parameter is present. Nothing else in
     * this presenter reads it.
     */
    @Inject
    AppointUrlInterceptor appointUrlInterceptor;
    /**
     * The share ways last shown. It is null until the share-way request succeeds, and onClickItem
     * ignores clicks while it is null. Its first entry of type 5 is removed when no coupon URL is
     * configured.
     */
    private List<ShareWayModel> shareWayList;

    //0：房源列表进入 1:新房列表进入 2：直接发送微信朋友圈进入
    private int shareFromType;
    /**
     * Template chosen by the last click. onActivityResult and the later callbacks read its share
     * type, so a click must come before them. It is null before the first click.
     */
    private ShareTemplateModel selectModel;
    /**
     * First template returned by the latest house or new-house template request. An empty response
     * leaves an earlier value in place, and it is null until one arrives.
     */
    private WXShareTemplate wxShareTemplate;
    /**
     * Filled by a zip combiner and read in the matching onSuccess, because the zipped result
     * itself carries only the share info.
     */
    private List<PhotoInfoModel> mPhotoList;
    /**
     * Login archive loaded asynchronously by initData. While it is null, the coupon action does
     * nothing.
     */
    private ArchiveModel mArchiveModel;

    /**
     * The constructor only stores the repositories. The two annotated fields are filled by the
     * injector afterwards.
     */
    @Inject
    public WeChatPromotionPresenter(WeChatPromotionRepository weChatPromotionRepository,
                                    HouseRepository houseRepository,
                                    NewHouseRepository newHouseRepository,
                                    DiscountRepository discountRepository,
                                    MemberRepository memberRepository,
                                    CommonRepository commonRepository) {
        mWeChatPromotionRepository = weChatPromotionRepository;
        mHouseRepostitory = houseRepository;
        mNewHouseRepository = newHouseRepository;
        mDiscountRepository = discountRepository;
        this.memberRepository = memberRepository;
        mCommonRepository=commonRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE. shareFromType must be read before
     * initData, because the share-way request is keyed by it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationList() {
        shareFromType = getArguments().getInt("ARGS_TYPE");
        initData();
    }

    /**
     * Starts the admin-parameter request, the share-way request inside its success callback, and
     * the login-archive request alongside them. The share-way Single is built up front but only
     * subscribed once the parameters arrive.
     */
    public void initData() {

        Single<Map<String, SysParamInfoModel>> adminSysParams = mCommonRepository.getAdminSysParams();

        Single<ShareWayListModel> shareWay = mWeChatPromotionRepository.getShareWayList(shareFromType);

        // The share-way request is started only after the admin params arrive, so the coupon URL
        // is known before the list is filtered. If the params request fails, the error view is
        // shown and the share-way list is not requested.
        adminSysParams.compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new Consumer<Map<String, SysParamInfoModel>>() {
            @Override
            public void accept(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) throws Exception {

                // A missing key gives null, which the later checks treat the same as an empty
                // value.
                SysParamInfoModel couponUrlModel = stringSysParamInfoModelMap.get("COUPON_URL");
                // This inner request and the params are bound to the view lifecycle. The
                // login-archive subscription is not.
                shareWay.compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<ShareWayListModel>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                getView().showProgressBar();
                            }

                            @Override
                            public void onSuccess(ShareWayListModel shareWayListModel) {
                                getView().showErrorView(false);
                                getView().dismissProgressBar();

                                // The interceptor is updated only for a non-empty URL, so an empty
                                // parameter leaves any earlier value in place.
                                if (couponUrlModel != null && !TextUtils.isEmpty(couponUrlModel.getParamValue())) {
                                    appointUrlInterceptor.setDiscountUrl(couponUrlModel.getParamValue());
                                }

                                // A null model or null list skips the display step: the error view
                                // stays hidden and no data is shown.
                                if (shareWayListModel != null && shareWayListModel.getShareWayList() != null) {
                                    shareWayList = shareWayListModel.getShareWayList();

                                    // 没有优惠券地址时去掉优惠券分享方式
                                    if (couponUrlModel == null || TextUtils.isEmpty(couponUrlModel.getParamValue())) {

                                        // Only the first entry with share type 5 is removed, and
                                        // the list from the response is changed in place. The
                                        // break right after the removal ends the for-each loop
                                        // before its iterator advances over the changed list,
                                        // which could otherwise throw
                                        // ConcurrentModificationException.
                                        for (ShareWayModel shareWayModel : shareWayList) {

                                            if ((5 != shareWayModel.getItemShareType())) {
                                                continue;
                                            }

                                            shareWayList.remove(shareWayModel);
                                            break;
                                        }
                                    }

                                    getView().showListData(shareWayList);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();

                                // The error view appears only when netExceptionMessage yields text
                                // for this error. Otherwise only the progress bar is dismissed.
                                if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                                    getView().showErrorView(true);
                                }

                            }
                        });

            }
        }, throwable -> {
            throwable.printStackTrace();
            getView().showErrorView(true);
        });


        // Neither bound to the view lifecycle nor awaited. A coupon click that comes before it
        // finishes finds mArchiveModel null.
        memberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                }, Throwable::printStackTrace);

    }


    /**
     * The first template of the clicked way becomes selectModel. A way without templates gets a
     * bare template that carries only its share type.
     */
    @Override
    public void onClickItem(ShareWayModel shareWayModel) {
        if (shareWayList == null) {
            return;
        }

        if (shareWayModel.getList() != null && !shareWayModel.getList().isEmpty()) {
            selectModel = shareWayModel.getList().get(0);
        } else {
            selectModel = new ShareTemplateModel();
            selectModel.setItemShareType(shareWayModel.getItemShareType());
        }

        // Entry types 0 and 1 first send the user to pick a house or new house, and the pick
        // returns through onActivityResult. Type 2 acts at once, based on the share type. Any
        // other entry type does nothing.
        switch (shareFromType) {
            case 0:
                getView().navigateToHouseSelect(selectModel.getItemShareType());
                break;
            case 1:
                getView().navigateNewHouseListSelect();
                break;
            case 2:
                // Share type 0 lets the template's own type pick the page in storeKitResolve, type
                // 4 opens the marketing kit and type 5 the coupon page. Other share types do
                // nothing here.
                if (selectModel.getItemShareType() == 0) {
                    storeKitResolve();
                } else if (selectModel.getItemShareType() == 4) {
                    getView().navigateMariketingKitActivity();
                } else if (5 == selectModel.getItemShareType()) {
                    //优惠券
                    loadPageActionForDiscount();
                }
                break;
        }
    }

    /**
     * Lets the view read the template chosen by the last click. It returns null before any click.
     */
    public ShareTemplateModel getSelectModel() {
        return selectModel;
    }

    /**
     * Requests the coupon page route for the logged-in archive and opens it only when the Android
     * route is non-empty. Without a loaded archive nothing happens and no message is shown, and
     * request errors are only printed.
     */
    private void loadPageActionForDiscount() {

        if (mArchiveModel != null) {
            mDiscountRepository.loadPageAction(String.valueOf(mArchiveModel.getArchiveId()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(discountRouterModel -> {
                        if (!TextUtils.isEmpty(discountRouterModel.getAndroidRouterUrl())) {
                            getView().navigationIntent(discountRouterModel.getAndroidRouterUrl());
                        }
                    }, Throwable::printStackTrace);
        }

    }

    /**
     * Handles only template types 2 and 3, passing the type on as the page type along with the
     * template's image, classification and fixed remaining arguments. Any other type does nothing.
     */
    private void storeKitResolve() {
        if (selectModel != null) {
            switch (selectModel.getType()) {
                case 2://摄影
                    getView().navigateToPromotoWebActivity(-1, -2, 2, selectModel == null ? null : selectModel.getUrlImg(), selectModel.getClassfiy(), 0);
                    break;
                case 3://海报
                    getView().navigateToPromotoWebActivity(-1, -2, 3, selectModel == null ? null : selectModel.getUrlImg(), selectModel.getClassfiy(), 0);
                    break;
            }
        }

    }

    /**
     * Works like onClickItem, except that the template comes straight from the user and the
     * share-way list need not be loaded. From the house-list entry, share type 5 opens the coupon
     * page instead of the house picker. The direct entry has no coupon branch.
     */
    @Override
    public void onClickMoreMould(ShareTemplateModel shareTemplateModel) {
        selectModel = shareTemplateModel;
        switch (shareFromType) {

            case 0://房源列表进入
                if (5 == selectModel.getItemShareType()) {
                    loadPageActionForDiscount();
                } else {
                    getView().navigateToHouseSelect(selectModel.getItemShareType());
                }
                break;
            case 1:
                getView().navigateNewHouseListSelect();
                break;
            case 2:

                if (selectModel.getItemShareType() == 0) {
                    storeKitResolve();
                } else if (selectModel.getItemShareType() == 4) {
                    getView().navigateMariketingKitActivity();
                }
                break;
        }
    }


    /**
     * Reports a share on the given media as a behavior record, filled from the company archive and
     * the media value's case data. It returns without any request when the media or its visiting
     * type is null.
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {
        final BehaviorB2CModel model = new BehaviorB2CModel();

        if (socialShareMediaEnum == null || socialShareMediaEnum.getBehaviorShareVisitingType() == null) {
            return;
        }

        // Without an archive the record is sent with no archive id or city id.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            model.setArchiveId("" + mCompanyParameterUtils.getArchiveModel().getArchiveId());
            model.setCityId("" + mCompanyParameterUtils.getArchiveModel().getCityId());
        }

        if (socialShareMediaEnum != null) {
            model.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
        }

        // The case id is kept only when it parses to a positive number. For example "12" is set,
        // while "0", "-3" or "abc" (parsed to the default 0) are left out.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId()) && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {
            model.setCaseId(socialShareMediaEnum.getCaseId());
        }

        // Unlike the id, the case type is only checked against empty and "0", not parsed.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {
            model.setCaseType(socialShareMediaEnum.getCaseType());
        }
        model.setStatisType("1");

        // Not bound to the lifecycle. The response goes only to the base observer's handlers.
        mCommonRepository.behaviorShareVisiting(model)
                .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                    @Override
                    public void onSuccess(BehaviorShareModel object) {
                        super.onSuccess(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Called with the house the user picked after a click from entry type 0 or 1. Without a
     * selected template nothing happens.
     */
    @Override
    public void onActivityResult(HouseInfoModel model, int caseType) {
        HouseInfoModel houseInfoModel;
        houseInfoModel = model;
        if (selectModel != null) {
            // Share types 0 to 3 are handled. Types 1 to 3 act only for entry types 0 and 1, so
            // entry type 2 reaches only the poster branch.
            switch (selectModel.getItemShareType()) {
                case 0://海报
                    // The poster page gets the house, the template image and classification, the
                    // city, and a flag that is true only when the house level equals 4.
                    getView().navigateToPromotoWebActivity(houseInfoModel.getHouseId(), caseType, shareFromType,
                            selectModel == null ? null : selectModel.getUrlImg(), selectModel.getClassfiy(),
                            houseInfoModel.getCityId(), selectModel.getItemShareType(), houseInfoModel.isRealityHouseTag(), 4 == houseInfoModel.getHouseLevel());
                    break;
                case 1://网销图
                    if (shareFromType == 1) {
                        // New houses load photos as URL strings from the new-house repository,
                        // while list houses use their media info.
                        getShareInfoAndNewHousePhotoList(caseType, houseInfoModel.getHouseId(), houseInfoModel.getCityId());
                    } else if (shareFromType == 0) {
                        getShareInfoAndHousePhotoList(caseType, houseInfoModel.getHouseId());
                    }
                    break;
                case 2://图文卡片
                    if (shareFromType == 1) {
                        // New-house requests always use case type 6 in place of the caseType
                        // passed in.
                        getNewHouseInfo(6, houseInfoModel.getHouseId());
                    } else if (shareFromType == 0) {
                        getHouseInfo(caseType, houseInfoModel.getHouseId());
                    }
                    break;
                case 3://链接
                    if (shareFromType == 1) {
                        getNewHouseInfo(6, houseInfoModel.getHouseId());
                    } else if (shareFromType == 0) {
                        getHouseInfo(caseType, houseInfoModel.getHouseId());
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 获取房源图片
     */
    private void getShareInfoAndHousePhotoList(int caseType, int houseId) {
        // Waits for both the share link and the house media. If either fails, onError only
        // dismisses the progress bar. The combiner stores the photo list in mPhotoList and passes
        // the share info on.
        Single.zip(mWeChatPromotionRepository.getShareLink(houseId, caseType, "0"),
                mHouseRepostitory.getHouseMediaInfo(caseType, houseId), new BiFunction<WeChatPromotionShareInfoModel, MediaListModel, WeChatPromotionShareInfoModel>() {

                    @Override
                    public WeChatPromotionShareInfoModel apply(WeChatPromotionShareInfoModel shareInfoModel, MediaListModel mediaListModel) throws Exception {
                        mPhotoList = mediaListModel.getPhotoList();
                        return shareInfoModel;
                    }
                }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(WeChatPromotionShareInfoModel model) {
                super.onSuccess(model);
                // The preview receives the link URL, the stored photos, the house, its case type
                // and the share content from the link response.
                getView().dismissProgressBar();

                // 跳转到正式分享界面
                getView().navigateToTemplatePreviewActivity(model.getUrl(), mPhotoList,
                        houseId, caseType, model.getShareContent(), 13);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 获取新房图片
     */
    private void getShareInfoAndNewHousePhotoList(int caseType, int houseId, int cityId) {
        // Both requests must succeed for onSuccess to run. The zipper fills mPhotoList before
        // onSuccess reads it. When the response carries no photo list, mPhotoList is reset and
        // onSuccess passes an empty list.
        Single.zip(mWeChatPromotionRepository.getShareLink(houseId, caseType, "0"),
                mNewHouseRepository.getSharePhotoUrlList(houseId, cityId), new BiFunction<WeChatPromotionShareInfoModel, PhotoListModel, WeChatPromotionShareInfoModel>() {

                    @Override
                    public WeChatPromotionShareInfoModel apply(WeChatPromotionShareInfoModel shareInfoModel, PhotoListModel photoListModel) throws Exception {
                        mPhotoList = null;
                        if (photoListModel != null && photoListModel.getPhotoList() != null) {
                            if (mPhotoList == null) {
                                mPhotoList = new ArrayList<>();
                            }
                            mPhotoList.clear();
                            // Each URL string becomes a PhotoInfoModel whose address is the parsed
                            // Uri, in response order. For example, two URLs give a two-item list.
                            for (String url : photoListModel.getPhotoList()) {
                                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                                photoInfoModel.setPhotoAddress(Uri.parse(url));
                                mPhotoList.add(photoInfoModel);
                            }
                        }
                        return shareInfoModel;
                    }
                }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(WeChatPromotionShareInfoModel model) {
                super.onSuccess(model);
                getView().dismissProgressBar();

                // 跳转到正式分享界面
                if (mPhotoList == null) {
                    mPhotoList = new ArrayList<>();
                }
                // Unlike the second-hand path, this passes the selected template's id, as text, in
                // the position where that path passes the share content.
                getView().navigateToTemplatePreviewActivity(model.getUrl(), mPhotoList,
                        houseId, caseType, String.valueOf(selectModel.getId()), 13);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 获取房源信息
     */
    private void getHouseInfo(final int caseType, final int houseId) {
        // Pairs the first share template with the house detail. The combiner stores the template
        // and passes the detail on.
        Single.zip(mHouseRepostitory.getWXShareTemplate(houseId, caseType),
                mHouseRepostitory.loadHouseDetailData(caseType, houseId), new BiFunction<List<WXShareTemplate>, HouseDetailModel, HouseDetailModel>() {

                    @Override
                    public HouseDetailModel apply(List<WXShareTemplate> list, HouseDetailModel houseDetailModel) throws Exception {
                        if (list != null && !list.isEmpty()) {
                            wxShareTemplate = list.get(0);
                        }
                        return houseDetailModel;
                    }
                }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(HouseDetailModel houseDetailModel) {
                super.onSuccess(houseDetailModel);
                getView().dismissProgressBar();
                // shareHouseDetail reads this value to choose the sale or rent tag, so it must be
                // set before the branch below.
                houseDetailModel.setCaseType(caseType);
                // Share type 2 opens the multi-image share with the template. Any other type,
                // which from onActivityResult can only be 3, builds a link share.
                if (2 == selectModel.getItemShareType()) {
                    getView().navigateToMultiImageShare(houseDetailModel, wxShareTemplate);
                } else {
                    shareHouseDetail(houseDetailModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 新房分享链接
     */
    private void shareNewHouseLink(NewBuildDetailModel newBuildDetailModel) {

        if (newBuildDetailModel == null) {
            getView().toast("获取分享信息失败！");
            return;
        }

        // The description falls back to an empty string when no template has been loaded.
        String houseDesc = "";

        if (wxShareTemplate != null) {
            houseDesc = wxShareTemplate.getTemplateText();
        }

        String targetUrl = newBuildDetailModel.getShareUrl();
        String thumbnailUrl = newBuildDetailModel.getThumbnailUrl();

        // The title is the region and the building name separated by a space, so "A" and "B" give
        // "A B". A null part is appended as the text null.
        StringBuilder sbTitle = new StringBuilder();
        if (newBuildDetailModel != null) {
            sbTitle.append(newBuildDetailModel.getRegionName()).append(" ");
            sbTitle.append(newBuildDetailModel.getBuildName());
        }

        // Case type 6 matches the one used to request the new-house template.
        getView().wxShare(houseDesc, sbTitle.toString(), thumbnailUrl, targetUrl, newBuildDetailModel.getBuildId(), 6);
    }

    /**
     * 获取新房分享信息
     */
    private void getNewHouseInfo(final int caseType, final int newhouseId) {
        // Same zip pattern as getHouseInfo, but the detail comes from the new-house repository and
        // no case type is stored on it.
        Single.zip(mHouseRepostitory.getWXShareTemplate(newhouseId, caseType),
                mNewHouseRepository.getNewBuildDetail(newhouseId), new BiFunction<List<WXShareTemplate>, NewBuildDetailModel, NewBuildDetailModel>() {

                    @Override
                    public NewBuildDetailModel apply(List<WXShareTemplate> list, NewBuildDetailModel newBuildDetailModel) throws Exception {
                        if (list != null && !list.isEmpty()) {
                            wxShareTemplate = list.get(0);
                        }
                        return newBuildDetailModel;
                    }
                }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<NewBuildDetailModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(NewBuildDetailModel newBuildDetailModel) {
                super.onSuccess(newBuildDetailModel);
                getView().dismissProgressBar();

                if (2 == selectModel.getItemShareType()) {
                    // An empty list replaces a missing photo list, so the multi-image screen
                    // always gets a non-null list.
                    if (newBuildDetailModel.getPhotoList() == null) {
                        newBuildDetailModel.setPhotoList(new ArrayList<>());
                    }

                    getView().navigateToNewMultiImageShare(newBuildDetailModel, wxShareTemplate);
                } else {
                    shareNewHouseLink(newBuildDetailModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }


    /**
     * 合作经纪人分享
     */
    private void getCooperationHouseInfo(final int caseType, final int houseId) {
        // Like getHouseInfo, but the detail is loaded through loadCooperationHouse and the
        // subscription is not bound to the view lifecycle. The case type is not set here, so
        // shareHouseDetail uses whatever case type the response carries.
        Single.zip(mHouseRepostitory.getWXShareTemplate(houseId, caseType),
                mHouseRepostitory.loadCooperationHouse(caseType, houseId), new BiFunction<List<WXShareTemplate>, HouseDetailModel, HouseDetailModel>() {

                    @Override
                    public HouseDetailModel apply(List<WXShareTemplate> list, HouseDetailModel houseDetailModel) throws Exception {
                        if (list != null && !list.isEmpty()) {
                            wxShareTemplate = list.get(0);
                        }
                        return houseDetailModel;
                    }
                }).subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
            @Override
            protected void onStart() {
                super.onStart();
                getView().showProgressBar(null);
            }

            @Override
            public void onSuccess(HouseDetailModel houseDetailModel) {
                super.onSuccess(houseDetailModel);
                getView().dismissProgressBar();
                if (2 == selectModel.getItemShareType()) {
                    getView().navigateToMultiImageShare(houseDetailModel, wxShareTemplate);
                } else {
                    shareHouseDetail(houseDetailModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }


    /**
     * 分享房源详情
     */
    private void shareHouseDetail(HouseDetailModel houseDetailModel) {
        // Builds the link-share fields with empty defaults. Missing media, house info or photos
        // shorten the title and leave the URL or image empty and the id 0.
        String lastDefultContent = "";
        if (wxShareTemplate != null) {
            lastDefultContent = wxShareTemplate.getTemplateText();
        }

        StringBuilder shareTitle = new StringBuilder();
        String shareUrl = "";
        String imgUrl = "";
        int houseId = 0;
        MediaListModel mediaListModel = houseDetailModel.getMediaList();

        if (mediaListModel != null) {

            List<VideoInfoModel> videoInfoModels = mediaListModel.getVideoList();
            if (videoInfoModels != null && videoInfoModels.size() > 0) {
                // Tags come in a fixed order: video first, then sale (case type 1) or rent (2),
                // then region and building. For example, a sale with one video in region A,
                // building B gives "[视频][出售]A B". Other case types get no sale or rent tag.
                shareTitle.append("[视频]");
            }
        }
        int caseType = houseDetailModel.getCaseType();

        if (1 == caseType) {
            shareTitle.append("[出售]");
        } else if (2 == caseType) {
            shareTitle.append("[出租]");
        }

        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null) {
            // Null names become empty strings, so the space separator is added whenever house info
            // is present.
            shareTitle.append(houseInfoModel.getRegionName() == null ? "" : houseInfoModel.getRegionName()).append(" ");
            shareTitle.append(houseInfoModel.getBuildingName() == null ? "" : houseInfoModel.getBuildingName());

            if (!TextUtils.isEmpty(houseInfoModel.getShareUrl())) {
                shareUrl = houseInfoModel.getShareUrl();
            }
            houseId = houseInfoModel.getHouseId();
        }

        if (mediaListModel != null) {
            List<PhotoInfoModel> photoInfoModels = mediaListModel.getPhotoList();
            // Only the first photo is used as the thumbnail, and only when its address is non-null
            // and its text is non-empty.
            if (photoInfoModels != null && photoInfoModels.size() > 0) {
                if (photoInfoModels.get(0).getPhotoAddress() != null && !TextUtils.isEmpty(photoInfoModels.get(0).getPhotoAddress().toString())) {
                    imgUrl = photoInfoModels.get(0).getPhotoAddress().toString();
                }
            }
        }
        getView().wxShare(lastDefultContent, shareTitle.toString(), imgUrl, shareUrl, houseId, caseType);
    }


    @Override
    public void shareCount(int houseId, int caseType) {
        // Bound to the view lifecycle. Errors go only to the base observer.
        mHouseRepostitory.shareCount(houseId, caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void addCountOption(SHARE_MEDIA share_media, int houseId, int caseType) {
        // The second argument is 2 for WeChat Moments and 1 for any other media. Failures are
        // dropped silently, because onError neither calls the base handler nor does anything else.
        mWeChatPromotionRepository.addCountOption(
                7, SHARE_MEDIA.WEIXIN_CIRCLE == share_media ? 2 : 1, caseType, houseId).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * 作战工具
     *
     * @param practicalConfigId   作战工具id
     * @param practicalConfigType 作战工具配置类型
     */
    @Override
    public void operation(String practicalConfigId, String practicalConfigType) {
        // A null or empty id sends nothing. The response goes only to the base observer, since
        // neither handler adds any behavior.
        if (!TextUtils.isEmpty(practicalConfigId)) {
            mCommonRepository.practicalComplete(practicalConfigId, practicalConfigType)
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }

                    });
        }

    }


}
