/*
 * Drives a map screen where experts bid on buildings. It loads city bid bounds and system
 * parameters at startup, fetches the buildings inside a visible map rectangle and diffs them
 * against what is already shown, and builds a building's detail from three sources joined into
 * one. It also submits bid offers and passes bid ranks, the user's own bids and recharge packages
 * to the view. Every request is bound to the view's lifecycle and ends in a View callback. The bid
 * bounds and the discount coefficient are filled by the startup calls and read later by
 * getExpertInfor, and the shown set persists across map queries so that each query sends only
 * changes.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.util.Log;

import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ExpertVillageListBody;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.ExpertVillageListModel;
import com.solvidor.datang.model.entity.ExpertVillageModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HomeExpertInfoModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.SellBuildModel;
import com.solvidor.datang.model.entity.SubmitExpertVillageModel;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 专家砸楼盘逻辑层
 */
@ActivityScope
public class ExpertVillagePresenter extends BasePresenter<ExpertVillageContract.View> implements ExpertVillageContract.Presenter {

    /**
     * Bid bounds are copied from the city section by intValue, so any fraction is dropped, e.g.
     * 99.9 becomes 99. Both stay 0 until getCommonData succeeds, and getExpertInfor passes
     * whatever they hold at that moment.
     */
    private int bidMaxValue, bidMinValue;
    /**
     * Discount parsed from the APP_BUILD_BID_DISCOUNT parameter; it stays 0.0 if
     * getCommunityExpert has not yet succeeded or the key is absent.
     */
    private float vipCoefficient;
    /**
     * Lists handed to the view by showExpertCollection; the same two instances are cleared and
     * refilled after every diff, so their contents change under the view on the next map query.
     */
    private SetList<ExpertVillageModel> addBuildListModels = new SetList<>();
    private SetList<ExpertVillageModel> deleteBuildListModels = new SetList<>();
    /**
     * Buildings currently on the map as tracked by the diff. It is read and written only inside
     * the map step of dataFiltrationControl, which runs on Schedulers.single, so diffs apply one
     * at a time in submission order. Membership depends on ExpertVillageModel's equals and
     * hashCode.
     */
    private Set<ExpertVillageModel> currentShowMap = new HashSet<>();
    private HouseRepository houseRepository;
    private MemberRepository memberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * but ready by the ON_CREATE callback.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Offer waiting to be sent; kept so that a later call with null can resend it, and cleared
     * once a successful response arrives.
     */
    private SubmitExpertVillageBody mSubmitExpertVillageBody;

    @Inject
    public ExpertVillagePresenter(HouseRepository houseRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
        this.houseRepository = houseRepository;
        this.memberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE and hands the view the parameter helper
     * and the two repositories it needs for its dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initExpertDialog(){
        getView().setExperValigeDialog(mCompanyParameterUtils,mCommonRepository,memberRepository);
    }

    public void initArguments() {
        // A present bundle means the screen was opened with an expert info model under
        // "expert_village_args", and showInitArguments gets false; with no bundle it gets true and
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            HomeExpertInfoModel homeExpertInfoModel = bundle.getParcelable("expert_village_args");
            getView().showInitArguments(false, homeExpertInfoModel);
        } else {
            getView().showInitArguments(true, null);
        }
        // Both requests start at once and may finish in either order; the values they store are
        // read later by getExpertInfor.
        getCommunityExpert();
        getCommonData();
    }


    public void  getCommonData(){
        // Only stores the bid bounds; an empty Maybe or an error leaves them at their earlier
        // values.
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DisposableMaybeObserver<CityRegSectionModel>() {
                    @Override
                    public void onSuccess(CityRegSectionModel cityRegSectionModel) {
                        bidMaxValue=cityRegSectionModel.getCity().getBuildBiddingMaxPrice().intValue();
                        bidMinValue=cityRegSectionModel.getCity().getBuildBiddingMinPrice().intValue();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("","");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("","");
                    }
                });
    }

    public void getCommunityExpert() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        // Keys are checked before use, so a missing parameter leaves the
                        // coefficient or the introduction untouched.
                        if(stringSysParamInfoModelMap.containsKey("APP_BUILD_BID_DISCOUNT")){
                            vipCoefficient=Float.valueOf(stringSysParamInfoModelMap.get("APP_BUILD_BID_DISCOUNT").getParamValue());
                        }
                        if(stringSysParamInfoModelMap.containsKey("BUILD_BIDDING_DESC_URL")){
                            getView().showExpertIntroductionInfor(stringSysParamInfoModelMap.get("BUILD_BIDDING_DESC_URL").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getExpertCollection(Pair<Double, Double> leftLL, Pair<Double, Double> rightLL) {
        // Coordinates are sent as strings: the first of each pair is latitude and the second
        // longitude, for the top-left and bottom-right corners.
        ExpertVillageListBody expertVillageListBody = new ExpertVillageListBody();
        expertVillageListBody.setLeftTopLatitude(leftLL.first.toString());
        expertVillageListBody.setLeftTopLongitude(leftLL.second.toString());
        expertVillageListBody.setRightBottomLatitude(rightLL.first.toString());
        expertVillageListBody.setRightBottomLongitude(rightLL.second.toString());
        houseRepository.loadExpertVillageListData(expertVillageListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertVillageListModel>() {
                    @Override
                    public void onSuccess(ExpertVillageListModel expertVillageListModel) {
                        super.onSuccess(expertVillageListModel);
                        if(expertVillageListModel != null){
                            List<ExpertVillageModel> expertVillageModelList = expertVillageListModel.getExpertVillageList();
                            // Copies the result into a new list before handing it to the diff,
                            // which runs on another thread.
                            final List<ExpertVillageModel> showExpertVillageList = new ArrayList<>();
                            showExpertVillageList.addAll(expertVillageModelList);
                            dataFiltrationControl(showExpertVillageList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("Throwable","Throwable");
                    }
                });
    }

    /**
     * Diffs a fresh query against the shown set and sends only the changes. For example, shown {A,
     * B} and request [B, C, D] give add [C, D] and delete [A], leaving shown {B, C, D}.
     */
    private void dataFiltrationControl(final List<ExpertVillageModel> requestDatas){
        // Filled by this diff only, then copied into the shared lists on the main thread.
        final SetList<ExpertVillageModel> addList = new SetList<>();
        final SetList<ExpertVillageModel> deleteList = new SetList<>();
        Single.just(requestDatas)
                .map(requestData -> {
                    int currentSize = currentShowMap.size();
                    // With nothing shown, every result is added with no limit. Otherwise the scan
                    // stops once 60 new buildings are collected, while removals are still computed
                    // over the whole shown set.
                    if (currentSize == 0) {
                        addList.addAll(requestDatas);
                    } else {
                        ExpertVillageModel villageListModel;
                        for (Iterator<ExpertVillageModel> mapIterator = requestDatas.iterator(); mapIterator.hasNext(); ) {
                            villageListModel = mapIterator.next();
                            if (currentShowMap.contains(villageListModel)) continue;
                            if (addList.size() >= 60) break;
                            addList.add(villageListModel);
                        }
                        for (Iterator<ExpertVillageModel> mapIterator = currentShowMap.iterator(); mapIterator.hasNext(); ) {
                            villageListModel = mapIterator.next();
                            // List.contains scans the request linearly, so this pass costs shown
                            // size times request size comparisons.
                            if (!requestDatas.contains(villageListModel)) {
                                deleteList.add(villageListModel);
                            }
                        }
                    }
                    // The shown set is updated right after the diff, so the next query compares
                    // against what the view is given.
                    currentShowMap.removeAll(deleteList);
                    currentShowMap.addAll(addList);
                    return requestData;
                })
                .toCompletable()
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clearing before refilling keeps the view's lists holding only this diff,
                        // not a mix with the previous one.
                        addBuildListModels.clear();
                        deleteBuildListModels.clear();
                        addBuildListModels.addAll(addList);
                        deleteBuildListModels.addAll(deleteList);
                        getView().showExpertCollection(addBuildListModels,deleteBuildListModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getExpertInfor(int buildId) {
        // Waits for all three sources; if any one fails, onError fires and no detail is shown.
        Single.zip(houseRepository.loadExpertVillageInfor(buildId), memberRepository.getUserAccountMoney(),
                memberRepository.getLoginArchive().toSingle(),
                (expertVillageInforModel, userAccountModel,archiveModel) -> {
                    // Without an account model the archive flags are not applied, and the detail
                    // is returned with no account attached.
                    if (userAccountModel!=null) {
                        // Edition 2 sets the elite flag and right 1 sets authentication; any other
                        // value sets false.
                        userAccountModel.setEliteVersion(archiveModel.getUserEdition() == 2);
                        expertVillageInforModel.setAuthentication(archiveModel.getUserRight()==1);
                        expertVillageInforModel.setOpenVip(mCompanyParameterUtils.isVip());
                        expertVillageInforModel.setUserAccountModel(userAccountModel);
                    }
                    return expertVillageInforModel;
                })

                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
                    @Override
                    public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                        super.onSuccess(expertVillageInforModel);
                        // The coefficient is read here at emit time on the main thread, so a value
                        // that arrives later is not reflected in a detail already shown.
                        expertVillageInforModel.setVipCoefficient(vipCoefficient);
                        getView().showExpertInfor(expertVillageInforModel,bidMaxValue,bidMinValue,mCompanyParameterUtils,mCommonRepository,memberRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void immediatelyOffer(SubmitExpertVillageBody submitExpertVillageBody) {
        // A null argument reuses the stored offer, so the caller can retry the last unsent
        // submission without rebuilding it.
        if (submitExpertVillageBody != null) {
            mSubmitExpertVillageBody = submitExpertVillageBody;
        }
        if (mSubmitExpertVillageBody != null) {
            houseRepository.expertOfferPrice(mSubmitExpertVillageBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<SubmitExpertVillageModel>() {
                        @Override
                        public void onSuccess(SubmitExpertVillageModel submitExpertVillageModel) {
                            super.onSuccess(submitExpertVillageModel);
                            String biddingStatus = submitExpertVillageModel.getBiddingStatus();
                            //竞标状态。0：未入选；1：入选
                            if ("1".equals(biddingStatus)) {
                                getView().offerPriceResult(1);
                            } else {
                                getView().offerPriceResult(0);
                            }
                            // Cleared after success so that a later call with null does not submit
                            // the same offer twice.
                            mSubmitExpertVillageBody = null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Re-stores the argument, so the failed offer remains available for a
                            // retry with null.
                            if (submitExpertVillageBody != null) {
                                mSubmitExpertVillageBody = submitExpertVillageBody;
                            }
                            // Service hint errors go to showErrorMessage; all others use the
                            // default observer handling.
                            if (!(e instanceof ServiceHintException)) {
                                super.onError(e);
                            } else {
                                getView().showErrorMessage(e);
                            }
                        }
                    });
        }
    }

    @Override
    public void getBidRankExpertVillage(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        houseRepository.getBidRankExpertVillage(getBidRankExpertVillageBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<GetBidRankExpertVillageModel>() {
                    @Override
                    public void onSuccess(GetBidRankExpertVillageModel getBidRankExpertVillageModel) {
                        super.onSuccess(getBidRankExpertVillageModel);
                        // Passes the response straight to the view; errors use the default
                        // observer handling.
                        getView().showBidRankExpertVillage(getBidRankExpertVillageModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getSellBuilds() {
        houseRepository.getMyBuildBiddingList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SellBuildModel>() {
                    @Override
                    public void onSuccess(SellBuildModel sellBuildModel) {
                        super.onSuccess(sellBuildModel);
                        // Only the list inside the response reaches the view.
                        getView().showSellBuilds(sellBuildModel.getSellBuildListModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getRoomBeanCombo() {
        memberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        // Only the package list inside the response reaches the view.
                        getView().showRoomBeanCombo(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取专家经纪人可竞拍城市区域的信息
     */
    public void getCityRegSection() {
        // Unlike getCommonData, this passes the city itself to the view and ignores errors and an
        // empty result, so the view keeps its previous position.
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
