/*
 * Loads a paged house list for sharing and runs the steps that get a tapped house ready to share.
 * It first lights the house's true-house flag if allowed, then sets its marketing promotion flag,
 * then fetches share content for the view. The share type argument decides two things: whether the
 * list asks for lit or unlit houses, and whether a tap skips straight to sharing. mRequestModel
 * holds the filters and page offset for both list loading and the filter dialog. mHouseInfoModel
 * and mHouseDetailModel carry the tapped house across the asynchronous steps and are cleared once
 * share content is fetched. initializationHouseList must run first, because it creates
 * mRequestModel, which every other method reads.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.OperationModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrueFlagModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ShareTrueHouseListPresenter extends BasePresenter<ShareTrueHouseListContract.View> implements ShareTrueHouseListContract.Presenter {
    /**
     * Rows from every page loaded so far; cleared only when a page-1 request succeeds, and passed
     * whole to the view on each render.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Read from the arguments with a default of 1, and passed to every list, detail, share and
     * publish request.
     */
    private int mCaseType;
    /**
     * Last filter chosen in the dialog, handed back to the dialog when it opens again.
     */
    private SmallStoreListBody mFilterModel = new SmallStoreListBody();
    /**
     * Created on ON_CREATE, so it is null until then; its page offset is the page most recently
     * requested.
     */
    private HouseListRequestBody mRequestModel;
    /**
     * The tapped house's info and detail, set when the detail loads and cleared after the share
     * content request ends, whether it succeeds or fails.
     */
    private HouseInfoModel mHouseInfoModel;
    private HouseDetailModel mHouseDetailModel;
    private ArchiveModel mArchiveModel;
    /**
     * Last page that returned rows; put back into mRequestModel when a load fails.
     */
    private int currentPageOffset;
    @Inject
    Gson gson;
    /**
     * "2" makes the list ask for trueFlag false and makes a tap skip the lighting steps.
     */
    private String shareType;

    @Inject
    public ShareTrueHouseListPresenter(HouseRepository houseRepository, CommonRepository commonRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils) {
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    public String getShareType() {
        return shareType;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationHouseList() {
        mCaseType = getArguments().getInt("args_case_type", 1);
        shareType = getArguments().getString("args_share_type");
        getView().setCaseType(mCaseType);
        mRequestModel = new HouseListRequestBody(1);
        if ("2".equals(shareType)) {//只看未亮灯房源
            mRequestModel.setTrueFlag(false);
        } else {
            mRequestModel.setTrueFlag(true);
        }
        mRequestModel.setStatus("1");
        // The user id must be in the request before the first load, so the view's autoRefresh is
        // started only here, after the login archive arrives; if it never emits, the list is never
        // loaded.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                    UserCorrelationModel userInfo = archiveModel.getUserCorrelation();
                    mRequestModel.setUserId(userInfo.getUserId());
                    getView().autoRefresh();
                });

    }

    @Override
    public void setOrderBy(String orderBy) {
        mRequestModel.setOrderBy(orderBy);
    }

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    /**
     * Asks for one page past the offset in the request; after a failure that offset is reset, so a
     * retry asks for the same page again.
     */
    @Override
    public void loadMoreHouseList() {
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    /**
     * Example: pages 1 and 2 have loaded (offset 2). Load more sets offset 3 and the call fails,
     * so onError puts back 2, and the next load more asks for 3 again.
     */
    private void loadHouseList(int pageOffset) {
        mRequestModel.setPageOffset(pageOffset);
        mHouseRepository.loadHouseListData(mCaseType, mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(List<HouseInfoModel> houseList) {
                        // A refresh replaces the rows instead of appending to them.
                        if (pageOffset == 1) {
                            mHouseList.clear();
                        }
                        // An empty page adds nothing and does not redraw the list.
                        if (!houseList.isEmpty()) {
                            mHouseList.addAll(houseList);
                            currentPageOffset = pageOffset;
                            getView().showHouseList(mCaseType, mHouseList, mArchiveModel, shareType);
                        }
                        // The empty or content state is chosen only on page 1, so an empty later
                        // page leaves the rows already shown on screen.
                        if (pageOffset == 1) {
                            if (houseList.isEmpty()) {
                                getView().showEmptyView();
                            } else {
                                getView().showContentView();
                            }
                        }
                        getView().stopRefreshOrLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        mRequestModel.setPageOffset(currentPageOffset);
                    }
                });
    }

    @Override
    public void showSelectMoreDialog() {
        getView().showSelectMoreDialog(mCaseType, mFilterModel, mHouseRepository, mCommonRepository, mMemberRepository, mCompanyParameterUtils);
    }

    /**
     * Copies the dialog's fields into the request but does not reload; the caller must start a
     * refresh for them to apply.
     */
    @Override
    public void modifySelectMore(SmallStoreListBody requestModel) {
        mFilterModel = requestModel;
        mRequestModel.setBuildName(requestModel.getBuildName());
        mRequestModel.setPhone(requestModel.getPhone());
        mRequestModel.setBuildId(String.valueOf(requestModel.getBuildId()));
        mRequestModel.setReg(requestModel.getReg());
        mRequestModel.setSectionId(requestModel.getSectionId());
        mRequestModel.setUseage(requestModel.getUseage());
        mRequestModel.setTotalPrice1(requestModel.getTotalPrice1());
        mRequestModel.setTotalPrice2(requestModel.getTotalPrice2());
        mRequestModel.setArea1(requestModel.getArea1());
        mRequestModel.setArea2(requestModel.getArea2());
        mRequestModel.setRoom(String.valueOf(requestModel.getRoom()));
        mRequestModel.setDirect(String.valueOf(requestModel.getDirect()));
        mRequestModel.setFitment(String.valueOf(requestModel.getFitment()));
        mRequestModel.setFloor1(requestModel.getFloor1());
        mRequestModel.setFloor2(requestModel.getFloor2());
        mRequestModel.setRoof(requestModel.getRoof());
        mRequestModel.setUnit(requestModel.getUnit());
        mRequestModel.setNum(requestModel.getNum());
        // A null hasKey leaves the earlier key filter unchanged instead of clearing it.
        if (requestModel.isHasKey() != null) {
            mRequestModel.setHasKey(requestModel.isHasKey());
        }
        mRequestModel.setHasVideo(requestModel.isHasVideo());
        mRequestModel.setHasVr(requestModel.isHasVr());
    }

    @Override
    public String getOrderBy() {
        return mRequestModel.getOrderBy();
    }

    /**
     * The house detail, login archive and admin parameters load together; if any of them fails,
     * the zipped Single fails and the whole tap ends in onError.
     */
    @Override
    public void onClickItem(HouseInfoModel houseInfo) {
        Single.zip(mHouseRepository.loadHouseDetailData(mCaseType, houseInfo.getHouseId()),
                mMemberRepository.getLoginArchive().toSingle(),
                mCommonRepository.getAdminSysParams(), (houseDetailModel, archiveModel, sysParamInfoModelMap) -> {
                    // Works out from the combined results whether this house's true-house flag may
                    // be lit, and stores the answer on the detail for updateRealityHouseFlag.
                    houseDetailModel.setHouseCanLightTrueHosueModel(assemblyLightTrueFlag(houseDetailModel.getHouseInfoModel(), archiveModel, sysParamInfoModelMap));
                    return houseDetailModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        mHouseInfoModel = houseDetailModel.getHouseInfoModel();
                        mHouseDetailModel = houseDetailModel;
                        mHouseDetailModel.setCaseType(mCaseType);
                        // Share type "2" shares at once; any other value first goes through the
                        // lighting steps.
                        if (!"2".equals(shareType)) {
                            judgeTrueHouse();
                        } else {
                            getShareContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Unlit houses go to the lighting check. Lit houses that are not yet promoted get their
     * publish flag set. Lit and promoted houses are shared. updateRealityHouse calls this again
     * after a successful light, so the steps continue on their own.
     */
    private void judgeTrueHouse() {
        if (!mHouseInfoModel.isRealityHouseTag()) {
            updateRealityHouseFlag(mHouseDetailModel);
        } else {
            if (mHouseInfoModel.isMarketingPromotionTag()) {
                getShareContent();
            } else {
                lightUpHouse();
            }
        }
    }

    /**
     * Blocks with tip type 5 when the agreement is not signed. Blocks with tip type 4 when the
     * house is unlit and the OPEN_TRUEHOUSE_MONEY value is above zero. Otherwise it allows the
     * action. Example: a value of "10" gives money 10, so lighting is blocked with type 4 and a
     * tip showing 10, while "0" allows lighting.
     */
    private OperationModel assemblyLightTrueFlag(HouseInfoModel houseInfoModel, ArchiveModel archiveModel, Map<String, SysParamInfoModel> sysParamInfoModelMap) {
        OperationModel lightTrueHouse = new OperationModel();

        if (!archiveModel.isAgreeTrueHouseRule()) {//是否签订真房源责任书
            lightTrueHouse.setCanOperate(false);
            lightTrueHouse.setOperateTipType(5);
        } else {
            if (!houseInfoModel.isRealityHouseTag() && sysParamInfoModelMap.get("OPEN_TRUEHOUSE_MONEY") != null) {
                // A value that is not an integer throws NumberFormatException inside the zip
                // function, which fails the tap.
                int money = Integer.parseInt(sysParamInfoModelMap.get("OPEN_TRUEHOUSE_MONEY").getParamValue());
                if (money > 0) {
                    lightTrueHouse.setCanOperate(false);
                    lightTrueHouse.setOperateTipType(4);
                    // The amount fills the %d here; the appended "%s" stays in the string for
                    // getNewDouText.
                    lightTrueHouse.setTips(AppNameUtils.getNewDouText(String.format("点亮真房源需要%d", money) + "%s，确认点亮?"));
                    return lightTrueHouse;
                }
            }
            lightTrueHouse.setCanOperate(true);
        }
        return lightTrueHouse;
    }

    /**
     * A missing model counts as allowed. Type 4 shows the cost dialog, and onTipsDialogClick then
     * sends the request without checking again. Type 5 opens the agreement screen. Any other type
     * does nothing.
     */
    public void updateRealityHouseFlag(HouseDetailModel houseDetailModel) {
        OperationModel houseCanLightTrueHouseModel = houseDetailModel.getHouseCanLightTrueHosueModel();
        if (houseCanLightTrueHouseModel == null || houseCanLightTrueHouseModel.isCanOperate()) { //可点亮
            updateRealityHouse();
        } else {
            switch (houseCanLightTrueHouseModel.getOperateTipType()) {
                case 4:
                    getView().showNeedMoney(houseCanLightTrueHouseModel.getTips());
                    break;
                case 5:
                    getView().showEulaActivity();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onTipsDialogClick() {
        updateRealityHouse();
    }

    /**
     * Does nothing unless a tapped house is held. It is bound until ON_DESTROY rather than to the
     * next lifecycle event, so the request survives pauses.
     */
    public void updateRealityHouse() {
        if (mHouseInfoModel != null && mHouseDetailModel != null) {
            mHouseRepository.updateTrueFlag(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType(), mHouseInfoModel.getHouseNo(), 1)
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<TrueFlagModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar("数据请求中");
                        }

                        @Override
                        public void onSuccess(TrueFlagModel trueFlagModel) {
                            super.onSuccess(trueFlagModel);
                            // Marks the house lit locally so that the judgeTrueHouse call below
                            // moves on to promotion or sharing instead of trying to light it
                            // again.
                            mHouseInfoModel.setRealityHouseTag("1");
                            mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                            getView().dismissProgressBar();
                            judgeTrueHouse();
                            getView().toast("点亮真房源成功");
                        }

                        @SuppressLint("WrongConstant")
                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            if (e instanceof BusinessException) {
                                BusinessException exception = (BusinessException) e;

                                // These two codes show their own dialogs; every other error,
                                // business or not, gets the default handling.
                                if (exception.getErrorCode() == -4024) {//VIP认证弹框
                                    getView().showVipAuthenticationDialog(exception.getExt(), mCompanyParameterUtils.getMarketingMoney());
                                } else if (exception.getErrorCode() == -4028) {//推送真房源超过限制
                                    getView().showPushRealHouseLimitDialog(exception.getMessage(), mHouseDetailModel);
                                } else {
                                    super.onError(e);
                                }

                            } else {
                                super.onError(e);
                            }
                        }
                    });

        }
    }

    // 房源图片变化后重新获取媒体信息，图片超过4张时点亮真房源
    @Override
    public void onHousePhotoChanged() {
        // Acts only while a tapped house is held; more than 4 photos means at least 5 before it
        // tries lighting again. A failure is only printed.
        if (mHouseDetailModel != null) {
            mHouseRepository.getHouseMediaInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(mediaListModel -> {
                        mHouseDetailModel.setMediaList(mediaListModel);
                        if (mediaListModel.getPhotoList() != null && mediaListModel.getPhotoList().size() > 4) {
                            updateRealityHouse();
                        }
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void cashDepositSuccess() {
    }

    /**
     * After a recharge, retries lighting for the held house.
     */
    @Override
    public void rechargeSuccess() {
        updateRealityHouse();
    }

    /**
     * Does nothing once the held house has been cleared, so a late callback after sharing has no
     * effect.
     */
    private void getShareContent() {
        if (mHouseInfoModel != null) {
            mHouseRepository.getShareMini(mHouseInfoModel.getHouseId(), mCaseType, true)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(ShareMiniModel shareMiniModel) {
                            if (shareMiniModel != null) {
                                // A response share type of "1" shares as a mini program card;
                                // anything else shares a link to WeChat.
                                if ("1".equals(shareMiniModel.getShareType())) {
                                    getView().shareMini(shareMiniModel);
                                } else {
                                    getView().shareHouse(SocialShareMediaEnum.WIXIN, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                                }
                            } else {
                                getView().shareHouse(SocialShareMediaEnum.WIXIN, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                            }

                            getView().dismissProgressBar();
                            // Clearing the held house ends this tap, so photo, recharge and dialog
                            // callbacks do nothing until another item is tapped.
                            mHouseDetailModel = null;
                            mHouseInfoModel = null;
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                            mHouseDetailModel = null;
                            mHouseInfoModel = null;
                        }
                    });
        }
    }

    /**
     * Sends the opposite of the current promotion tag (0 if promoted, 1 if not). On success it
     * flips the local tag, redraws the list and goes on to fetch share content.
     */
    @Override
    public void lightUpHouse() {
        if (mHouseInfoModel != null) {
            mHouseRepository.updatePublishFlag(mHouseInfoModel.getHouseId(), mCaseType, mHouseInfoModel.isMarketingPromotionTag() ? 0 : 1)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseShareModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar();
                        }

                        @Override
                        public void onSuccess(HouseShareModel houseShareModel) {
                            super.onSuccess(houseShareModel);
                            mHouseInfoModel.setMarketingPromotionTag(!mHouseInfoModel.isMarketingPromotionTag());
                            getView().showHouseList(mCaseType, mHouseList, mArchiveModel, shareType);
                            getShareContent();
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
}
