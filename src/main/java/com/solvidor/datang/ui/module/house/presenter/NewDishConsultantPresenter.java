/*
 * Drives the new-build consultant map screen. It loads system parameters and the city's bidding
 * range into fields, fetches the consultant markers inside a map rectangle, and diffs them against
 * the markers already shown. It also loads per-build detail, bid rank, recharge bundles and the
 * user's bidding list, passing each result to the view. Each repository request except the detail
 * zip is bound to the view's lifecycle provider. Detail and bid calls read whatever range and
 * coefficient have been stored by the time their callbacks run.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.NewDishConsultantBidRankBody;
import com.solvidor.datang.model.body.NewDishConsultantListBody;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewDishConsultantListModel;
import com.solvidor.datang.model.entity.NewSiteBuildListModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.SellBuildModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.SetList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the marker diff state and cached parameters between calls, so successive map queries on
 * one screen must go through the same instance for each diff to see what earlier passes showed.
 */
@ActivityScope
public class NewDishConsultantPresenter extends BasePresenter<NewDishConsultantContract.View> implements NewDishConsultantContract.Presenter {

    /**
     * Markers to add and remove in the current pass. The same two instances go to the view every
     * time and are refilled on the main thread when a pass completes.
     */
    private SetList<NewSiteBuildListModel> addBuildListModels = new SetList<>();
    private SetList<NewSiteBuildListModel> deleteBuildListModels = new SetList<>();
    /**
     * Markers the view has been told to show: every applied add list minus every applied delete
     * list. It is written only in the completion callback of the latest pass and copied at the
     * start of each pass.
     */
    private Set<NewSiteBuildListModel> currentShowMap = new HashSet<>();
    /**
     * Number of the latest filtering pass. Only that pass's result is applied.
     */
    private int mFiltrationPass;
    /**
     * Parsed from the APP_BUILD_BID_DISCOUNT parameter and copied onto each loaded detail model;
     * it stays 0 until that parameter arrives.
     */
    private float vipCoefficient;
    /**
     * Bid range taken from the city section with intValue, so a fractional price is truncated (9.8
     * becomes 9); both stay 0 until a city section arrives.
     */
    private int bidMinValue;
    private int bidMaxValue;
    /**
     * Last non-zero bid price not yet accepted by the server; reset to 0 after a successful rank
     * query.
     */
    private int mBidPrice;
    private HomeExpertInfoModel expertInfoModel;
    private HouseRepository houseRepository;
    private MemberRepository memberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Built by NewDishConsultantPresenter_Factory; it only stores the collaborators, so no request
     * starts until initArguments or another method is called.
     */
    @Inject
    public NewDishConsultantPresenter(HouseRepository houseRepository, MemberRepository memberRepository, CommonRepository mCommonRepository, CompanyParameterUtils companyParameterUtils) {
        this.houseRepository = houseRepository;
        this.memberRepository = memberRepository;
        this.mCommonRepository = mCommonRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Passes true and null to the view when there are no arguments; otherwise it passes false and
     * the model stored under "expert_village_args", which may itself be null. It then starts the
     * parameter and bid-range loads.
     */
    public void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            HomeExpertInfoModel expertModel = bundle.getParcelable("expert_village_args");
            getView().showInitArguments(false, expertModel);
        } else {
            getView().showInitArguments(true, null);
        }
        getCommunityExpert();
        initCommonData();
    }

    /**
     * An empty result or an error leaves the previous bid range in place; the system parameters
     * are requested afterwards regardless.
     */
    public void initCommonData() {
        //获取新房竞价范围
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DisposableMaybeObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                        bidMinValue = cityRegSectionModel.getCity().getBuildBiddingMinPrice().intValue();
                        bidMaxValue = cityRegSectionModel.getCity().getBuildBiddingMaxPrice().intValue();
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
        getCommunityExpert();
    }

    /**
     * Both keys are optional. APP_BUILD_BID_DISCOUNT is parsed with Float.valueOf, so "0.8" gives
     * 0.8f, and NEW_BUILD_BIDDING_DESC_URL goes to the view as-is. A null map or a missing key
     * leaves the coefficient unchanged and shows nothing.
     */
    private void getCommunityExpert() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null) {
                            if (stringSysParamInfoModelMap.containsKey("APP_BUILD_BID_DISCOUNT")) {
                                vipCoefficient = Float.valueOf(stringSysParamInfoModelMap.get("APP_BUILD_BID_DISCOUNT").getParamValue());
                            }
                            if (stringSysParamInfoModelMap.containsKey("NEW_BUILD_BIDDING_DESC_URL")) {
                                getView().showCounselorIntroductionInfor(stringSysParamInfoModelMap.get("NEW_BUILD_BIDDING_DESC_URL").getParamValue());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 处理数据筛选
     *
     * @param requestDatas
     */
    private void dataFiltrationControl(List<NewSiteBuildListModel> requestDatas) {
        // Each pass works on its own lists and a copy of the shown set, so the view gets only
        // this pass's changes.
        final int pass = ++mFiltrationPass;
        SetList<NewSiteBuildListModel> addList = new SetList<>();
        SetList<NewSiteBuildListModel> deleteList = new SetList<>();
        // Copied on the calling thread because the map step runs on a new thread, while
        // currentShowMap is changed only in the completion callback.
        Set<NewSiteBuildListModel> shownSnapshot = new HashSet<>(currentShowMap);
        // New markers go to addList and shown markers absent from the response go to deleteList;
        // membership uses the model's equals and hashCode.
        Single.just(requestDatas)
                .map(requestData -> {
                    // With nothing shown yet, every marker is added with no cap. Example: shown
                    // {A, B} and response [B, C, D] give add [C, D] and delete [A].
                    if (shownSnapshot.size() != 0) {
                        for (NewSiteBuildListModel newSiteBuildListModel : requestDatas) {
                            if (!shownSnapshot.contains(newSiteBuildListModel)) {
                                // The size is checked before each add, so a pass adds at most 61
                                // new markers once something is shown. Markers left out are not
                                // put in the shown set, so they come back as additions on a later
                                // pass.
                                if (addList.size() > 60) {
                                    break;
                                }
                                addList.add(newSiteBuildListModel);
                            }
                        }
                        // No cap on removals; requestDatas.contains scans the list, so this step
                        // costs about shown count times response length comparisons.
                        for (NewSiteBuildListModel newSiteBuildListModel : shownSnapshot) {
                            if (!requestDatas.contains(newSiteBuildListModel)) {
                                deleteList.add(newSiteBuildListModel);
                            }
                        }
                    } else {
                        addList.addAll(requestDatas);
                    }
                    return requestData;
                })
                .toCompletable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // A pass started later has superseded this one, so its diff is dropped and
                        // the view and currentShowMap follow only the latest request.
                        if (pass != mFiltrationPass) {
                            return;
                        }
                        addBuildListModels.clear();
                        addBuildListModels.addAll(addList);
                        deleteBuildListModels.clear();
                        deleteBuildListModels.addAll(deleteList);
                        // The shown set is updated on the main thread only after the diff is
                        // done, with removed markers taken out and added ones put in, so capped
                        // items are not counted as shown.
                        currentShowMap.removeAll(deleteBuildListModels);
                        currentShowMap.addAll(addBuildListModels);
                        // The view gets both lists after currentShowMap already reflects them.
                        getView().showConsultantCollection(addBuildListModels, deleteBuildListModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

    }

    /**
     * In each pair, first is latitude and second is longitude; leftLL is the top-left corner and
     * rightLL the bottom-right. Example: leftLL (31.2, 121.4) sets top-left latitude "31.2" and
     * longitude "121.4". The response's marker list goes straight to the diff.
     */
    @Override
    public void getConsultantCollection(Pair<Double, Double> leftLL, Pair<Double, Double> rightLL) {
        NewDishConsultantListBody newDishConsultantListBody = new NewDishConsultantListBody();
        newDishConsultantListBody.setLeftTopLatitude(leftLL.first.toString());
        newDishConsultantListBody.setLeftTopLongitude(leftLL.second.toString());
        newDishConsultantListBody.setRightBottomLatitude(rightLL.first.toString());
        newDishConsultantListBody.setRightBottomLongitude(rightLL.second.toString());
        houseRepository.loadConsultantLlistData(newDishConsultantListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewDishConsultantListModel>() {
                    @Override
                    public void onSuccess(NewDishConsultantListModel newDishConsultantListModel) {
                        super.onSuccess(newDishConsultantListModel);
                        List<NewSiteBuildListModel> newSiteBuildListModels = newDishConsultantListModel.getNewSiteBuildListModels();
                        List<NewSiteBuildListModel> buildListModels = new ArrayList<>();
                        buildListModels.addAll(newSiteBuildListModels);
                        dataFiltrationControl(newSiteBuildListModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Waits for the build detail, the account balance and the login archive together; if any of
     * them fails, onError runs and the view gets nothing. The flags and the account are attached
     * only when the account model is non-null. The elite flag is true when the archive's edition
     * equals 2, and authentication is true when its user right equals 1.
     */
    @Override
    public void getConsultantInfor(int buildId) {
        Single.zip(houseRepository.loadConsultantInfo(buildId), memberRepository.getUserAccountMoney(),
                memberRepository.getLoginArchive().toSingle(),
                (newDishConsultantInforModel, userAccountModel, archiveModel) -> {
                    if (userAccountModel != null) {
                        userAccountModel.setEliteVersion(archiveModel.getUserEdition() == 2);
                        newDishConsultantInforModel.setAuthentication(archiveModel.getUserRight() == 1);
                        newDishConsultantInforModel.setVip(mCompanyParameterUtils.isVip());
                        newDishConsultantInforModel.setUserAccountModel(userAccountModel);
                    }
                    return newDishConsultantInforModel;
                })
                .subscribe(new DefaultDisposableSingleObserver<NewDishConsultantInforModel>() {
                    @Override
                    public void onSuccess(NewDishConsultantInforModel newDishConsultantInforModel) {
                        super.onSuccess(newDishConsultantInforModel);
                        // Coefficient and range are read from the fields when this callback runs,
                        // so they are 0 if the parameter or city requests have not succeeded yet.
                        newDishConsultantInforModel.setVipCoefficient(vipCoefficient);
                        getView().showConsultantInfor(newDishConsultantInforModel, bidMaxValue, bidMinValue, mCompanyParameterUtils, mCommonRepository, memberRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * A bidPrice of 0 means reuse the stored price. Example: (500, 12, "A") stores and sends 500.
     * On success the store resets to 0, so a later (0, 12, "A") sends 0; on failure 500 stays and
     * is resent. With buildId 0 or an empty name nothing is sent, but a non-zero price is still
     * stored.
     */
    @Override
    public void getConsultantBidRank(int bidPrice, int buildId, String buildName) {
        if (bidPrice != 0) {
            mBidPrice = bidPrice;
        }
        if (buildId != 0 && !TextUtils.isEmpty(buildName)) {
            NewDishConsultantBidRankBody consultantBidRankBody = new NewDishConsultantBidRankBody();
            consultantBidRankBody.setBidPrice(mBidPrice);
            consultantBidRankBody.setBuildId(buildId);
            consultantBidRankBody.setBuildName(buildName);
            houseRepository.getBidRankConsultant(consultantBidRankBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<GetBidRankExpertVillageModel>() {
                        @Override
                        public void onSuccess(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
                            super.onSuccess(getBidRankExpertVillageModel);
                            getView().showBidPriceResult(1, getBidRankExpertVillageModel.getBidRank());
                            mBidPrice = 0;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (bidPrice != 0) {
                                mBidPrice = bidPrice;
                            }
                        }
                    });
        }

    }


    /**
     * Hands the recharge bundle list to the view; onError adds nothing to the default observer's
     * handling.
     */
    @Override
    public void getRoomBeanCombo() {
        memberRepository.getRechargeCoin()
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

    /**
     * Passes the entries of the user's bidding list to the view.
     */
    @Override
    public void getSellBuilds() {
        houseRepository.getNewSiteMyBuildBiddingList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SellBuildModel>() {

                    @Override
                    public void onSuccess(SellBuildModel sellBuildModel) {
                        super.onSuccess(sellBuildModel);
                        getView().showSellBuilds(sellBuildModel.getSellBuildListModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Uses the same city request as initCommonData but only shows the city; the bid range fields
     * are not touched, and an error or an empty result is ignored.
     */
    public void getCityRegSection() {
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DisposableMaybeObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                        getView().showCityPosition(cityRegSectionModel.getCity());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
