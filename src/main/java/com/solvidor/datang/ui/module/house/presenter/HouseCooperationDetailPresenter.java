/*
 * Loads a cooperation house's detail and drives the view's bottom bar, owner-contact flow,
 * complaint flow and cooperation flow from it. On every start, intent extras choose one of two
 * paths: a united (shared-sale) detail fetched by union id, or a plain cooperation detail fetched
 * by case type and house id. Either path then fetches expert village info by building id before
 * storing the result in mHouseDetailModel. Almost every later action reads that stored model and
 * the caseType, unionId and isShareSale values set at start. Several actions chain further
 * requests: contacting the owner goes from card count to deduction to phone, and starting
 * cooperation goes from an archive check to a fee lookup to a commit that reloads the detail.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ComplaintReasonForShareSaleBody;
import com.solvidor.datang.model.body.DeductCardBody;
import com.solvidor.datang.model.body.PhoneForShareSaleBody;
import com.solvidor.datang.model.entity.AgentBaseInfoModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.DeductCardResultModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhoneForShareSaleResultModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UnionCardNumModel;
import com.solvidor.datang.model.event.HouseCooperateDetailFreshUnitedEvent;
import com.solvidor.datang.model.event.UnitedHouseListRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VipDialogUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity-scoped presenter whose state is filled in stages: repositories arrive through the
 * constructor, the session helper through field injection afterwards, intent-derived values on
 * ON_START, and the detail model only after both detail requests answer.
 */
@ActivityScope
public class HouseCooperationDetailPresenter extends BasePresenter<HouseCooperationDetailContract.View> implements HouseCooperationDetailContract.Presenter {


    /**
     * Source of the house detail, expert village info, card, phone, complaint and relation
     * requests.
     */
    private HouseRepository mHouseRepository;

    private CaseRepository mCaseRepository;

    /**
     * Null until a detail load reaches its inner callback, so every action run before then either
     * checks for null or shows a "fetch house info first" toast.
     */
    private HouseDetailModel mHouseDetailModel;

    /**
     * Read from the intent on each ON_START and sent with detail, complaint, phone and deduction
     * requests; it falls back to 1 when neither an int nor a parsable string extra is present.
     */
    private int caseType;

    /**
     * 是否是联合房源
     */
    private boolean isShareSale;

    /**
     * Union id from the intent. It is the key for the united detail request and for event-driven
     * refreshes.
     */
    private String unionId;

    private MemberRepository mMemberRepository;

    /**
     * Raw intent extra; showBottom only checks whether it equals "1".
     */
    private String isFromJoinCircle;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CustomerRepository mCustomerRepository;
    private CommonRepository mCommonRepository;
    /**
     * Filled by Dagger member injection after the constructor runs, so the constructor cannot use
     * it.
     */
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Created lazily on the first non-real-VIP detail click and reused after that.
     */
    private VipDialogUtils mVipDialogUtils;


    /**
     * Receives all repositories and utilities except the session helper, which is injected
     * separately.
     */
    @Inject
    public HouseCooperationDetailPresenter(HouseRepository houseRepository, CaseRepository caseRepository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, CustomerRepository customerRepository) {
        mHouseRepository = houseRepository;
        mCaseRepository = caseRepository;
        mMemberRepository = memberRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mCustomerRepository = customerRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Registering here lets the HouseCooperateDetailFreshUnitedEvent subscriber receive events.
     * EventBus throws if the same object registers twice, so this relies on ON_CREATE firing once
     * and on the matching unregister in destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters at ON_DESTROY so the bus no longer holds this presenter or delivers events to a
     * destroyed view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every ON_START, so returning to the screen refetches the detail and re-shows the
     * notification dialog. commitCooperate also calls it directly after a successful cooperation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void loadHouseDetailData() {
        // The extra may arrive as an int or as a string. An int of 0 counts as absent and the
        // string is parsed instead, defaulting to 1. Example: no int extra and string "2" gives 2;
        // neither extra present gives 1.
        caseType = getIntent().getIntExtra("intent_params_case_type", 0) == 0 ?
                StringUtil.parseInt(getIntent().getStringExtra("intent_params_case_type"), 1) : getIntent().getIntExtra("intent_params_case_type", 0);
        // Same int-then-string fallback as the case type, but the default is 0 when both are
        // missing or the string does not parse.
        int houseId = getIntent().getIntExtra("intent_params_house_id", 0) == 0 ?
                StringUtil.parseInteger(getIntent().getStringExtra("intent_params_house_id"), 0) : getIntent().getIntExtra("intent_params_house_id", 0);
        unionId = getIntent().getStringExtra("intent_params_union_id");
        showUnitedNotification();
        // A shared-sale house is flagged either by a non-zero share-sale extra or by any non-empty
        // union id. If only the flag is set and the union id is empty, getUnitedHouseDetail
        // returns at once and no detail is requested.
        isShareSale = getIntent().getIntExtra("intent_params_share_sale", 0) != 0 || !TextUtils.isEmpty(unionId);
        isFromJoinCircle = getIntent().getStringExtra("isFromJoinCircle");
        if (isShareSale) {
            getUnitedHouseDetail(unionId, false);
        } else {
            // Two requests run in sequence: the house detail, then village info for its building.
            // A village-info failure still shows the house, just without that info attached.
            mHouseRepository.loadCooperationHouse(caseType, houseId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                        @Override
                        public void onSuccess(final HouseDetailModel houseDetailModel) {
                            super.onSuccess(houseDetailModel);
                            mHouseRepository.loadExpertVillageInfor(houseDetailModel.getBuildingInfo().getBuildingId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
                                        @Override
                                        public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                                            super.onSuccess(expertVillageInforModel);
                                            houseDetailModel.setExpertVillageInforModel(expertVillageInforModel);
                                            // The model is stored only after the second request
                                            // answers, so actions stay blocked by their null
                                            // checks until both requests finish.
                                            mHouseDetailModel = houseDetailModel;
                                            HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
                                            if (houseInfoModel != null) {
                                                // Marking the house as a cooperation house before
                                                // showBottom means the view and later events see
                                                // that flag.
                                                houseInfoModel.setCooperateHouse(true);
                                                mHouseDetailModel.setHouseInfoModel(houseInfoModel);
                                                showBottom(houseInfoModel);
                                            }
                                            // Stamps the case type read from the intent onto the
                                            // model, because commitCooperate and the favourite
                                            // toggle read it back from the model.
                                            mHouseDetailModel.setCaseType(caseType);
                                            getView().showCooperationHouseDetail(mHouseDetailModel);
                                            getView().hideLoading();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            mHouseDetailModel = houseDetailModel;
                                            HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
                                            if (houseInfoModel != null) {
                                                houseInfoModel.setCooperateHouse(true);
                                                mHouseDetailModel.setHouseInfoModel(houseInfoModel);
                                                showBottom(houseInfoModel);
                                            }
                                            mHouseDetailModel.setCaseType(caseType);
                                            getView().showCooperationHouseDetail(mHouseDetailModel);
                                            getView().hideLoading();
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // For a non-shared house, showBottom with null still renders the bar.
                            // Unless the house came from the friend circle, it ends in
                            // showBottom(false, 2) and posts a refresh event carrying null.
                            showBottom(null);

                        }
                    });
        }

    }


    /**
     * United-detail counterpart of the plain load. It fetches by a one-entry map {"id": unionId},
     * then village info, and marks the house as both shared-sale and cooperation. An empty union
     * id returns without a request and without hiding the loading view.
     */
    private void getUnitedHouseDetail(String unionId, boolean refreshUniteList) {
        if (TextUtils.isEmpty(unionId)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", unionId);
        mHouseRepository.getUnitedHouseDetail(caseType, map)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(final HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        // Village info is keyed by the building of the united detail. Its failure
                        // still shows the detail through the onError branch below.
                        mHouseRepository.loadExpertVillageInfor(houseDetailModel.getBuildingInfo().getBuildingId())
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
                                    @Override
                                    public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                                        super.onSuccess(expertVillageInforModel);
                                        houseDetailModel.setExpertVillageInforModel(expertVillageInforModel);
                                        mHouseDetailModel = houseDetailModel;
                                        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
                                        if (houseInfoModel != null) {
                                            houseInfoModel.setIfShareSale(true);
                                            houseInfoModel.setCooperateHouse(true);
                                            mHouseDetailModel.setHouseInfoModel(houseInfoModel);
                                            showBottom(houseInfoModel);
                                        }
                                        // Runs after mHouseDetailModel is set, because
                                        // showBottomOwner reads the owner name and sex from the
                                        // stored model.
                                        showBottomOwner();
                                        mHouseDetailModel.setCaseType(caseType);
                                        getView().showUnitedSaleHouseDetail(mHouseDetailModel);
                                        getView().hideLoading();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mHouseDetailModel = houseDetailModel;
                                        HouseInfoModel houseInfoModel = houseDetailModel.getHouseInfoModel();
                                        if (houseInfoModel != null) {
                                            houseInfoModel.setIfShareSale(true);
                                            houseInfoModel.setCooperateHouse(true);
                                            mHouseDetailModel.setHouseInfoModel(houseInfoModel);
                                            showBottom(houseInfoModel);
                                        }
                                        mHouseDetailModel.setCaseType(caseType);
                                        getView().showUnitedSaleHouseDetail(mHouseDetailModel);
                                        getView().hideLoading();
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With isShareSale true and a null model, showBottom returns without
                        // touching the view, so a failed united load leaves the bottom bar as it
                        // was.
                        showBottom(null);
                    }
                });

    }


    /**
     * Shows a one-button dialog only when the notification flag is true and the content is
     * non-empty; a missing title becomes an empty string.
     */
    private void showUnitedNotification() {
        if (getIntent().getBooleanExtra("intent_params_has_notification", false)) {
            String content = getIntent().getStringExtra("intent_params_notification_content");
            if (!TextUtils.isEmpty(content)) {
                String title = getIntent().getStringExtra("intent_params_notification_title") == null ?
                        "" : getIntent().getStringExtra("intent_params_notification_title");
                getView().showOneBtnDialog(title, "", content);
            }
        }
    }


    /**
     * Builds a masked owner label from the first character of the owner name plus a form of
     * address chosen by sex: "1" gives 先生, any other non-empty value gives 女士, and an empty sex
     * adds nothing. Example: name "王五" with sex "1" shows "王先生". An empty name shows "--", and a
     * missing model or house info shows nothing.
     */
    private void showBottomOwner() {
        StringBuilder strOwner = new StringBuilder();
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            String fistName = mHouseDetailModel.getHouseInfoModel().getOwnerName();
            if (TextUtils.isEmpty(fistName) || fistName.length() < 1) {
                getView().showOwner(String.format(Locale.getDefault(), "%s", "--"));
            } else {
                strOwner.append(fistName.charAt(0));
                if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getOwnerSex())) {
                    strOwner.append("1".equals(mHouseDetailModel.getHouseInfoModel().getOwnerSex()) ? "先生" : "女士");
                }
                getView().showOwner(String.format(Locale.getDefault(), "%s", strOwner.toString()));
            }
        }
    }

    /**
     * Decides the bottom bar and its state code. A shared-sale call with a null model does
     * nothing. A union-company shared house hides the bar. A friend-circle entry shows the IM
     * contact view. Otherwise a state code is computed and sent to the view, and a list-refresh
     * event is posted.
     */
    private void showBottom(HouseInfoModel houseInfoModel) {
        if (houseInfoModel != null || ! isShareSale()) {
            if (houseInfoModel != null && houseInfoModel.isUnionCompFlag() && isShareSale()) {
                //联合房源且带有联合公司标记时隐藏底部
                getView().hideBottom(true);
            } else if (!TextUtils.isEmpty(isFromJoinCircle) && "1".equals(isFromJoinCircle)) {
                //好友圈带入，显示联系合作经纪人
                getView().showBottomImView(mHouseDetailModel);
            } else {
                // For a non-shared house the bar is first shown with state -1, and then shown
                // again with the computed state below.
                if (!isShareSale) {
                    //显示底部
                    getView().showBottom(false, -1);
                }
                // Starts at 2 (not contacted). Later checks overwrite it in order, so the last
                // match wins. Example: contacted with complaint status "1" gives 1, then 4. Any
                // house already in the system ends at 5.
                int state = 2;

                if (houseInfoModel != null) {
                    if (houseInfoModel.isContacted()) {
                        state = 1;
                    }

                    if ("0".equals(houseInfoModel.getComplaintStatus())) {
                        //待处理
                        state = 3;
                    } else if ("1".equals(houseInfoModel.getComplaintStatus())) {
                        //处理中
                        state = 4;
                    } else if ("2".equals(houseInfoModel.getComplaintStatus())) {
                        //处理完毕
                        getView().hideComplainButton(true);
                    } else if ("3".equals(houseInfoModel.getAuditStatus()) && !houseInfoModel.isContacted()) {
                        //审核状态为3且未联系时按处理中展示
                        state = 4;
                    }

                    if (houseInfoModel.isIntoSystem()) {
                        state = 5;
                    }
                }

                getView().showBottom(isShareSale, state);
                // Tells the united house list to refresh its entry for this house; the model may
                // be null on the failure path.
                EventBus.getDefault().post(new UnitedHouseListRefreshEvent(houseInfoModel));
            }
        }
    }

    public boolean isShareSale() {
        return isShareSale;
    }

    /**
     * Asks the server to set the opposite of the current favourite flag. The local flag is flipped
     * only on completion, so a failed request leaves both the model and the icon unchanged.
     */
    @Override
    public void changedHouseFavoriteStatus() {

        if (mHouseDetailModel != null) {
            mCaseRepository.changCaseFavoriteStatus(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getHouseNo(), mHouseDetailModel.getCaseType(), !mHouseDetailModel.getHouseInfoModel().isFavorite())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            mHouseDetailModel.getHouseInfoModel().setFavorite(!mHouseDetailModel.getHouseInfoModel().isFavorite());
                            getView().showCollectStatus(mHouseDetailModel.getHouseInfoModel().isFavorite(), true);
                        }
                    });
        }
    }

    /**
     * Opens a peer-to-peer chat with the listing broker, using the broker's archive id as the
     * account string; nothing happens without broker info.
     */
    @Override
    public void onClickShowCooperation() {
        if (mHouseDetailModel != null && mHouseDetailModel.getBrokerInfo() != null) {
            mSessionHelper.startP2PSession(getActivity(), String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId()));
        }
    }

    /**
     * In marketing mode a user who does not own the house is sent to the marketing prompt instead
     * of the customer search.
     */
    @Override
    public void onClickSeekCustomer() {
        if (mHouseDetailModel != null) {
            if (mCompanyParameterUtils.isMarketing() && !mHouseDetailModel.isOwner()) {
                getView().marketingCustomer();
            } else {
                getView().navigateToSeekCustomer(mHouseDetailModel);
            }
        }
    }

    /**
     * Real VIPs go straight to the detail screen. Everyone else gets the real-name VIP dialog with
     * texts from HOUSE_COOPERATION_REAL_VIP_TIP.
     */
    public void cooperaDetailClick() {
        if (mCompanyParameterUtils.isRealVip()) {
            getView().toDetail();
        } else {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getTitle(),
                    PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getContent(),
                    PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.HOUSE_COOPERATION_REAL_VIP_TIP.getCancleBtnText());
        }
    }

    /**
     * 点击查看业主联系方式
     */
    @Override
    public void clickContractOwner() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            if (mHouseDetailModel.getHouseInfoModel().isContacted()) {
                //已消耗卡券
                getPhone();
            } else {
                //未消耗卡券
                getCardNum();
            }
        } else {
            ToastUtils.show("请先获取房源信息");
        }
    }

    /**
     * 获取投诉理由
     */
    @Override
    public ArrayList<String> getComplaintReasons() {
        if(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel.getHouseInfoModel().getComplaintCopies() != null) {
            return mHouseDetailModel.getHouseInfoModel().getComplaintCopies();
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * 提交投诉
     */
    @Override
    public void submitComplaint(ComplaintReasonForShareSaleBody complaintReasonForShareSaleBody) {
        String complaintOther = "";
        String complaintTags = "";
        if(complaintReasonForShareSaleBody.getComplaintOther() == null) {
            complaintOther = "";
        }else {
            complaintOther = complaintReasonForShareSaleBody.getComplaintOther();
        }

        if(complaintReasonForShareSaleBody.getComplaintTags() == null) {
            complaintTags = "";
        }else {
            complaintTags = complaintReasonForShareSaleBody.getComplaintTags();
        }

        if(TextUtils.isEmpty(complaintOther.trim()) && TextUtils.isEmpty(complaintTags.trim())) {
            ToastUtils.show(getApplicationContext()
                    .getResources().getString(R.string.tips_complaint_submit_empty));
        }else {
            // Case type and union id are filled from presenter state here, so callers only need to
            // supply the reason fields.
            complaintReasonForShareSaleBody.setCaseType(caseType + "");
            if(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                complaintReasonForShareSaleBody.setUnionId(TextUtils.isEmpty(mHouseDetailModel
                        .getHouseInfoModel().getUnionId()) ? "" : mHouseDetailModel.getHouseInfoModel().getUnionId());
            }
            getView().showProgressBar("提交中...");
            mHouseRepository.submitComplaint(complaintReasonForShareSaleBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().dismissProgressBar();
                            ToastUtils.setView(R.layout.layout_customer_toast);
                            ToastUtils.show("你已提交投诉，我们将尽快处理并答复，请耐心等待");
                            // The success toast is cancelled after 3000 ms. The TimerTask runs on
                            // the Timer's own background thread, and timer.cancel ends that thread
                            // after the one run.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    ToastUtils.getToast().cancel();
                                    timer.cancel();
                                }
                            }, 3000);

                            if(mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                                // Setting the complaint status to "0" locally lets showBottom show
                                // state 3 (pending) without a reload, unless the house is already
                                // in the system, which forces 5.
                                mHouseDetailModel.getHouseInfoModel().setComplaintStatus("0");
                                showBottom(mHouseDetailModel.getHouseInfoModel());
                                getView().dissmissComplanitDialog();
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

    /**
     * 获取付费卡券数
     */
    @Override
    public void getCardNum() {
        getView().showProgressBar("请稍等...");
        mHouseRepository.getUnionCardNum()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UnionCardNumModel>() {
                    @Override
                    public void onSuccess(final UnionCardNumModel unionCardNumModel) {

                        super.onSuccess(unionCardNumModel);
                        getView().dismissProgressBar();
                        mCommonRepository.getAdminSysParams()
                                .compose(getView().getLifecycleProvider().
                                        bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {

                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                                super.onSuccess(stringSysParamInfoModelMap);
                                String unionViewCoin = "";
                                if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("UNION_VIEW_COIN")) {
                                    // A missing key leaves the coin text empty, and the dialogs
                                    // still open with it.
                                    unionViewCoin = stringSysParamInfoModelMap.get("UNION_VIEW_COIN").getParamValue();
                                }
                                if (StringUtil.parseInt(unionCardNumModel.getAmount(), 0) > 0) {
                                    getView().showCardTipsDialog(unionCardNumModel.getAmount(), unionViewCoin);
                                } else {
                                    getView().showNoCartDialog(unionViewCoin);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void getPhone() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            PhoneForShareSaleBody param = new PhoneForShareSaleBody();
            param.setCaseType(caseType + "");
            param.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
            getView().showProgressBar("请稍等...");
            mHouseRepository.getPhoneForShareSale(param)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PhoneForShareSaleResultModel>() {
                        @Override
                        public void onSuccess(PhoneForShareSaleResultModel phoneForShareSaleResultModel) {
                            super.onSuccess(phoneForShareSaleResultModel);
                            getView().dismissProgressBar();
                            getView().showPhoneDialog(phoneForShareSaleResultModel.getCellPhone());
                            getView().dissmissRepeatDialog();
                            getView().dissmissCardTipsDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            ToastUtils.show("请先获取房源信息");
        }
    }

    /**
     * 扣除卡券
     */
    @Override
    public void deductCard(boolean ifFromRepeat, final int payType, final String coinNum) {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            DeductCardBody cardBody = new DeductCardBody();
            cardBody.setCaseType(caseType + "");
            cardBody.setUnionId(mHouseDetailModel.getHouseInfoModel().getUnionId());
            cardBody.setVerifyFlag(ifFromRepeat ? "1" : "0");
            cardBody.setPayType(String.valueOf(payType));
            if (!TextUtils.isEmpty(coinNum) && 1 == payType) {
                cardBody.setPayHftCoin(Double.valueOf(coinNum));
            }
            getView().showProgressBar("请稍等...");
            mHouseRepository.deductCard(cardBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<DeductCardResultModel>() {
                        @Override
                        public void onSuccess(DeductCardResultModel deductCardResultModel) {
                            super.onSuccess(deductCardResultModel);
                            getView().dismissProgressBar();
                            //返回值code  :   -1卡券数量为0   0卡券充足、存在重复房源   1卡券充足、无重复房源
                            if ("-1".equals(deductCardResultModel.getCode())) {
                                if (ifFromRepeat) {
                                    getView().dissmissRepeatDialog();
                                } else {
                                    getView().dissmissCardTipsDialog();
                                }
                                getView().showNoCartDialog(coinNum);
                            } else if ("0".equals(deductCardResultModel.getCode())) {
                                if (ifFromRepeat) {
                                    getView().dissmissRepeatDialog();
                                } else {
                                    getView().dissmissCardTipsDialog();
                                }
                                // Passes payType and coinNum on so the repeat-house dialog can
                                // call deductCard again with the same payment and ifFromRepeat set
                                // to true.
                                getView().showHasHouseTipsDialog(mCompanyParameterUtils.isElite(), payType, coinNum);
                            } else if ("1".equals(deductCardResultModel.getCode())) {
                                // Code "1" means the deduction succeeded. The phone is fetched,
                                // and the house is marked contacted, so showBottom now starts from
                                // state 1.
                                getPhone();
                                if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                                    mHouseDetailModel.getHouseInfoModel().setContacted(true);
                                    showBottom(mHouseDetailModel.getHouseInfoModel());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            ToastUtils.show("请先获取房源信息");
        }
    }

    /**
     * 重新获取联合房源详情
     */
    @Override
    public void refreshUnitedDetail(boolean refreshUniteList) {

        if (isShareSale) {
            getUnitedHouseDetail(unionId, refreshUniteList);
        }

    }


    /**
     * 预判是否可以修改合作,和发起合作
     */
    @Override
    public void judgeCoopereationAmendment(final HouseDetailModel houseDetailModel) {
        mMemberRepository.updateArchivInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        if (archiveModel.isHasCooperateInvalid()) {
                            final String cooperateInvalidMsg = archiveModel.getCooperateInvalidMsg();
                            getView().showDialog(cooperateInvalidMsg);
                        } else {
                            judgeCooperation(houseDetailModel);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 判断是否展示支付发起合作费用弹框
     */
    private void judgeCooperation(final HouseDetailModel houseDetail) {
        if (houseDetail.getHouseInfoModel() != null && !houseDetail.getHouseInfoModel().isPropertyDate()) {
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().
                            bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                @Override
                public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                    super.onSuccess(stringSysParamInfoModelMap);
                    String cooperationMoney = null;
                    if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("COOPERATION_CONSUME_HFD")) {
                        cooperationMoney = stringSysParamInfoModelMap.get("COOPERATION_CONSUME_HFD").getParamValue();
                    }
                    if (!TextUtils.isEmpty(cooperationMoney)) {
                        // Example: a parameter value "5" shows a message that starting cooperation
                        // costs 5 followed by the app's money name.
                        String content = String.format("发起合作需消耗%s%s，确认发起合作即可实时与对方经纪人沟通，成交获相应分佣", cooperationMoney, AppNameUtils.APP_MONEY_NAME);
                        getView().payMoneyDialog(content);
                    } else {
                        commitCooperate(houseDetail);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } else {
            getView().canCoopereation();
        }

    }

    /**
     * 发起合作
     */
    @Override
    public void sendCooperetion() {
        commitCooperate(mHouseDetailModel);
    }


    /**
     * Commits cooperation for the house id and case type with a null third argument and "1" as the
     * last. On success it notifies the view, reloads the whole detail through loadHouseDetailData
     * (which re-reads the intent), and opens a chat with the broker when broker info exists.
     */
    private void commitCooperate(final HouseDetailModel houseDetail) {
        getView().showProgressBar();
        mCustomerRepository.commitCooperate(houseDetail.getHouseInfoModel().getHouseId(),
                houseDetail.getCaseType(), null, "1")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();
                        getView().cooperationSuccess(cooperateIdModel);
                        loadHouseDetailData();
                        if (houseDetail.getBrokerInfo() != null) {
                            mSessionHelper.startP2PSession(getActivity(), String.valueOf(houseDetail.getBrokerInfo().getArchiveId()));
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
     * Asks for the business relation with the listing broker. A show-photo flag of exactly 1
     * removes the blur, and any other value applies it. Errors are left to the default observer.
     */
    public void getBizRelation() {
        if (mHouseDetailModel.getBrokerInfo() != null) {
            mHouseRepository.getBizRelation(String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<AgentBaseInfoModel>() {
                        @Override
                        public void onSuccess(AgentBaseInfoModel agentBaseInfoModel) {
                            super.onSuccess(agentBaseInfoModel);
                            if (agentBaseInfoModel.getShowPhotoFlag() == 1) {
                                getView().removeBlur();
                            } else {
                                getView().setGsBlur();
                            }
                        }
                    });
        }
    }

    /**
     * EventBus delivers the refresh event on the main thread, so the view calls in the refresh are
     * made from the UI thread. It forwards to the boolean overload, which refetches only for
     * shared-sale houses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUnitedDetail(HouseCooperateDetailFreshUnitedEvent event) {
        refreshUnitedDetail(event.isRefreshUniteList());
    }

    /**
     * 发消息
     */
    public void onSendMessageClick() {
        if (mHouseDetailModel != null && mHouseDetailModel.getBrokerInfo() != null) {
            mSessionHelper.startP2PSession(getActivity(), String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId()));
        }
    }
}
