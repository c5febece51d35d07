/*
 * Drives the united house list screen. On create it reads the case type, builds one shared request
 * body and list, and loads the login archive before asking the View to auto-refresh. Each filter
 * setter changes fields on that shared body and reloads page 1. Paging tracks a current offset,
 * drops late responses and merges pages into one list. Contacting an owner either fetches the
 * phone number directly or first checks the card balance and deducts a card, then routes by result
 * code. initializeData must run before any load, because it creates the request body and the list
 * that every load uses.
 */
package com.solvidor.datang.ui.module.united_sell.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.DeductCardBody;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.body.PhoneForShareSaleBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeductCardResultModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhoneForShareSaleResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UnionCardNumModel;
import com.solvidor.datang.model.event.UnitedHouseCloseNotificationEvent;
import com.solvidor.datang.model.event.UnitedHouseListRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class UnitedSellListPresenter extends BasePresenter<UnitedSellHouseListContract.View> implements UnitedSellHouseListContract.Presenter {

    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private SessionHelper mSessionHelper;
    private PrefManager mPrefManager;
    /**
     * Shared by every filter setter; each setter changes only its own fields, so filters
     * accumulate until refreshRequestBody clears them.
     */
    private HouseListRequestBody mRequestModel;
    /**
     * Page most recently requested; responses for any other page are ignored, and the value steps
     * back when a page adds nothing or fails.
     */
    private int currentPageOffset = 1;
    /**
     * Items from every loaded page, in load order; cleared only when a page-1 response succeeds.
     */
    private List<HouseInfoModel> modelList;
    /**
     * Stays 0 when there are no arguments; becomes 1 when arguments exist without the key.
     */
    private int mCaseType;

    /**
     * Stays null if loading the archive fails; passed with every showHouseList call.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Last building selection returned through onActivityResult, exposed through a getter and
     * cleared in place.
     */
    private ArrayList<NewBuildSearchModel> mSelectedSearchModels;
    private boolean isFirstGetData = true;
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public UnitedSellListPresenter(CommonRepository commonRepository, HouseRepository houseRepository,
                            MemberRepository memberRepository, SessionHelper sessionHelper, PrefManager prefManager,
                            CompanyParameterUtils companyParameterUtils) {

        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mSessionHelper = sessionHelper;
        this.mPrefManager = prefManager;
        this.mCompanyParameterUtils = companyParameterUtils;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        // Paired with the unregister in destroy, so events reach this presenter only between
        // ON_CREATE and ON_DESTROY.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCaseType = arguments.getInt("args_case_type", 1);
        }
        mRequestModel = new HouseListRequestBody(1);
        modelList = new ArrayList<>();

        // 获取用户信息
        mMemberRepository.getLoginArchive()
                .compose(getView().<ArchiveModel>getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(archiveModel -> {
                    // Stored before autoRefresh so the first showHouseList already receives the
                    // archive; the error branch still refreshes, with a null archive.
                    mArchiveModel = archiveModel;
                    getView().autoRefresh();
                }, throwable -> getView().autoRefresh());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void loadData() {
        // Runs on every resume, so the notification reflects the latest system notice and the
        // current close preference.
        queryUnreadMessage();
    }

    private void queryUnreadMessage() {
        mSessionHelper.getLastMessageForUnited(0, "sys_notice"
                , new SessionHelper.OtherMemberRecentMessageListener() {
                    @Override
                    public void onSuccess(int mySelfUnreadCount, IMMessage msg) {

                        // The close flag is stored per app client key; while it is set, the
                        // notification stays hidden even when a message exists.
                        boolean unitHouseNotificationClose = mPrefManager.getUnitedHouseNotificationClose(getApplicationContext(), mPrefManager.getAppClientKey());
                        if (!unitHouseNotificationClose) {
                            getView().showMessageNotification(msg);
                        } else {
                            getView().hideMessageNotification();
                        }
                    }

                    @Override
                    public void empty(int pos) {
                        // No message was found, so any notification still showing is hidden.
                        getView().hideMessageNotification();
                    }
                });

    }

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // The offset is advanced before the request; if that page adds nothing new, the success
        // handler steps it back so the next load-more asks for the same page again.
        loadHouseList(++currentPageOffset);
    }

    private void loadHouseList(int pageOffset) {
        // Setting the offset here, and capturing pageOffset in the callback, lets the handlers
        // tell whether this response is still the latest request.
        currentPageOffset = pageOffset;
        mRequestModel.setPageOffset(pageOffset);
        mHouseRepository.loadUnitedHouseListData(mCaseType, mRequestModel)
                .compose(getView().<List<HouseInfoModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                        super.onSuccess(houseInfoModels);
                        // Drops a late response: if a refresh sets the offset to 1 while page 3 is
                        // pending, the page 3 result is ignored.
                        if (pageOffset != currentPageOffset) {
                            return;
                        }
                        getView().stopRefreshOrLoadMore();

                        // A null result with no items loaded shows the empty view; a null result
                        // with items already loaded falls through and keeps them.
                        if (houseInfoModels == null && Lists.isEmpty(modelList)) {
                            getView().showEmptyView();
                        } else {
                            boolean hasMoreData = false;
                            if (currentPageOffset == 1) {
                                // Only a page-1 response replaces the list; later pages append.
                                modelList.clear();
                            }
                            // containsAll uses HouseInfoModel equality, so a page whose items are
                            // all present already counts as no new data; an empty page also gives
                            // false here, because containsAll of an empty list is true.
                            if ((houseInfoModels != null) && (!modelList.containsAll(houseInfoModels))) {
                                hasMoreData = true;
                                modelList.addAll(houseInfoModels);
                            }
                            // Example: a refresh that returns an empty list leaves the offset at
                            // 0, so the next load-more increments it to 1 and requests page 1
                            // again.
                            if (!hasMoreData && currentPageOffset >= 1) {
                                currentPageOffset--;
                            }
                            // Reached when a page-1 response clears the list and adds nothing.
                            if (modelList.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                getView().showHouseList(modelList, mArchiveModel);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageOffset != currentPageOffset) {
                            return;
                        }
                        getView().stopRefreshOrLoadMore();
                        // Steps the offset back so a retry asks for the same page; a failed
                        // refresh leaves it at 0.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The error view only replaces an empty list; items already shown stay
                        // visible after a failed load-more.
                        if (modelList.size() == 0) {
                            getView().showErrorView();
                        }

                    }
                });

    }

    @Override
    public void showSelectRegionWindow() {
        getView().showSelectRegionWindow(mCommonRepository);
    }

    @Override
    public void showSelectPriceWindow() {
        getView().showSelectPriceWindow(mCommonRepository, mCaseType);
    }

    @Override
    public void showSelectAreaWindow() {
        getView().showSelectAreaWindow(mCommonRepository);
    }

    @Override
    public void setBuildNameAndBuildId(String name, String id) {
        mRequestModel.setBuildId(id);
        mRequestModel.setBuildName(name);

        if (!TextUtils.isEmpty(id)) {
            mRequestModel.setBuildName(null);
        } else {
            mRequestModel.setBuildName(name);
        }
        refreshHouseList();
    }

    @Override
    public void onSelectedRegAndSec(Integer regId, Integer secId) {
        // Only region and section change; price, area, room and building filters stay as they
        // were.
        mRequestModel.setReg(regId);
        mRequestModel.setSectionId(secId);
        loadHouseList(1);
    }

    @Override
    public void onSelectedPrice(Integer priceL, Integer priceH) {
        mRequestModel.setTotalPrice1(priceL);
        mRequestModel.setTotalPrice2(priceH);
        loadHouseList(1);
    }

    @Override
    public void onSelectedArea(Integer areaL, Integer areaH) {
        mRequestModel.setArea1(areaL);
        mRequestModel.setArea2(areaH);
        loadHouseList(1);
    }

    @Override
    public void onSelectedHouseType(String type) {
        mRequestModel.setRoom(type);
        loadHouseList(1);
    }

    @Override
    public void refreshRequestBody(String status, Integer intoSystemed) {
        if (mRequestModel == null) {
            mRequestModel = new HouseListRequestBody(1);
        }
        // 防止初始化 重置
        mRequestModel.setSectionId(null);
        mRequestModel.setReg(null);

        mRequestModel.setTotalPrice1(null);
        mRequestModel.setTotalPrice2(null);

        mRequestModel.setArea1(null);
        mRequestModel.setArea2(null);

        mRequestModel.setRoom(null);

        mRequestModel.setContacted(status);
        mRequestModel.setIntoSystemed(intoSystemed);

        loadHouseList(1);
    }

    @Override
    public int getCaseType() {
        return mCaseType;
    }

    @Override
    public void delUnionHouse(HouseInfoModel houseInfoModel) {
        // Bound until ON_DESTROY rather than to the current lifecycle step; on success only the
        // one item is removed from the View, and the list is not reloaded.
        mHouseRepository.delUnionHouse(mCaseType, houseInfoModel.getUnionId())
                .compose(getView().<Object>getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        getView().deleteItem(houseInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }

    @Override
    public void onActivityResult(Intent data) {
        // A keyword takes precedence over building selections; the intent is read without a null
        // check.
        String keyWord = data.getStringExtra("keyword");
        mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");
        if (TextUtils.isEmpty(keyWord)) {
            // Joins the selected buildings with commas and no trailing separator: two selections
            // with ids A and B give "A,B", and their names are joined the same way for the search
            // text.
            StringBuilder stringIds = new StringBuilder();
            StringBuilder stringNames = new StringBuilder();
            int index = 1;
            if (Lists.notEmpty(mSelectedSearchModels)) {
                for (NewBuildSearchModel newBuildSearchModel : mSelectedSearchModels) {
                    stringIds.append(newBuildSearchModel.getBuildId());
                    stringNames.append(newBuildSearchModel.getBuildName());
                    // index counts from 1, so the comma is skipped only after the last element.
                    if (index != mSelectedSearchModels.size()) {
                        stringIds.append(",");
                        stringNames.append(",");
                    }
                    index = index + 1;
                }
            }
            // An empty selection clears both the search text and the building filter.
            if (!TextUtils.isEmpty(stringNames)) {
                getView().setSearchText(stringNames.toString());
            } else {
                getView().setSearchText(null);
            }
            if (!TextUtils.isEmpty(stringIds)) {
                setBuildNameAndBuildId(null, stringIds.toString());
            } else {
                setBuildNameAndBuildId(null, null);
            }

        } else {
            getView().setSearchText(keyWord);
            // A typed keyword filters by name, with no building id.
            setBuildNameAndBuildId(keyWord, null);
        }
    }

    @Override
    public void clickContractOwner(HouseInfoModel houseInfoModel) {
        // Houses already contacted go straight to the phone lookup; others first go through the
        // card check. A null model does nothing.
        if (houseInfoModel != null) {
            if (houseInfoModel.isContacted()) {
                getPhone(houseInfoModel);
            } else {
                getCardNum(houseInfoModel);
            }
        }
    }

    @Override
    public void deductCard(boolean ifFromRepeat, HouseInfoModel houseInfoModel, int payFlag, String coins) {
        if (houseInfoModel != null) {
            DeductCardBody deductCardBody = new DeductCardBody();
            deductCardBody.setCaseType(mCaseType + "");
            deductCardBody.setUnionId(houseInfoModel.getUnionId());
            deductCardBody.setVerifyFlag(ifFromRepeat ? "1" : "0");
            deductCardBody.setPayType(String.valueOf(payFlag));
            // pay type 1 pays with coins
            if (!TextUtils.isEmpty(coins) && 1 == payFlag){
                deductCardBody.setPayHftCoin(Double.valueOf(coins));
            }
            getView().showProgressBar("请稍等...");
            mHouseRepository.deductCard(deductCardBody)
                    .compose(getView().<DeductCardResultModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<DeductCardResultModel>() {
                        @Override
                        public void onSuccess(DeductCardResultModel deductCardResultModel) {
                            super.onSuccess(deductCardResultModel);
                            getView().dismissProgressBar();
                            // Code "-1": whichever dialog started the deduction is closed and the
                            // no-card dialog is shown.
                            if ("-1".equals(deductCardResultModel.getCode())) {
                                if (ifFromRepeat) {
                                    getView().dissmissRepeatDialog();
                                } else {
                                    getView().dissmissCardTipsDialog();
                                }
                                getView().showNoCartDialog();
                            } else if ("0".equals(deductCardResultModel.getCode())) {
                                if (ifFromRepeat) {
                                    getView().dissmissRepeatDialog();
                                } else {
                                    getView().dissmissCardTipsDialog();
                                }
                                getView().showHasHouseTipsDialog(mCompanyParameterUtils.isElite(), houseInfoModel, payFlag);
                            } else if ("1".equals(deductCardResultModel.getCode())) {
                                getPhone(houseInfoModel);
                                houseInfoModel.setContacted(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    private void getPhone(HouseInfoModel houseInfoModel) {
        if (houseInfoModel != null) {
            PhoneForShareSaleBody param = new PhoneForShareSaleBody();
            param.setCaseType(mCaseType + "");
            param.setUnionId(houseInfoModel.getUnionId());
            getView().showProgressBar("请稍等...");
            // On success the returned cell phone is passed straight to the phone dialog.
            mHouseRepository.getPhoneForShareSale(param)
                    .compose(getView().<PhoneForShareSaleResultModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PhoneForShareSaleResultModel>() {
                        @Override
                        public void onSuccess(PhoneForShareSaleResultModel phoneForShareSaleResultModel) {
                            super.onSuccess(phoneForShareSaleResultModel);
                            getView().dismissProgressBar();
                            getView().showPhoneDialog(phoneForShareSaleResultModel.getCellPhone());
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
     * Checks the card balance first; only a positive amount leads to the card-tips dialog.
     */
    private void getCardNum(HouseInfoModel houseInfoModel) {
        getView().showProgressBar("请稍等...");
        mHouseRepository.getUnionCardNum()
                .compose(getView().<UnionCardNumModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UnionCardNumModel>() {
                    @Override
                    public void onSuccess(UnionCardNumModel unionCardNumModel) {
                        super.onSuccess(unionCardNumModel);
                        // The progress bar is dismissed before the parameter request, so that
                        // second request runs without one.
                        getView().dismissProgressBar();
                        // The amount is parsed with a default of 0, so a missing or non-numeric
                        // amount shows the no-card dialog.
                        if (StringUtil.parseInt(unionCardNumModel.getAmount(), 0) > 0) {
                            mCommonRepository.getAdminSysParams()
                                    .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                        @Override
                                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                                            super.onSuccess(stringSysParamInfoModelMap);
                                            // tips stays empty when the map is null or has no
                                            // UNION_VIEW_COIN entry; if that request fails, no
                                            // dialog is shown.
                                            String tips = "";
                                            if (stringSysParamInfoModelMap != null) {
                                                if (stringSysParamInfoModelMap.containsKey("UNION_VIEW_COIN")) {
                                                    tips = stringSysParamInfoModelMap.get("UNION_VIEW_COIN").getParamValue();
                                                }
                                            }
                                            getView().showCardTipsDialog(unionCardNumModel.getAmount(), houseInfoModel, tips);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        } else {
                            getView().showNoCartDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    public ArchiveModel getArchiveModel() {
        return mArchiveModel;
    }

    /**
     * Returns the stored list itself; it is null until the first onActivityResult.
     */
    public ArrayList<NewBuildSearchModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }

    public void clearSelectedSearchModel() {
        // Clears the same list instance in place, so anyone holding a reference from the getter
        // sees it empty.
        if (Lists.notEmpty(mSelectedSearchModels)) {
            mSelectedSearchModels.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyAdapter(UnitedHouseListRefreshEvent unitedHouseListRefreshEvent) {
        HouseInfoModel houseInfoModel = unitedHouseListRefreshEvent.getHouseInfoModel();
        if (houseInfoModel != null){
            getView().notifyAdapter(houseInfoModel);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeNotication(UnitedHouseCloseNotificationEvent event) {
        getView().hideNotification();
    }
}
