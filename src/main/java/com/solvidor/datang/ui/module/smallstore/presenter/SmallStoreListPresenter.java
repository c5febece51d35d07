/*
 * Backs a store's house list screen. On creation it loads the login archive, the city bid bounds
 * and a bid discount parameter, then pages through listings through one shared request body. That
 * body's page offset moves forward on load-more and is set back when the request fails. Pages
 * gather in weiDianInforModels, which a refresh replaces and a load-more extends, and the whole
 * list goes to the view with an icon flag read from admin system parameters. The bidding calls
 * reuse the cached case type, bid range and discount. Choosing houses updates each house's publish
 * flag on an IO thread, waits for every reply, then reports on the main thread and refreshes.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.body.HouseBidBody;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.body.TopPromotionBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.GetbidRankBody;
import com.solvidor.datang.model.entity.GetbidRankModel;
import com.solvidor.datang.model.entity.HouseBidModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TopPromotionInforModel;
import com.solvidor.datang.model.entity.WeiDianInforModel;
import com.solvidor.datang.model.event.NetworkThrowableEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源列表
 */
@ActivityScope
public class SmallStoreListPresenter extends BasePresenter<SmallStoreListContract.View> implements SmallStoreListContract.Presenter {

    private SmallStoreRepository mSmallStoreRepository;

    private MemberRepository mMemberRepository;

    private HouseRepository mHouseRepository;

    private CommonRepository mCommonRepository;

    private PrefManager mPrefManager;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Holds the shared filters and page offset for every list request. It is only created in
     * initArgums, so the list, filter and order methods rely on ON_CREATE having run first.
     */
    private SmallStoreListBody mRequestModel;

    /**
     * 案件类型
     */
    private int caseType;

    /**
     * The house of the pending bid, kept with mBidPrice so createHouseBidding can resend it when
     * called with a null model. A successful bid clears it.
     */
    private WeiDianInforModel weiDianInforModel;
    private double mBidPrice;
    /**
     * 限时推广截止时间
     */
    private long mLimitTime;

    /**
     * 判断房源是不是在加载更多中
     */
    private boolean isLoadMore;

    /**
     * 是否为第一次加载
     */
    private boolean isFirstLoad = true;

    /**
     * One list instance that holds every page loaded so far; the same reference is handed to the
     * view after each reply.
     */
    private List<WeiDianInforModel> weiDianInforModels = new ArrayList<>();

    /**
     * 是否认证
     */
    private boolean isVerifyRealName;

    /**
     * 房源竞价最大值
     */
    private int bidMaxValue;
    /**
     * 房源竞价最小值
     */
    private int bidMinValue;

    /**
     * 经纪人精英版本折扣
     */
    private float vipCoefficient;

    /**
     * Only stores the injected dependencies; no request starts until the ON_CREATE callback.
     */
    @Inject
    public SmallStoreListPresenter(SmallStoreRepository smallStoreRepository, MemberRepository memberRepository,
                                   HouseRepository houseRepository, CommonRepository commonRepository, PrefManager prefManager, CompanyParameterUtils companyParameterUtils) {
        this.mSmallStoreRepository = smallStoreRepository;
        this.mMemberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = commonRepository;
        this.mPrefManager = prefManager;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Runs on ON_CREATE and starts three independent requests. Their results arrive later, so
     * bidMaxValue, bidMinValue and vipCoefficient stay 0 until their replies land.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void initArgums() {


        // A userRight of 1 counts as verified and is forwarded to the view. An error is only
        // logged, and an empty archive leaves isVerifyRealName false.
        mMemberRepository.getLoginArchive().subscribe(new DisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                isVerifyRealName = archiveModel.getUserRight() == 1;
                getView().isVerifyRealName(isVerifyRealName);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("dsafasdf", String.valueOf(e.getMessage()));

            }

            @Override
            public void onComplete() {


            }
        });


        // Created fresh here with its default offset; refreshHouseList sets the offset to 1 before
        // the first page is requested.
        mRequestModel = new SmallStoreListBody();
        getCommonData();
        getCommunityExpert();
    }

    /**
     * 获取经纪人精英版折扣
     */
    private void getCommunityExpert() {
        // Reads APP_HOUSE_BID_DISCOUNT from the admin parameters; a value of "0.8" becomes 0.8f.
        // When the key is absent the coefficient keeps its previous value, 0 on the first load.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("APP_HOUSE_BID_DISCOUNT")) {
                            vipCoefficient = Float.valueOf(stringSysParamInfoModelMap.get("APP_HOUSE_BID_DISCOUNT").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取竞价最大最小值
     */
    private void getCommonData() {
        // The city's bid bounds are cut to int with intValue, so a maximum of 12.9 becomes 12. An
        // error or an empty result leaves both bounds at 0.
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().<CityRegSectionModel>bindToLifecycle())
                .subscribe(new DisposableMaybeObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                        //竞价最大值
                        bidMaxValue = cityRegSectionModel.getCity().getHouseBiddingMaxPrice().intValue();
                        //竞价最小值
                        bidMinValue = cityRegSectionModel.getCity().getHouseBiddingMinPrice().intValue();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    @Override
    public void setCaseType(int caseType) {
        // Every list, bid and share request sends this case type, so set it before the first
        // refresh.
        this.caseType = caseType;
    }

    @Override
    public void refreshHouseList() {
        // A refresh always restarts at page 1 and passes isLoadMore false, so a successful reply
        // replaces the list instead of appending to it.
        mRequestModel.setPageOffset(1);
        isLoadMore = false;
        getSmallStoreList(isLoadMore, mRequestModel.getPageOffset());
    }

    @Override
    public void loadMoreHouseList() {
        // Asks for the page after the current offset. The offset is written in getSmallStoreList
        // before the request goes out and is set back if the request fails.
        isLoadMore = true;
        getSmallStoreList(isLoadMore, mRequestModel.getPageOffset() + 1);
    }

    /**
     * The isLoadMore parameter shadows the field, and the callbacks read the parameter. For
     * example, at offset 3 a load-more writes 4, and a failure writes 3 back.
     */
    public void getSmallStoreList(boolean isLoadMore, final int loadPage) {
        mRequestModel.setPageOffset(loadPage);
        mSmallStoreRepository.getSmallStoreList(caseType, mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SmallStoreListModel>() {
                    @Override
                    public void onSuccess(SmallStoreListModel smallStoreListModel) {
                        super.onSuccess(smallStoreListModel);
                        getView().showErrorView(false);
                        // The promote period string is parsed to a long, or replaced by the fixed
                        // fallback when it is empty. The result reaches the view only through
                        // onInitListener on the first load.
                        mLimitTime = TextUtils.isEmpty(smallStoreListModel.getPromotePeriod()) ? -1702967296L : Long.valueOf(smallStoreListModel.getPromotePeriod());


                        // With no list in the reply, the view gets the pages already gathered,
                        // unchanged.
                        if (smallStoreListModel.getWeiDianInforModels() == null) {
                            // Admin parameters are fetched again on each reply. The icon shows
                            // only when FDD_COMMON_OPEN_FLAG equals "1". stopRefreshOrLoadMore
                            // runs on both success and error, so the spinner always ends.
                            mCommonRepository.getAdminSysParams()
                                    .subscribe(sysParamInfoModelMap -> {
                                        boolean showIcon = false;
                                        if (sysParamInfoModelMap.containsKey("FDD_COMMON_OPEN_FLAG")
                                                && "1".equals(sysParamInfoModelMap.get("FDD_COMMON_OPEN_FLAG").getParamValue())) {
                                            showIcon = true;
                                        }
                                        getView().showSmallStoreList(weiDianInforModels, smallStoreListModel.getPromotePeriod(), showIcon);
                                        getView().stopRefreshOrLoadMore();
                                    }, throwable -> getView().stopRefreshOrLoadMore());

                        } else {
                            // Appends the page. A page shorter than pageRows means the last page:
                            // with pageRows 20 and 7 returned, the shift view shows.
                            if (isLoadMore) {
                                weiDianInforModels.addAll(smallStoreListModel.getWeiDianInforModels());
                                if (smallStoreListModel.getWeiDianInforModels().size() < mRequestModel.getPageRows()) {
                                    getView().showShiftView();
                                }
                            } else {
                                // Replaces the list. The shift view needs a short but non-empty
                                // page, so an empty first page does not show it.
                                weiDianInforModels.clear();
                                weiDianInforModels.addAll(smallStoreListModel.getWeiDianInforModels());
                                if (smallStoreListModel.getWeiDianInforModels().size() > 0 && smallStoreListModel.getWeiDianInforModels().size() < mRequestModel.getPageRows()) {
                                    getView().showShiftView();
                                }
                            }
                            // Only the first reply that carries a list wires the listeners, with
                            // the current mLimitTime, and shows the shopkeeper details. The flag
                            // is never set back to true.
                            if (isFirstLoad) {
                                isFirstLoad = false;
                                onInitListener();
                                getView().showShopkeeperInfor(smallStoreListModel);
                            }

                            // Same icon check as the null branch, done after the list is updated,
                            // so the view gets the merged pages.
                            mCommonRepository.getAdminSysParams()
                                    .subscribe(sysParamInfoModelMap -> {
                                        boolean showIcon = false;
                                        if (sysParamInfoModelMap.containsKey("FDD_COMMON_OPEN_FLAG")
                                                && "1".equals(sysParamInfoModelMap.get("FDD_COMMON_OPEN_FLAG").getParamValue())) {
                                            showIcon = true;
                                        }
                                        getView().showSmallStoreList(weiDianInforModels, smallStoreListModel.getPromotePeriod(), showIcon);
                                        getView().stopRefreshOrLoadMore();
                                    }, throwable -> getView().stopRefreshOrLoadMore());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Sets the offset back to the last page that loaded, so the next load-more
                        // asks for the same page again.
                        if (isLoadMore) {
                            mRequestModel.setPageOffset(loadPage - 1);
                        }
                        // The error view is shown only for a failed load-more whose exception
                        // yields a message; a failed refresh just stops the spinner.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            if (isLoadMore) {
                                getView().showErrorView(true);
                            }
                        }
                    }
                });
    }

    @Override
    public void getHouseBiddingDetail(boolean isTop, WeiDianInforModel weiDianInforModel) {
        // The detail request is keyed by the chosen house's building id, house id and the current
        // case type.
        TopPromotionBody topPromotionBody = new TopPromotionBody();
        topPromotionBody.setBuildId(weiDianInforModel.getBuildId());
        topPromotionBody.setCaseId(weiDianInforModel.getHouseId());
        topPromotionBody.setCaseType(caseType);
        getView().showProgressBar();
        // Single.zip emits only if all three requests succeed; any failure goes to onError. The
        // combiner sets elite version when userEdition is 2, authentication when userRight is 1,
        // and VIP from the company parameters. If the account is null it returns the detail
        // without these fields.
        Single.zip(mSmallStoreRepository.getHouseBiddingDetail(topPromotionBody),
                mMemberRepository.getUserAccountMoney(), mMemberRepository.getLoginArchive().toSingle(),
                (topPromotionInforModel, userAccountModel, archiveModel) -> {
                    if (userAccountModel != null) {
                        userAccountModel.setEliteVersion(archiveModel.getUserEdition() == 2);
                        topPromotionInforModel.setAuthentication(archiveModel.getUserRight() == 1);
                        topPromotionInforModel.setOpenVip(mCompanyParameterUtils.isVip());
                        topPromotionInforModel.setUserAccountModel(userAccountModel);
                    }
                    return topPromotionInforModel;
                }).subscribe(new DefaultDisposableSingleObserver<TopPromotionInforModel>() {
            @Override
            public void onSuccess(TopPromotionInforModel topPromotionInforModel) {
                super.onSuccess(topPromotionInforModel);
                getView().dismissProgressBar();
                // The discount and the bid range are the cached values, so they are still 0 if
                // their startup requests have not finished.
                topPromotionInforModel.setVipCoefficient(vipCoefficient);
                getView().showHouseBiddingDetail(isTop, bidMaxValue, bidMinValue, topPromotionInforModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * Records a share event. It returns at once when the media value or its share-visiting type is
     * null, so the source type is always set when the request is built.
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {
        BehaviorB2CModel behaviorB2CModel = new BehaviorB2CModel();
        if (socialShareMediaEnum == null || socialShareMediaEnum.getBehaviorShareVisitingType() == null)
            return;
        // Archive and city ids are turned into strings by joining with "", and both are left unset
        // when no archive is cached.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            behaviorB2CModel.setArchiveId("" + mCompanyParameterUtils.getArchiveModel().getArchiveId());
            behaviorB2CModel.setCityId("" + mCompanyParameterUtils.getArchiveModel().getCityId());
        }
        if (socialShareMediaEnum != null && socialShareMediaEnum.getBehaviorShareVisitingType() != null) {
            behaviorB2CModel.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
        }
        // The case id is sent only when it is non-empty, not "0" and parses to a positive number;
        // the case type only when it is non-empty and not "0".
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId()) && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0)
            behaviorB2CModel.setCaseId(socialShareMediaEnum.getCaseId());
        if (!(TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) || "0".equals(socialShareMediaEnum.getCaseType())))
            behaviorB2CModel.setCaseType(socialShareMediaEnum.getCaseType());
        // The reply is passed to the default observer and nothing else.
        behaviorB2CModel.setStatisType("1");
        mCommonRepository.behaviorShareVisiting(behaviorB2CModel)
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

    @Override
    public void getCurrentHouseBidInfo(WeiDianInforModel weiDianInforModel, double bidPrice) {
        GetbidRankBody getbidRankBody = new GetbidRankBody();
        // The bid is rounded up to a whole number before the rank lookup, so 12.1 is sent as 13.
        getbidRankBody.setBidPrice((int) Math.ceil(bidPrice));
        getbidRankBody.setBuildId(weiDianInforModel.getBuildId());
        getbidRankBody.setCaseType(caseType);
        mSmallStoreRepository.getCurrentHouseBidInfo(getbidRankBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<GetbidRankModel>() {
                    @Override
                    public void onSuccess(GetbidRankModel getbidRankModel) {
                        super.onSuccess(getbidRankModel);
                        getView().showCurrentHouseBidInfo(getbidRankModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void createHouseBidding(WeiDianInforModel model, double bidPrice) {
        // A non-null model replaces the pending bid and its price; a null model reuses the last
        // pending pair. With nothing pending, no request is sent.
        if (model != null) {
            weiDianInforModel = model;
            mBidPrice = bidPrice;
        }
        if (weiDianInforModel != null) {
            HouseBidBody houseBidBody = new HouseBidBody();
            houseBidBody.setBidPrice(mBidPrice);
            houseBidBody.setBuildId(weiDianInforModel.getBuildId());
            houseBidBody.setCaseId(weiDianInforModel.getHouseId());
            houseBidBody.setCaseType(caseType);
            houseBidBody.setUseage(weiDianInforModel.getUseageId());
            mSmallStoreRepository.createHouseBidding(houseBidBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseBidModel>() {
                        @Override
                        public void onSuccess(HouseBidModel houseBidModel) {
                            super.onSuccess(houseBidModel);
                            getView().showHouseBidding(houseBidModel);
                            // Cleared after success, so a later call with null does not bid again.
                            weiDianInforModel = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Set back to the argument, which is null when this call was a retry.
                            weiDianInforModel = model;
                        }
                    });
        }
    }


    @Override
    public void modifySelectMore(SmallStoreListBody requestModel) {
        // Copies the filter fields into the shared body, leaving page offset and order as they
        // were; it does not reload. hasKey is copied only when non-null, so null keeps the earlier
        // choice.
        mRequestModel.setBuildName(requestModel.getBuildName());
        mRequestModel.setPhone(requestModel.getPhone());
        mRequestModel.setBuildId(requestModel.getBuildId());
        mRequestModel.setAreaId(requestModel.getAreaId());
        mRequestModel.setRegId(requestModel.getRegId());
        mRequestModel.setReg(requestModel.getReg());
        mRequestModel.setSectionId(requestModel.getSectionId());
        mRequestModel.setUseage(requestModel.getUseage());
        mRequestModel.setHouseType(requestModel.getHouseType());
        mRequestModel.setTotalPrice1(requestModel.getTotalPrice1());
        mRequestModel.setTotalPrice2(requestModel.getTotalPrice2());
        mRequestModel.setArea1(requestModel.getArea1());
        mRequestModel.setArea2(requestModel.getArea2());
        mRequestModel.setRoom(requestModel.getRoom());
        mRequestModel.setDirect(requestModel.getDirect());
        mRequestModel.setFitment(requestModel.getFitment());
        mRequestModel.setFloor1(requestModel.getFloor1());
        mRequestModel.setFloor2(requestModel.getFloor2());
        if (requestModel.isHasKey() != null){
            mRequestModel.setHasKey(requestModel.isHasKey());
        }
        mRequestModel.setHasVideo(requestModel.isHasVideo());
        mRequestModel.setHasVr(requestModel.isHasVr());
        mRequestModel.setUnit(requestModel.getUnit());
        mRequestModel.setNum(requestModel.getNum());
        mRequestModel.setRoof(requestModel.getRoof());
        mRequestModel.setCanShift(requestModel.isCanShift());
    }

    @Override
    public void showSelectMoreDialog() {
        // Passes the live request body, so the dialog shows the filters now in use.
        getView().showSelectMoreDialog(caseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository, mCompanyParameterUtils);
    }


    @Override
    public void setOrderBy(String orderBy) {
    }

    @Override
    public void getRoomBeanCombo() {
        // Loads the recharge bean packages and forwards their list to the view.
        mMemberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        getView().showRoomBeanCombo(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public String getOrderBy() {
        // Returns the order field held in the shared request body.
        return mRequestModel.getOrderBy();
    }

    @Override
    public void onInitListener() {
        // Hands the view the repositories and the limit time parsed from the first list reply.
        getView().initListener(mCompanyParameterUtils, mCommonRepository, mMemberRepository, mLimitTime);
    }

    @Override
    public void onChooseHouseResult(List<HouseInfoModel> selectedHouses) {

        // A null or empty selection does nothing, not even the progress bar.
        if (selectedHouses != null && !selectedHouses.isEmpty()) {
            getView().showProgressBar();
            // Moves the work to an IO thread so that the latch wait below does not block the main
            // thread.
            Single.just(selectedHouses)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                        @Override
                        public void onSuccess(List<HouseInfoModel> houseInfoModels) {

                            // The latch starts at the number of houses, and each reply, success or
                            // error, counts it down once. Errors go to a synchronized list because
                            // the callbacks may run on other threads.
                            CountDownLatch countDownLatch = new CountDownLatch(selectedHouses.size());
                            final List<Throwable> throwables = Collections.synchronizedList(new ArrayList<Throwable>());
                            for (HouseInfoModel selectedHouse : selectedHouses) {
                                mHouseRepository.updatePublishFlag(selectedHouse.getHouseId(), caseType, 1, 1)
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<HouseShareModel>() {
                                            @Override
                                            public void onSuccess(HouseShareModel houseShareModel) {
                                                super.onSuccess(houseShareModel);
                                                countDownLatch.countDown();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                throwables.add(e);
                                                countDownLatch.countDown();
                                            }
                                        });
                            }
                            try {
                                // Blocks this IO thread until every update has replied; an
                                // interruption is printed and the method goes on.
                                countDownLatch.await();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Posts to the main looper because the view is used. Only the first
                            // error is reported, and a cancellation is not. The success toast
                            // shows only when there are no errors, while the progress bar is
                            // dismissed and the list refreshed in every case.
                            new Handler(Looper.getMainLooper()).post(() -> {
                            if (Lists.notEmpty(throwables)) {
                                //出现异常。 取消不应提示
                                if (!(throwables.get(0) instanceof CancellationException)) {
                                    EventBus.getDefault().post(new NetworkThrowableEvent(throwables.get(0)));
                                }
                            } else {
                                getView().showToast("转入成功");
                            }
                            getView().dismissProgressBar();
                            // 刷新列表
                            refreshHouseList();
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    public void shareMini(WeiDianInforModel weiDianInforModel) {
        getView().showProgressBar();
        // The reply's share type picks the path: "1" shares a mini program, and any other value
        // shares a WeChat link built from the returned URL, title, content and image. The progress
        // bar is dismissed after either path or on error.
        mHouseRepository.getShareMini(weiDianInforModel.getHouseId(), caseType,false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        if (shareMiniModel != null) {
                            if ("1".equals(shareMiniModel.getShareType())) {
                                getView().shareMini(shareMiniModel);
                            } else {
                                getView().shareHouse(SocialShareMediaEnum.WIXIN,
                                        shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                            }
                        } else {
                            getView().shareHouse(SocialShareMediaEnum.WIXIN,
                                    shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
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
