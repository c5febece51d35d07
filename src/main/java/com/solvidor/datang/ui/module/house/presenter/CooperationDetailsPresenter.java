/*
 * Drives a cooperation-details screen. It loads one cooperation record by id, caches it in
 * mCooperationDetaisModel, and turns its status, its from value and the two sides' sub-statuses
 * into view calls for buttons, waiting banners, the complaint menu and contract or collection
 * options. Button handlers choose a repository call (verify, finish, confirmation, appeal,
 * commitCooperate) from the cached status, and most successful calls end by reloading the detail
 * so the screen is rebuilt from server data. It also keeps a per-archive list of change entries in
 * PrefManager, pruning the open cooperation on create and merging pushed updates later.
 * RefreshUnreadEvent is posted with true on create and false on destroy.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CollectAmountFlagModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoListModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoModel;
import com.solvidor.datang.model.entity.CooperationCodeInfoModel;
import com.solvidor.datang.model.entity.CooperationDetailsCustModel;
import com.solvidor.datang.model.entity.CooperationDetailsHouseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;
import com.solvidor.datang.model.event.CooperationStepPushEvent;
import com.solvidor.datang.model.event.CreateTakeLookEvent;
import com.solvidor.datang.model.event.RefreshUnreadEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class CooperationDetailsPresenter extends BasePresenter<CooperationDetailsContract.View> implements
        CooperationDetailsContract.Presenter {
    /**
     * Serializes the change-info list for PrefManager and builds or parses the QR payload
     * exchanged between onQrClick and onScanScu.
     */
    @Inject
    Gson mGson;
    /**
     * Holds the per-archive change-info list and its last fetch time, the per-cooperation flag
     * that stops the bargain dialog from reopening on its own, and the IM match uuid read in
     * applyCooperation.
     */
    @Inject
    PrefManager mPrefManager;
    /**
     * Supplies the current company id, the elite flag and the login archive; isHouseScan,
     * isCustScan, onClickGathering and applyCooperation read from it.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * The repositories and session helper come only through the constructor and are never
     * reassigned.
     */
    private HouseRepository mHouseRepository;
    private CustomerRepository mCustomerRepository;
    private MemberRepository mMemberRepository;
    private SessionHelper mSessionHelper;
    private CommonRepository mCommonRepository;
    /**
     * Last loaded detail. It is replaced on every successful getCooperationDetail, even by a null
     * body, and verifyCooperation changes it in place. Handlers that read it without a null check
     * depend on a load having finished.
     */
    private CooperationDetaisModel mCooperationDetaisModel;

    /**
     * Once iniflateViewOver sets this, later loads skip isHouseDetail, so the house-or-not layout
     * is chosen only by loads that finish before inflation.
     */
    private boolean viewInflate;//视图是否被Inflate
    /**
     * Id used for every request and compared with event ids. It is set from the launch intent,
     * from setCooperationId or from onNewIntent, and it is null if the extra is missing.
     */
    private String cooperationId;//合作id
    /**
     * When true, the bargain dialog opens on every render in statuses 5 and 7, ignoring the stored
     * already-shown flag.
     */
    private boolean fromIm;//是否从IM进入
    /**
     * Copied from each loaded detail. While it is false, the pending and rejected branches of
     * cooperationFlow call setGsStatus.
     */
    private boolean cooperatedFlag;//是否是已合作标识
    private int imIndex = 50;

    /**
     * Used for the online-collection account check and the collect-amount flag query.
     */
    private WorkBenchRepository mWorkBenchRepository;


    /**
     * Constructor injection only stores the references; no request starts until a lifecycle
     * callback or handler runs.
     */
    @Inject
    public CooperationDetailsPresenter(HouseRepository mHouseRepository, CustomerRepository mCustomerRepository,
                                       MemberRepository mMemberRepository, SessionHelper mSessionHelper,
                                       CommonRepository commonRepository, WorkBenchRepository workBenchRepository) {
        this.mHouseRepository = mHouseRepository;
        this.mCustomerRepository = mCustomerRepository;
        this.mMemberRepository = mMemberRepository;
        this.mSessionHelper = mSessionHelper;
        this.mCommonRepository = commonRepository;
        this.mWorkBenchRepository = workBenchRepository;
    }

    /**
     * Runs on ON_CREATE. cooperationId is read before the subscription, so the lambda below
     * compares against the launch id.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        // Paired with the false event posted in onDestory.
        EventBus.getDefault().post(new RefreshUnreadEvent(true));

        cooperationId = getIntent().getStringExtra("intent_params_cooperation_id");
        fromIm = getIntent().getBooleanExtra("intent_params_from_im", false);
        //移除当前合作的变更信息
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // The list is stored per login archive id; a null list means nothing is
                    // stored, and then nothing is written back.
                    List<CooperationChangeInfoModel> cooperationChangeInfoList = mPrefManager.getCooperationChangeInfo
                            (getApplicationContext(), archiveModel.getArchiveId());
                    if (cooperationChangeInfoList != null) {
                        CooperationChangeInfoModel exitModel = null;
                        // The loop keeps the last match. If several stored entries share the id,
                        // only that last one is removed.
                        for (CooperationChangeInfoModel cooperationChangeInfoModel : cooperationChangeInfoList) {
                            // The numeric id is compared as a string, for example 123 becomes
                            // "123" and matches an extra of "123". A null cooperationId never
                            // matches.
                            if (String.valueOf(cooperationChangeInfoModel.getCooperateId()).equals(cooperationId)) {
                                exitModel = cooperationChangeInfoModel;
                            }
                        }
                        if (exitModel != null) {
                            cooperationChangeInfoList.remove(exitModel);
                        }
                        // The list is written back even when no entry was removed.
                        mPrefManager.setCooperationChangeInfo(getApplicationContext(), archiveModel.getArchiveId(),
                                mGson.toJson(cooperationChangeInfoList));
                    }
                });
    }

    /**
     * Called by the view once its layout is inflated; see viewInflate.
     */
    public void iniflateViewOver() {
        viewInflate = true;
    }

    @Override
    public void getCooperationDetail(boolean showProgrsBar) {
        if (showProgrsBar) {
            getView().showProgressBar("加载中...");
        }
        mHouseRepository.getCooperationDetail(cooperationId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperationDetaisModel>() {
                    @Override
                    public void onSuccess(CooperationDetaisModel cooperationDetaisModel) {
                        super.onSuccess(cooperationDetaisModel);
                        getView().dismissProgressBar();
                        // Stored before the null check, so a null body also clears the cache and
                        // later handlers skip their work.
                        mCooperationDetaisModel = cooperationDetaisModel;
                        if (cooperationDetaisModel != null) {
                            cooperatedFlag = cooperationDetaisModel.isCooperatedFlag();
                            if (!viewInflate) {
                                // Chooses the own-house layout when from is 1 or when the house
                                // belongs to the user's company on a non-elite account.
                                getView().isHouseDetail(cooperationDetaisModel.getFrom() == 1 || isHouseScan());
                            }
                            getView().hideOrShowEmptyLayout("");
                            CooperationDetailsHouseModel houseModel = cooperationDetaisModel.getHouseModel();
                            // Case types are set only when both house and customer models exist. A
                            // cooperateType of "1" gives house 1 and customer 3; anything else
                            // gives house 2 and customer 4. onQrClick and applyCooperation use the
                            // same 3/4 and 1/2 split.
                            if (houseModel != null && cooperationDetaisModel.getCustModel() != null) {
                                if ("1".equals(mCooperationDetaisModel.getCooperateType())) {
                                    houseModel.setCaseType(1);
                                    if (cooperationDetaisModel.getCustModel()!=null){
                                        cooperationDetaisModel.getCustModel().setCaseType(3);
                                    }
                                } else {
                                    houseModel.setCaseType(2);
                                    if (cooperationDetaisModel.getCustModel()!=null){
                                        cooperationDetaisModel.getCustModel().setCaseType(4);
                                    }
                                }
                                // The view gets the customer data only in this both-present case,
                                // but resolveData below still runs for any non-null body.
                                getView().onCustDataLoaded(cooperationDetaisModel);
                            }
                            // Re-renders the whole bottom area from the freshly stored model.
                            resolveData();
                        } else {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    @Override
    public void onChatClick() {
        if (mCooperationDetaisModel != null && mCooperationDetaisModel.getBrokerModel() != null) {
            if (3 == mCooperationDetaisModel.getFrom()) {
                getView().toast("非本人合作不可进行聊天");
            } else {
                getView().navigateChatActivity(String.valueOf(mCooperationDetaisModel.getBrokerModel().getArchiveId()));
            }
        }
    }

    @Override
    public void onOperateFirstClick() {
        if (mCooperationDetaisModel != null) {
            if (mCooperationDetaisModel.getCooperationStatus() == 0) {//待确认
                verifyCooperation(0);
            } else if (mCooperationDetaisModel.getCooperationStatus() == 7) {//待确认成交
                getView().showSureDialog(mCooperationDetaisModel);
            } else {
                finishCooperation(0);
            }
        }
    }

    @Override
    public void onOperateSecondClick() {
        if (mCooperationDetaisModel != null) {
            if (mCooperationDetaisModel.getCooperationStatus() == 0) {//待确认
                verifyCooperation(1);
            } else if (mCooperationDetaisModel.getCooperationStatus() == 7) {//待确认成交
                doBargain(true, 1);
            } else {
                getView().navigateToCooperationBargainTrack(mCooperationDetaisModel);
            }
        }
    }

    /**
     * Shows nothing for simplified cooperations. Otherwise both company names get side labels, for
     * example a customer company "X" becomes "客源方: X", and are passed with hideLeft and status to
     * the dialog.
     */
    private void doBargain(boolean hideLeft, int status) {
        if (!mCooperationDetaisModel.isSimplifyFlag()) {
            String custCompName = "客源方: ";
            String houseCompName = "房源方: ";
            custCompName = custCompName + mCooperationDetaisModel.getCustCompName();
            houseCompName = houseCompName + mCooperationDetaisModel.getHouseCompName();
            getView().showBargainConfirmDialog(mCooperationDetaisModel, hideLeft, status, custCompName, houseCompName);
        }
    }

    /**
     * 确认或者拒绝合作
     */
    private void verifyCooperation(int status) {
        // On success the cached model is updated locally instead of reloaded: accept sets status 1
        // and, when from is 2, the house sub-status, otherwise the customer sub-status, to 1;
        // reject sets status 2. The result goes to the intent, resolveData re-renders, and only
        // then is the progress bar closed.
        getView().showProgressBar("操作中...");
        mHouseRepository.verifyCooperation(String.valueOf(mCooperationDetaisModel.getCooperationId()), status)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (status == 1) {
                            mCooperationDetaisModel.setCooperationStatus(1);
                            if (mCooperationDetaisModel.getFrom() == 2) {
                                mCooperationDetaisModel.setHouseCooperateStatus(1);
                            } else {
                                mCooperationDetaisModel.setCustCooperateStatus(1);
                            }
                            // Clears the Gs state after acceptance; the following resolveData also
                            // calls removeGs before cooperationFlow decides again.
                            getView().removeGs();
                        } else {
                            mCooperationDetaisModel.setCooperationStatus(2);
                        }
                        getView().setIntentResult(cooperationId, mCooperationDetaisModel.getCooperationStatus());
                        resolveData();
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 终止合作或者同意终止合作
     */
    private void finishCooperation(int status) {
        // Passes status straight to the repository. Success reports the cached status from before
        // the reload, then reloads without its own progress bar, so the reload's handler closes
        // the "操作中..." bar.
        getView().showProgressBar("操作中...");
        mHouseRepository.finishCooperation(String.valueOf(mCooperationDetaisModel.getCooperationId()), status)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().setIntentResult(cooperationId, mCooperationDetaisModel.getCooperationStatus());
                        getCooperationDetail(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onQrClick() {
        if (mCooperationDetaisModel != null && mCooperationDetaisModel.getCustModel() != null) {
            CooperationCodeInfoModel cooperationCodeInfoModel = new CooperationCodeInfoModel();
            cooperationCodeInfoModel.setCustId(String.valueOf(mCooperationDetaisModel.getCustId()));
            cooperationCodeInfoModel.setCustType("1".equals(mCooperationDetaisModel.getCooperateType()) ? "3" : "4");
            cooperationCodeInfoModel.setCustArchiveId(String.valueOf(mCooperationDetaisModel.getCustArchiveId()));
            getView().showQrDialog(mGson.toJson(cooperationCodeInfoModel));
        }
    }

    @Override
    public void onScanClick() {
        if (mCooperationDetaisModel != null && mCooperationDetaisModel.getHouseModel() != null) {
            getView().navigateToScanActivity();
        }
    }

    @Override
    public void onScanScu(String contentJson, String location) {
        try {
            CooperationCodeInfoModel cooperationCodeInfoModel = mGson.fromJson(contentJson, CooperationCodeInfoModel
                    .class);
            getView().showProgressBar("验证中...");
            // House-side values come from the cached detail and customer-side values from the
            // scanned payload, so both parties' ids reach verifyLook together.
            mHouseRepository.verifyLook(String.valueOf(mCooperationDetaisModel.getHouseId()), mCooperationDetaisModel
                    .getCooperateType(), String.valueOf(mCooperationDetaisModel.getHouseArchiveId()),
                    cooperationCodeInfoModel.getCustId(), cooperationCodeInfoModel.getCustType(),
                    cooperationCodeInfoModel.getCustArchiveId(), location)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            getView().dismissProgressBar();
                            // Reports -1 instead of a cooperation status, then reloads; the reload
                            // does not reopen the progress bar.
                            getView().setIntentResult(cooperationId, -1);
                            getCooperationDetail(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e);
                        }
                    });
        } catch (Exception e) {
            getView().dismissProgressBar();
            getView().toast("二维码信息有误");
        }
    }

    @Override
    public void onCreateTakeLook(CreateTakeLookEvent event) {
        getView().setIntentResult(cooperationId, -1);
        if (mCooperationDetaisModel != null && mCooperationDetaisModel.getFrom() == 2 && !TextUtils.isEmpty
                (cooperationId) && cooperationId.equals(event.getCooperateId())) {
            getView().dismissQrDialog();
            getView().navigateUploadSureLookBookActivity(event.getTakeLookRecordId());
        }
    }

    @Override
    public void onHouseItemClick() {
        if (mCooperationDetaisModel != null) {
            //自己房源
            if (mCooperationDetaisModel.getFrom() == 1 || isHouseScan()) {
                getView().navigateToHouseDetail(mCooperationDetaisModel.getHouseModel().getCaseType(),
                        Integer.parseInt
                                (mCooperationDetaisModel.getHouseModel().getHouseId()));
            } else {
                getView().navigateToCooperateHouseDetail(mCooperationDetaisModel.getHouseModel().getCaseType(),
                        Integer.parseInt(mCooperationDetaisModel.getHouseModel().getHouseId()));
            }
        }
    }

    /**
     * True only for a non-elite account whose company id equals the house's company id. It reads
     * the house model directly, so it needs a loaded detail with a house model.
     */
    public boolean isHouseScan() {
        return !mCompanyParameterUtils.isElite() && mCompanyParameterUtils.getCompanyId() == mCooperationDetaisModel
                .getHouseModel().getHouseCompId();
    }

    /**
     * The customer-side twin of isHouseScan. It is used only in the cooperationFlow branches for
     * from values other than 1 and 2.
     */
    private boolean isCustScan() {
        return !mCompanyParameterUtils.isElite() && mCompanyParameterUtils.getCompanyId() == mCooperationDetaisModel
                .getCustModel().getCustCompId();
    }

    @Override
    public void onCompeleteTakeLookBook(CompeleteTakeLookEvent event) {
        if (mCooperationDetaisModel != null && !TextUtils.isEmpty(event.getCooperateId()) && Integer.parseInt(event
                .getCooperateId()) == mCooperationDetaisModel.getCooperationId()) {
            getView().dismissQrDialog();
            getCooperationDetail(false);
        }
    }

    @Override
    public void onClickGathering() {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        if (archiveModel != null) {
            mWorkBenchRepository.checkAccountStatus(archiveModel.getArchiveId(), archiveModel.getCityId(), archiveModel
                    .getUserCorrelation().getCompId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<OpenAccountStatusResultModel>() {
                        @Override
                        public void onSuccess(OpenAccountStatusResultModel resultModel) {
                            super.onSuccess(resultModel);
                            if (0 == resultModel.getOpenAccountStatus() || 2 == resultModel.getOpenAccountStatus()) {
                                getView().showGatheringNoticeDialog(mCompanyParameterUtils.isGeneralManager());
                            } else if (1 == resultModel.getOpenAccountStatus()) {
                                getView().toast("在线收款开户审核中，请耐心等待！");
                            } else if (3 == resultModel.getOpenAccountStatus()) {
                                getView().navigateCommissionPaymentActivity(mCooperationDetaisModel, resultModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void clickSignContract() {
        if (mCooperationDetaisModel != null) {
            String s = 1 == StringUtil.parseInteger(mCooperationDetaisModel.getCooperateType()) ? "101" : "102";
            Map<String, String> map = new HashMap<>();
            map.put("caseType", s);
            map.put("cooperateId", cooperationId);
            String url = StringUtil.contactWebUrl(mPrefManager, "addCompact", map);
            getView().navigateToWebFullTransparentActivity(url);
        }
    }

    /**
     * Resets the waiting banner, QR item, tips, scan item and top tip first, so state left by a
     * previous status does not survive the re-render.
     */
    private void resolveData() {
        getView().setWaitVisibility(View.GONE, "");
        getView().isQrItemShow(false);
        getView().showTips(false);
        getView().isScanItemShow(false);
        getView().showTopTops("", false);
        //处理客户信息数据
        StringBuilder builder = new StringBuilder();
        CooperationDetailsCustModel model = mCooperationDetaisModel.getCustModel();
        if (model != null) {
            // Each non-empty part is prefixed with three spaces, for example use type "A", room
            // "B" and an empty area give "   A   B". The string is empty when the customer model
            // is missing.
            builder.append(TextUtils.isEmpty(model.getUseType()) ? "" : "   " + model.getUseType());
            builder.append(TextUtils.isEmpty(model.getIntentionRoom()) ? "" : "   " + model.getIntentionRoom());
            builder.append(TextUtils.isEmpty(model.getIntentionArea()) ? "" : "   " + model.getIntentionArea());
        }
        getView().setRequireBuyInfo(builder.toString());
        // Gs is cleared here so that only cooperationFlow's setGsStatus calls decide whether it
        // shows.
        getView().removeGs();
        bottomLogic();
    }

    /**
     * 投诉和合作底部状态
     */
    private void bottomLogic() {
        // Branch priority: an active complaint first, then a sold house, then a sold customer,
        // then the normal cooperation flow.
        int status = mCooperationDetaisModel.getCooperationStatus();
        boolean cooperetionFinish;
        // For finished statuses the two sold checks below are skipped, so a finished cooperation
        // without an active complaint always reaches cooperationFlow.
        if (status == 3 || status == 4 || status == 6) {//合作成功，合作终止，合作失败
            cooperetionFinish = true;
        } else {
            cooperetionFinish = false;
        }
        boolean hasCoplain;
        // A complaint counts only when both sides' complaint status strings are non-empty; one
        // empty side sends the render to the other branches.
        if (!TextUtils.isEmpty(mCooperationDetaisModel.getCustComplaintStatus()) && !TextUtils.isEmpty(mCooperationDetaisModel.getHouseComplaintStatus()))
            hasCoplain = true;
        else
            hasCoplain = false;
        String comploanStatus;
        // The side shown depends on from: the customer side's status when from is 2, the house
        // side's status otherwise.
        if (mCooperationDetaisModel.getFrom() == 2) {
            comploanStatus = mCooperationDetaisModel.getCustComplaintStatus();
        } else {
            comploanStatus = mCooperationDetaisModel.getHouseComplaintStatus();
        }
        // The status "6" is left out here, so such a complaint falls through to the sold checks or
        // cooperationFlow.
        if (hasCoplain && !"6".equals(comploanStatus)) {
            getView().showComplainMenu(false);
            complaintFlow(comploanStatus);
        } else if (!cooperetionFinish && mCooperationDetaisModel.getHouseModel() != null && mCooperationDetaisModel
                .getHouseModel().isHasBuildOut()) {//房源是否成交
            // The complaint menu is offered on a sold house only when from is 2.
            getView().setWaitVisibility(View.VISIBLE, "房源已成交，合作自动终止");
            if (mCooperationDetaisModel.getFrom() == 2) {
                getView().showComplainMenu(true);
            }
        } else if (!cooperetionFinish && mCooperationDetaisModel.getCustModel() != null && mCooperationDetaisModel
                .getCustModel().isHasBuildOut()) {//客户是否成交
            // On a sold customer the complaint menu is offered only when from is 1.
            getView().setWaitVisibility(View.VISIBLE, "客户已成交，合作自动终止");
            if (mCooperationDetaisModel.getFrom() == 1) {
                getView().showComplainMenu(true);
            }
        } else {
            cooperationFlow();
        }
    }

    /**
     * bottomLogic calls this only with a non-empty string, so the switch never sees null. Codes 3,
     * 4 and 5 share the success view, and unknown codes change nothing.
     */
    private void complaintFlow(String status) {
        switch (status) {
            case "0":
                getView().complaining();
                break;
            case "1":
                getView().allege(mCooperationDetaisModel);
                // The appeal deadline text from the detail is shown in the top tip.
                getView().showTopTops(mCooperationDetaisModel.getAppealTimeMsg(), true);
                break;
            case "2":
                getView().showTips("您已提交申诉，请等待客服处理");
                break;
            case "3":
                getView().complainSuccess();
                break;
            case "4":
                getView().complainSuccess();
                break;
            case "5":
                getView().complainSuccess();
                break;
            case "6":
                getView().complainFail();
                cooperationFlow();
                break;
        }
    }


    /**
     * 合作流程
     */
    private void cooperationFlow() {
        // Statuses outside 0 to 7 fall through the switch and keep the reset state from
        // resolveData.
        switch (mCooperationDetaisModel.getCooperationStatus()) {
            case 0://待确认
                // From 2 waits for the other side. From 1 gets reject and accept buttons. Any
                // other from value shows Gs only for a same-company customer side, and otherwise
                // shows no buttons.
                if (mCooperationDetaisModel.getFrom() == 2) {
                    if (!cooperatedFlag) {
                        getView().setGsStatus();
                    }
                    getView().setWaitVisibility(View.VISIBLE, "您已发送合作申请，等待对方确认");
                } else if (mCooperationDetaisModel.getFrom() == 1) {
                    getView().setOperateText("拒绝合作", "同意合作");
                } else {
                    if (isCustScan()) {
                        if (!cooperatedFlag) {
                            getView().setGsStatus();
                        }
                        getView().setWaitVisibility(View.GONE, "");
                    } else {
                        getView().setOperateText(null, null);
                    }
                }
                break;
            case 1://已合作
                // When both sub-statuses match, from 2 gets the QR button and from 1 gets scan
                // confirmation, both with terminate on the left; tips are hidden for simplified
                // cooperations.
                boolean sameStatus = mCooperationDetaisModel.getHouseCooperateStatus() == mCooperationDetaisModel
                        .getCustCooperateStatus() ? true : false;
                if (mCooperationDetaisModel.getFrom() == 2 && sameStatus) {
                    getView().isQrItemShow(true);
                    getView().setOperateText("终止合作", "出示二维码");
                    if (!mCooperationDetaisModel.isSimplifyFlag()) {
                        getView().showTips(true);
                    }
                } else if (mCooperationDetaisModel.getFrom() == 1 && sameStatus) {
                    getView().isScanItemShow(true);
                    getView().setOperateText("终止合作", "扫码确认");
                    if (!mCooperationDetaisModel.isSimplifyFlag()) {
                        getView().showTips(true);
                    }
                } else {
                    // When the sub-statuses differ, the other side's value decides: the house side
                    // when from is 2, the customer side otherwise. A value of 4 offers
                    // agree-to-terminate.
                    int sta;
                    if (mCooperationDetaisModel.getFrom() == 2) {
                        sta = mCooperationDetaisModel.getHouseCooperateStatus();
                    } else {
                        sta = mCooperationDetaisModel.getCustCooperateStatus();
                    }
                    if (sta == 4) {
                        getView().setOperateText("同意终止", null);
                        getView().showComplainMenu(true);
                    }
                    getView().isScanItemShow(false);
                    getView().showTips(false);
                }
                // The complaint menu is shown in every status-1 branch, including the one that
                // already enabled it.
                getView().showComplainMenu(true);
                getView().setStatusIvSrc(0);
                break;
            case 2://拒绝合作
                // From 2 can reapply unless the reject limit is reached, in which case only a tip
                // shows; all other from values get no buttons.
                if (mCooperationDetaisModel.getFrom() == 2) {
                    if (!cooperatedFlag) {
                        getView().setGsStatus();
                    }
                    if (mCooperationDetaisModel.isRejectLimit()) {
                        getView().showTips("多次被拒绝，不可再次发起合作");
                    } else {
                        getView().setOperateText(null, "重新申请合作");
                    }
                } else if (mCooperationDetaisModel.getFrom() == 1) {
                    getView().setOperateText(null, null);
                } else {
                    if (isCustScan() && !cooperatedFlag) {
                        getView().setGsStatus();
                    }
                    getView().setOperateText(null, null);
                }
                // The reject icon and hidden complaint menu apply to every from value.
                getView().setStatusIvSrc(R.drawable.icon_reject_cooperation);
                getView().showComplainMenu(false);
                break;

            case 3://合作成功
                // Differing sub-statuses on a non-simplified cooperation mean only one side has
                // confirmed the deal, so a waiting banner shows. Otherwise the final state is
                // drawn, and contract or collection options load unless from is 3.
                if (mCooperationDetaisModel.getHouseCooperateStatus() != mCooperationDetaisModel
                        .getCustCooperateStatus() && !mCooperationDetaisModel.isSimplifyFlag()) {
                    getView().setWaitVisibility(View.VISIBLE, "您发起合作成交，请等待对方确认");
                } else {
                    getView().setOperateText(null, null);
                    getView().setStatusIvSrc(R.drawable.icon_cooper_success);
                    if (mCooperationDetaisModel.getFrom() != 3) {
                        onGathering();
                    }
                }
                getView().showComplainMenu(false);
                break;
            case 4://终止合作
                // The final terminated state is drawn when both sides agree or the cooperation is
                // simplified; otherwise it waits for the other side.
                if (mCooperationDetaisModel.getHouseCooperateStatus() == mCooperationDetaisModel
                        .getCustCooperateStatus()) {
                    getView().setOperateText(null, null);
                    getView().setStatusIvSrc(R.drawable.icon_stop_cooperation);
                } else if (mCooperationDetaisModel.isSimplifyFlag()) {
                    getView().setOperateText(null, null);
                    getView().setStatusIvSrc(R.drawable.icon_stop_cooperation);
                } else {
                    getView().setWaitVisibility(View.VISIBLE, "您发起了终止合作，等待对方确认");
                }
                getView().showComplainMenu(false);
                break;
            case 5://待成交
                getView().setStatusIvSrc(0);
                // From 3 gets no buttons. Matching sub-statuses or a simplified cooperation get
                // terminate and confirm, with the confirm label "合作成功" when simplified and "确认成交"
                // otherwise.
                if (3 == mCooperationDetaisModel.getFrom()) {
                    getView().setOperateText(null, null);
                } else if (mCooperationDetaisModel.getHouseCooperateStatus() == mCooperationDetaisModel
                        .getCustCooperateStatus() || mCooperationDetaisModel.isSimplifyFlag()) {
                    getView().setOperateText("终止合作", mCooperationDetaisModel.isSimplifyFlag() ? "合作成功" : "确认成交");
                    getView().showComplainMenu(true);
                } else {
                    // The other side's sub-status decides: 7 means a deal proposal waiting for
                    // this user, and 4 offers agree-to-terminate.
                    int sta;
                    if (mCooperationDetaisModel.getFrom() == 2) {
                        sta = mCooperationDetaisModel.getHouseCooperateStatus();
                    } else {
                        sta = mCooperationDetaisModel.getCustCooperateStatus();
                    }

                    if (sta == 7) {
                        getView().setOperateText("不同意", mCooperationDetaisModel.isSimplifyFlag() ? "合作成功" : "确认成交");
                        // The bargain dialog opens with the left side shown and status -1. From IM
                        // it opens every time; otherwise it opens only if the stored flag for this
                        // cooperation id is false.
                        if (fromIm) {
                            doBargain(false, -1);
                        } else {
                            if (!mPrefManager.getCooperationSure(getApplicationContext(), mCooperationDetaisModel
                                    .getCooperationId())) {
                                doBargain(false, -1);
                            }
                        }
                        // The flag is set right after the check, so without fromIm the dialog
                        // opens at most once per cooperation id on this device.
                        mPrefManager.setCooperationSure(getApplicationContext(), mCooperationDetaisModel
                                .getCooperationId(), true);
                        getView().showComplainMenu(true);
                    } else {
                        if (sta == 4) {
                            getView().setOperateText("同意终止", null);
                            getView().showComplainMenu(true);
                        }
                    }
                }
                break;
            case 6://合作失败
                getView().setOperateText(null, null);
                getView().setStatusIvSrc(R.drawable.icon_reject_cooperation);
                getView().showComplainMenu(false);
                break;
            case 7://待确认成交
                getView().setStatusIvSrc(0);
                if (3 == mCooperationDetaisModel.getFrom()) {
                    getView().setOperateText(null, null);
                } else {
                    // The login archive is fetched asynchronously, so these view calls run after
                    // resolveData has returned. A deal archive id that differs from the user's
                    // means the other side proposed the deal and this user must answer.
                    mMemberRepository.getLoginArchive()
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(archiveModel -> {
                                if (mCooperationDetaisModel.getDealArchiveId() != archiveModel.getArchiveId()) {
                                    if (mCooperationDetaisModel.isSimplifyFlag()) {
                                        // In this branch the simplified flag is already true, so
                                        // the buttons are terminate and "合作成功"; the else branch
                                        // gives disagree and "确认成交".
                                        getView().setOperateText("终止合作", mCooperationDetaisModel.isSimplifyFlag()
                                                ? "合作成功" : "确认成交");
                                    } else {
                                        getView().setOperateText("不同意", mCooperationDetaisModel.isSimplifyFlag()
                                                ? "合作成功" : "确认成交");
                                    }
                                    // Same once-per-cooperation rule for the auto-opened bargain
                                    // dialog as in status 5.
                                    if (fromIm) {
                                        doBargain(false, -1);
                                    } else {
                                        if (!mPrefManager.getCooperationSure(getApplicationContext(),
                                                mCooperationDetaisModel
                                                        .getCooperationId())) {
                                            doBargain(false, -1);
                                        }
                                    }
                                    mPrefManager.setCooperationSure(getApplicationContext(), mCooperationDetaisModel
                                            .getCooperationId(), true);
                                    getView().showComplainMenu(true);
                                } else {
                                    // The proposer sees no buttons when simplified and a waiting
                                    // banner otherwise, and gets no complaint menu.
                                    if (mCooperationDetaisModel.isSimplifyFlag()) {
                                        getView().setOperateText(null, null);

                                    } else {
                                        getView().setWaitVisibility(View.VISIBLE, "您发起合作成交，请等待对方确认");
                                    }
                                    getView().showComplainMenu(false);
                                }
                            });
                }
                break;
        }
    }

    /**
     * An existing deal id shows only the look-contract option. Otherwise, when the admin company
     * has online collection set to "1", a collect-amount flag of 1 gives contract options only and
     * any other value adds gathering. Without online collection only contract options show.
     */
    private void onGathering() {
        if (mCooperationDetaisModel != null) {
            if (!TextUtils.isEmpty(mCooperationDetaisModel.getDealId())) {
                getView().showOnlyLookContract(mCooperationDetaisModel.getDealId());
            } else {
                mCommonRepository.getAdminCompDept()
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(adminCompDeptModel -> {
                            AdminCompModel adminComp = adminCompDeptModel.getAdminComp();
                            if (adminComp != null && "1".equals(adminComp.getOpenOnlineCollection())) {
                                mWorkBenchRepository.queryCollectAmountFlag(mCooperationDetaisModel.getCooperationId
                                        ())
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver<CollectAmountFlagModel>() {
                                            @Override
                                            public void onSuccess(CollectAmountFlagModel switchModel) {
                                                super.onSuccess(switchModel);
                                                if (1 == switchModel.getResult()) {
                                                    // The deal id is read again from the field after the
                                                    // two async calls, so the view matches whatever
                                                    // model is cached when the answer arrives.
                                                    if (!TextUtils.isEmpty(mCooperationDetaisModel.getDealId())) {
                                                        getView().showOnlyLookContract(mCooperationDetaisModel
                                                                .getDealId());
                                                    } else {
                                                        getView().showOnlySignContract();
                                                    }
                                                } else {
                                                    if (!TextUtils.isEmpty(mCooperationDetaisModel.getDealId())) {
                                                        getView().showGatheringAndLookContract(mCooperationDetaisModel
                                                                .getDealId());
                                                    } else {
                                                        getView().showGatheringAndSignContract();
                                                    }
                                                }
                                            }

                                            // Errors from the flag query are dropped, so no
                                            // contract or gathering option appears; errors from
                                            // the admin-company query are only printed.
                                            @Override
                                            public void onError(Throwable e) {
                                            }
                                        });
                            } else {
                                if (!TextUtils.isEmpty(mCooperationDetaisModel.getDealId())) {
                                    getView().showOnlyLookContract(mCooperationDetaisModel.getDealId());
                                } else {
                                    getView().showOnlySignContract();
                                }
                            }
                        }, Throwable::printStackTrace);
            }
        }
    }

    /**
     * Takes effect on the next getCooperationDetail; no reload starts here.
     */
    public void setCooperationId(String cooperationId) {
        this.cooperationId = cooperationId;
    }

    /**
     * Re-submits the cooperation from the cached detail: customer type 3 or 4 and house type 1 or
     * 2 both follow cooperateType, with the house archive id as the target.
     */
    public void applyCooperation() {
        getView().showProgressBar();
        mCustomerRepository.commitCooperate(Integer.valueOf(mCooperationDetaisModel.getCustId()),
                "1".equals(mCooperationDetaisModel.getCooperateType()) ? 3 : 4,
                Integer.valueOf(mCooperationDetaisModel.getHouseId()),
                "1".equals(mCooperationDetaisModel.getCooperateType()) ? 1 : 2,
                Integer.valueOf(mCooperationDetaisModel.getHouseArchiveId()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();

                        //修改本地遗留数据
                        String key = mCompanyParameterUtils.getArchiveModel().getArchiveId() + "_" +
                                mCooperationDetaisModel.getHouseModel().getArchiveId() + "_" +
                                mCooperationDetaisModel.getCustId() + "_" +
                                mCooperationDetaisModel.getHouseId();
                        String matchHouseUuid = mPrefManager.getImMatchStatusUUid(key);
                        List<String> s = new ArrayList<>();
                        s.add(matchHouseUuid);
                        // queryMessageListByUuidBlock is the synchronous NIM query, so it runs on
                        // the thread that delivers onSuccess.
                        List<IMMessage> message = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock
                                (s);
                        if (message.size() > 0 && message.get(0) != null) {
                            // The remote extension entries are carried into the local extension
                            // with cooperationStatus set to 0, and the message is saved back
                            // through updateIMMessage; an absent remote extension starts from an
                            // empty map.
                            Map<String, Object> map = message.get(0).getRemoteExtension();
                            if (map == null) {
                                map = new HashMap<>();
                            }
                            map.put("cooperationStatus", 0);
                            message.get(0).setLocalExtension(map);
                            NIMClient.getService(MsgService.class).updateIMMessage(message.get(0));
                        }

                        // The reload dismisses nothing here, because the progress bar was already
                        // closed above.
                        getCooperationDetail(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Reuses this presenter for a new id from the intent and reloads with the progress bar. The
     * change-info pruning from initData does not run again.
     */
    public void onNewIntent(Intent intent) {
        if (intent != null) {
            cooperationId = intent.getStringExtra("intent_params_cooperation_id");
            getCooperationDetail(true);
        }
    }

    /**
     * Passes the cached detail along, which is null until the first successful load.
     */
    public void onNewUnreadNum(List<RecentContact> recentContacts) {
        getView().refreshIm(recentContacts, mCooperationDetaisModel);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().post(new RefreshUnreadEvent(false));
    }

    public void updateLocalInfo(CooperationStepPushEvent event) {
        getLatestCooperationInfo(event);
    }


    /**
     * Fetches the dynamics newer than the stored time for the login archive, saves the server time
     * as the new mark, and merges the dynamics into the stored change-info list.
     */
    private void getLatestCooperationInfo(CooperationStepPushEvent cooperationStepPushEvent) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel mArchiveModel) {
                        super.onSuccess(mArchiveModel);
                        mHouseRepository.getLatestDynamicList(mPrefManager.getCooperationChangeInfoTime(getApplicationContext(),
                                mArchiveModel.getArchiveId()))
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<CooperationChangeInfoListModel>() {
                                    @Override
                                    public void onSuccess(CooperationChangeInfoListModel cooperationChangeInfoListModel) {
                                        super.onSuccess(cooperationChangeInfoListModel);
                                        List<CooperationChangeInfoModel> dynamicList =
                                                cooperationChangeInfoListModel.getDynamicList();
                                        // The time mark advances before merging, even when no
                                        // dynamics arrive or all of them are dropped below.
                                        mPrefManager.setCooperationChangeInfoTime(getApplicationContext(),
                                                mArchiveModel.getArchiveId(),
                                                cooperationChangeInfoListModel
                                                        .getServerTime());


                                        List<CooperationChangeInfoModel> cooperationChangeInfo =
                                                mPrefManager.getCooperationChangeInfo
                                                        (getApplicationContext(), mArchiveModel.getArchiveId());
                                        List<CooperationChangeInfoModel> newDyadicList = new ArrayList<>();
                                        if (dynamicList != null && dynamicList.size() > 0) {
                                            for (CooperationChangeInfoModel changeInfoModel : dynamicList) {
                                                boolean have = false;
                                                if (cooperationChangeInfo != null && cooperationChangeInfo.size() > 0) {
                                                    for (CooperationChangeInfoModel infoModel : cooperationChangeInfo) {
                                                        if (changeInfoModel.getCooperateId() == infoModel
                                                                .getCooperateId()) {
                                                            // The check uses the pushed event's id, not the
                                                            // dynamic's id. If the push is for the open
                                                            // cooperation, every dynamic in the batch is
                                                            // skipped, for example an open "5" with dynamics for
                                                            // 5 and 8 stores neither.
                                                            if (!cooperationStepPushEvent.getCooperateId().equals
                                                                    (cooperationId)) {
                                                                // A stored entry with the same cooperate id keeps
                                                                // its place and only takes the new description.
                                                                infoModel.setDynamicDesc(changeInfoModel
                                                                        .getDynamicDesc());
                                                                have = true;
                                                            }
                                                        }
                                                    }
                                                }
                                                if (!have && !cooperationStepPushEvent.getCooperateId()
                                                        .equals
                                                                (cooperationId)) {
                                                    // Dynamics with no stored match are collected and
                                                    // appended after the loop.
                                                    newDyadicList.add(changeInfoModel);
                                                }
                                            }
                                        }
                                        if (newDyadicList.size() > 0) {
                                            // With no stored list, the new entries become the
                                            // whole list.
                                            if (cooperationChangeInfo == null) {
                                                cooperationChangeInfo = newDyadicList;
                                            } else {
                                                cooperationChangeInfo.addAll(newDyadicList);
                                            }
                                        }
                                        // Nothing is written when the batch was empty, even though
                                        // the time mark already moved.
                                        if (cooperationChangeInfo != null && dynamicList != null && dynamicList.size() > 0) {
                                            mPrefManager.setCooperationChangeInfo(getApplicationContext(),
                                                    mArchiveModel.getArchiveId(),
                                                    mGson.toJson
                                                            (cooperationChangeInfo));
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }
                });
    }

    /**
     * The parameter shadows the field; the id and the reported status come from the model the view
     * passes in. Sends 0 to confirmation, and the reload's handler closes the progress bar.
     */
    public void onCancelClick(CooperationDetaisModel mCooperationDetaisModel) {
        getView().showProgressBar("操作中...");
        mHouseRepository.confirmation(String.valueOf(mCooperationDetaisModel.getCooperationId()), 0)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().setIntentResult(cooperationId, mCooperationDetaisModel.getCooperationStatus());
                        getCooperationDetail(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Same flow as onCancelClick but sends 1; both reload from the server rather than updating the
     * cached model.
     */
    public void onOkClick(CooperationDetaisModel mCooperationDetaisModel) {
        getView().showProgressBar("操作中...");
        mHouseRepository.confirmation(String.valueOf(mCooperationDetaisModel.getCooperationId()), 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().setIntentResult(cooperationId, mCooperationDetaisModel.getCooperationStatus());
                        getCooperationDetail(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void cancelApplyAllege() {
        mHouseRepository.appealCooperate(mCooperationDetaisModel.getCooperationId(), "", "", 0).subscribe(new
                DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getCooperationDetail(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void complaint() {
        getView().submitComplaon(mCooperationDetaisModel);
    }
}
