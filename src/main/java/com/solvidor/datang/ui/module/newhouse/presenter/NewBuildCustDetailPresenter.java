/*
 * Drives a screen that shows one new-build customer report: it loads the customer record, turns it
 * into status text, tags, countdowns and action buttons, and routes taps to navigation or server
 * requests. getCustDetail fetches the record and caches it in trackListModel, and the view is
 * handed the result through onCustDetailLoaded. Nearly every click handler reads that cached
 * model, so they rely on at least one successful load first. getStatusBarData rebuilds the shared
 * button list and may start a one-minute countdown held in a field. That countdown reloads the
 * record when it runs out and is disposed on destroy. On creation, elite companies may also get a
 * renewal or store-authentication prompt.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.NewBuildCustTagEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.NewBuildCustEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildButtonEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustDetailBtnModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTagModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewBuildCustDetailPresenter extends BasePresenter<NewBuildCustDetailContract.View> implements NewBuildCustDetailContract.Presenter {

    /**
     * Repository for customer detail, reporting, visit-time and authentication requests.
     */
    private NewHouseRepository mRepository;
    /**
     * Last record loaded by getCustDetail. It stays null until the first successful load, and the
     * click handlers dereference it.
     */
    private NewBuildCustTrackListModel trackListModel;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Handle of the running countdown started in getStatusBarData. It is disposed before a new one
     * starts, when it reaches zero, when the waiting-for-confirmation text takes over, and in
     * onDestory.
     */
    private Disposable disposable;
    /**
     * Tick interval for the countdowns: 60,000 ms, so the remaining time refreshes once a minute.
     */
    private final int TIME_RERESH = 1000 * 60;
    /**
     * Action buttons for the current status. It is cleared and refilled by getStatusBarData and
     * isCanShowLookbook, then handed to the view in one flushBtnData call.
     */
    private List<NewBuildCustDetailBtnModel> mCustDetailBtnModels = new ArrayList<>();
    /**
     * Customer id. It comes from the intent on first load and is then compared against status
     * events and returned as the intent result.
     */
    private String custId;

    /**
     * Opens a chat with the customer's own IM id, not the consultant's. It needs trackListModel to
     * be loaded.
     */
    public void onChatWithUUClick() {
        getView().startP2P(trackListModel.getImId());
    }

    @Inject
    public NewBuildCustDetailPresenter(NewHouseRepository repository, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        this.mRepository = repository;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Runs once when the owning lifecycle is created, so the elite-only prompt check happens
     * before any detail request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        checkCanClick();
    }

    /**
     * The id is read from the intent only while the field is empty, so later refreshes reuse the
     * same id. A null result leaves the cache and the view untouched. An error only hides the
     * progress bar and keeps any previously cached model.
     */
    @Override
    public void getCustDetail() {
        if (TextUtils.isEmpty(custId))
            custId = getIntent().getStringExtra("INTENT_PARAMS_CUST_ID");
        mRepository
                .getCustDetail(custId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildCustTrackListModel>() {
                    @Override
                    public void onSuccess(NewBuildCustTrackListModel newBuildCustTrackListModel) {
                        super.onSuccess(newBuildCustTrackListModel);
                        if (newBuildCustTrackListModel != null) {
                            trackListModel = newBuildCustTrackListModel;
                            getView().onCustDetailLoaded(newBuildCustTrackListModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e, boolean handled) {
                        super.onError(e, handled);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Uses the id from the loaded record rather than the intent id.
     */
    @Override
    public void onCreateTrackClick() {
        //创建跟进轨迹
        getView().navigateCreateNewBuildActivity(trackListModel.getCustId());
    }

    /**
     * An empty consultant IM id shows a toast instead of opening chat. This keeps startP2P from
     * being called with no target.
     */
    @Override
    public void onStartP2PClick() {
        if (TextUtils.isEmpty(trackListModel.getConsultantImId())) {
            getView().toast("该置业顾问尚未开通在线聊天功能！");
        } else {
            //开始聊天
            getView().startP2P(trackListModel.getConsultantImId());
        }
    }

    @Override
    public void onShowReportedCustomerActivityClick() {
        getView().navigateReportedCustomerActivity(trackListModel);
    }

    /**
     * Copies the intention fields of the cached record into a request body, so the next screen
     * starts pre-filled. The two layout values are passed through String.valueOf because the body
     * takes strings.
     */
    @Override
    public void onShowIntentionPurchaseHouseActivityClick() {
        PrepareCustomerBody body = new PrepareCustomerBody();
        body.setIntentionRegion(trackListModel.getIntentionRegion());
        body.setIntentionAreaMax(trackListModel.getIntentionAreaMax());
        body.setIntentionAreaMin(trackListModel.getIntentionAreaMin());
        body.setPurchaseBudgetMax(trackListModel.getPurchaseBudgetMax());
        body.setPurchaseBudgetMin(trackListModel.getPurchaseBudgetMin());
        body.setIntentionLayoutMax(String.valueOf(trackListModel.getIntentionLayoutMax()));
        body.setIntentionLayoutMin(String.valueOf(trackListModel.getIntentionLayoutMin()));
        body.setPurchaseMotivation(trackListModel.getPurchaseMotivation());
        body.setCustId(trackListModel.getCustId());
        getView().navigateIntentionPurchaseHouseActivity(body);
    }

    /**
     * Reloads only when the event is for this same customer. Events for other customers, or
     * arriving before the id is known, are ignored.
     */
    @Override
    public void onStatusChange(NewBuildCustEvent event) {
        if (!TextUtils.isEmpty(custId) && custId.equals(event.getCustId()))
            getCustDetail();
    }

    /**
     * Shown only to elite companies. Department data and system parameters are fetched together,
     * and a prompt is shown only when the seller contact exists, NEW_BUILD_REPORT_LIMIT is present
     * and not "1", and NEW_BUILD_REPORT_VERTYPE is present.
     */
    @SuppressLint("StringFormatMatches")
    private void checkCanClick() {
        //只有精英版，才展示
        if (mCompanyParameterUtils.isElite()) {
            // One-element array used as a mutable holder. The zip lambda cannot assign a local
            // variable, so it stores the department model here while passing the parameter map
            // downstream.
            AdminCompDeptModel[] deptModel = new AdminCompDeptModel[1];
            // zip emits only after both requests succeed. If either fails, neither value reaches
            // onSuccess and no dialog appears.
            Single.zip(mCommonRepository.getAdminCompDept(),
                    mCommonRepository.getAdminSysParams(),
                    (adminCompDeptModel, stringSysParamInfoModelMap) -> {
                        deptModel[0] = adminCompDeptModel;
                        return stringSysParamInfoModelMap;
                    }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            if (deptModel[0] != null && deptModel[0].getSeller() != null) {

                                // The first pair value fills the contact label in the message. The
                                // second is shown as the number and also passed to the dialog.
                                Pair<String, String> pair = tellPhone(deptModel[0].getSeller());

                                SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("NEW_BUILD_REPORT_LIMIT");
                                if (sysParamInfoModel != null) {
                                    // Any value other than "1", including an empty one, lets the
                                    // flow go on to choose a dialog.
                                    if (!"1".equals(sysParamInfoModel.getParamValue())) {

                                        SysParamInfoModel paramInfoModel = stringSysParamInfoModelMap.get("NEW_BUILD_REPORT_VERTYPE");

                                        if (paramInfoModel != null) {
                                            //paramValue 1：门店认证
                                            if ("1".equals(paramInfoModel.getParamValue())) {
                                                getView().showStoreAuthenticationDialog(String.format("联系%s：%s", pair.first, pair.second), pair.second);
                                            } else {
                                                getView().showRenewDialog(String.format(getApplicationContext().getResources().getString(R.string.str_renew_tip), pair.first, pair.second), pair.second);
                                            }
                                        }

                                    }
                                }


                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


        }
    }


    /**
     * Delegates to PhoneUtils with the two role labels. Its result feeds the dialog text in
     * checkCanClick.
     */
    public Pair<String, String> tellPhone(AdminSellerModel adminSellerModel) {
        return new PhoneUtils().getCustomerOrNightPhone(adminSellerModel, "客服", "产品顾问");
    }

    @Override
    public void onConfirmPhoneClick() {
        getView().navigateComfirmVisitCodeActivity(trackListModel.getCustId());
    }

    /**
     * Shows a progress bar first. Only on success does it close the store dialog and toast, so a
     * failure leaves the dialog open for another try.
     */
    @Override
    public void submitStoreAuthenticationDialog(StoreAuthenticationBody storeAuthenticationBody) {
        getView().showProgressBar("提交中...");
        mRepository.insertNetApplyUser(storeAuthenticationBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().dismissStoreDialog();
                        getView().toast(getApplicationContext().getResources().getString(R.string.str_store_sumbit_scu));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Marks a description complete, then reloads the customer so the screen reflects the new
     * state. The progress bar appears when the subscription starts.
     */
    @Override
    public void completeDescription(String describeId) {
        mRepository
                .completeDescription(describeId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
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
                        getCustDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The result is not used. Success and failure go only to the base observer, and no view state
     * changes.
     */
    @Override
    public void updateCustVisitTime(int custId, String visitingTime, String visitingTimeStart, String visitingTimeEnd) {
        mRepository.updateCustVisitTime(custId, visitingTime, visitingTimeStart, visitingTimeEnd)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e, boolean handled) {
                        super.onError(e, handled);
                    }
                });
    }

    /**
     * Builds intention tags in a fixed order: the price, then one tag per comma-separated layout,
     * then the pay way. Empty fields and empty segments are skipped, so a layout of "A,,B" yields
     * two layout tags, not three.
     */
    @Override
    public void contactStr(NewBuildCustTrackListModel newBuildCustTrackListModel) {
        List<NewBuildCustTagModel> tagEnums = new ArrayList<>();

        if (!TextUtils.isEmpty(newBuildCustTrackListModel.getPrice())) {
            NewBuildCustTagModel tag = new NewBuildCustTagModel(NewBuildCustTagEnum.PRICE_TAG.getBackground()
                    , NewBuildCustTagEnum.PRICE_TAG.getTextColor(), newBuildCustTrackListModel.getPrice());
            tagEnums.add(tag);
        }

        String str = newBuildCustTrackListModel.getLayout();

        if (!TextUtils.isEmpty(str)) {
            String strArr[] = str.split(",");
            for (String s : strArr) {
                if (!TextUtils.isEmpty(s)) {
                    NewBuildCustTagModel tag = new NewBuildCustTagModel(NewBuildCustTagEnum.LAYOUT_TAG.getBackground()
                            , NewBuildCustTagEnum.LAYOUT_TAG.getTextColor(), s);
                    tagEnums.add(tag);
                }
            }
        }

        if (!TextUtils.isEmpty(newBuildCustTrackListModel.getPayWayCn())) {
            NewBuildCustTagModel tag = new NewBuildCustTagModel(NewBuildCustTagEnum.PAYWAY_TAG.getBackground()
                    , NewBuildCustTagEnum.PAYWAY_TAG.getTextColor(), newBuildCustTrackListModel.getPayWayCn());
            tagEnums.add(tag);
        }

        getView().setIntentionText(tagEnums);
    }

    /**
     * A null status returns before touching the view, so the previous status display stays.
     * Otherwise every status-dependent view is reset, any running countdown is stopped and the
     * button list is rebuilt, so nothing carries over from the last status.
     */
    @Override
    public void getStatusBarData(NewBuildCustTrackListModel newBuildCustTrackListModel) {

        if (newBuildCustTrackListModel.getCustStatus() == null) {
            return;
        }

        mCustDetailBtnModels.clear();

        getView().setStatusStr("");
        getView().setCustStatus(0);
        getView().setStatusImageGone();
        getView().setLookbookVisibility(View.GONE);
        getView().setConfirmPhoneVisibility(View.GONE);
        getView().showDealInfo(newBuildCustTrackListModel, View.GONE);

        // Stops the countdown of the previous load. Without this, a reload would leave two timers
        // writing the status text.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The value passed to setCustStatus is a step index, not the raw status. For example 2→1,
        // 3→2, 4→3, 5→4, 7→4, 6 paid→5 and 6 unpaid→4, while the reset leaves it at 0 for statuses
        // 1, 0, -1, -2, -3, 8 and any unknown value.
        switch (newBuildCustTrackListModel.getCustStatus()) {
            case 1:
                getView().setStatusStr(getApplicationContext().getResources().getText(R.string.cust_report_prepared_str).toString());
                break;
            case 0:
                //报备失败
                getView().setStatusImageResource(R.drawable.ic_cust_failed);
                break;
            case 2:
                //设置确认带看二维码按钮
                if ("2".equals(newBuildCustTrackListModel.getCompleteMobileConfig())) {
                    if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConfirmationQrCodeTime()) && "0".equals(newBuildCustTrackListModel.getCompleteCustMobile())) {
                        getView().setConfirmPhoneVisibility(View.VISIBLE);
                    }
                }
                getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 1);
                // No confirmation time yet means the visit QR code has not been confirmed, so the
                // QR button is offered.
                if (TextUtils.isEmpty(newBuildCustTrackListModel.getConfirmationQrCodeTime())) {
                    NewBuildCustDetailBtnModel newBuildCustDetailBtnModel = new NewBuildCustDetailBtnModel(NewBuildButtonEnum.sure_customer_qrcode_str, true);
                    mCustDetailBtnModels.add(newBuildCustDetailBtnModel);
                }
                //客户保护显示
                if (newBuildCustTrackListModel.getVisitRemainingTime() > 0) {
                    getView().setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_protection));
                    // Counts down the remaining visit time, refreshing the text each minute. When
                    // the count reaches zero, the timer is disposed and the record reloaded, which
                    // usually brings a new status.
                    disposable = RxTimerUtil.countDowntimer(newBuildCustTrackListModel.getVisitRemainingTime(), TIME_RERESH, (number) -> {
                        if (number > 0) {
                            SpannableString spannableString = convertSpannableString("可带看剩余时间：", number);
                            getView().setStatusStr(spannableString);
                        } else {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            getCustDetail();
                        }
                    });
                }

                //设置用户在预约看房时是否填写手机号码（完善用户号码、确认带看）
                if ("0".equals(newBuildCustTrackListModel.getCompleteCustMobile()) && !TextUtils.isEmpty(newBuildCustTrackListModel.getConfirmationQrCodeTime())
                        && "1".equals(newBuildCustTrackListModel.getCompleteMobileConfig())) {
                    getView().setConfirmPhoneVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConfirmationQrCodeTime())) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    getView().setStatusStr("请等待确认带看");

                }

                //设置联系方式是否可见
                if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConsultantImId())) {
                    getView().setLinearBottomVisble(View.VISIBLE);
                }

                //看楼盘卡片是否可以展示
                isCanShowLookbook(newBuildCustTrackListModel);

                break;
            case 3:
                // In this status the confirm-phone entry depends only on the mobile being
                // incomplete, regardless of config or QR time.
                if ("0".equals(newBuildCustTrackListModel.getCompleteCustMobile())) {
                    getView().setConfirmPhoneVisibility(View.VISIBLE);
                }
                getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 1);
                //可成交剩余时间显示
                if (newBuildCustTrackListModel.getDealRemainingTime() > 0) {
                    getView().setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icon_protection));
                    // Same countdown pattern as status 2, but driven by the remaining deal time. A
                    // reload happens when it reaches zero.
                    disposable = RxTimerUtil.countDowntimer(newBuildCustTrackListModel.getDealRemainingTime(), TIME_RERESH, (number) -> {
                        if (number > 0) {
                            SpannableString spannableString = convertSpannableString("可成交剩余时间：", number);
                            getView().setStatusStr(spannableString);
                        } else {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            getCustDetail();
                        }
                    });
                }
                //设置联系方式是否可见
                if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConsultantImId())) {
                    getView().setLinearBottomVisble(View.VISIBLE);
                }
                isCanShowLookbook(newBuildCustTrackListModel);
                break;
            case 4:
                getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 1);
                getView().setStatusStr("客户已认购，请等待签约");
                isCanShowLookbook(newBuildCustTrackListModel);
                getView().showDealInfo(newBuildCustTrackListModel, View.VISIBLE);
                if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConsultantImId())) {
                    getView().setLinearBottomVisble(View.VISIBLE);
                }
                break;
            case 5:
                getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 1);
                getView().setStatusStr("客户已成交，请等待结佣");
                isCanShowLookbook(newBuildCustTrackListModel);
                getView().showDealInfo(newBuildCustTrackListModel, View.VISIBLE);
                //设置联系方式是否可见
                if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConsultantImId())) {
                    getView().setLinearBottomVisble(View.VISIBLE);
                }
                break;
            case 7:
                // Status 7 maps to step 4, the same step as status 5, and it shows the same
                // waiting-for-commission text.
                getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 3);
                getView().setStatusStr("客户已成交，请等待结佣");
                isCanShowLookbook(newBuildCustTrackListModel);
                //设置联系方式是否可见
                if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConsultantImId())) {
                    getView().setLinearBottomVisble(View.VISIBLE);
                }
                break;
            case 6:
                isCanShowLookbook(newBuildCustTrackListModel);
                getView().showDealInfo(newBuildCustTrackListModel, View.VISIBLE);
                // A paid status of 1 means commission is settled: step 5 with the finished icon.
                // Any other value stays at step 4 with the waiting text.
                if (newBuildCustTrackListModel.getPaidStatus() == 1) {
                    getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 1);
                    getView().setStatusImageResource(R.drawable.icon_has_end_commission);
                    getView().setStatusStr("恭喜创佣，再接再励");
                } else {
                    getView().setCustStatus(newBuildCustTrackListModel.getCustStatus() - 2);
                    getView().setStatusStr("客户已成交，请等待结佣");
                }
                //设置联系方式是否可见
                if (!TextUtils.isEmpty(newBuildCustTrackListModel.getConsultantImId())) {
                    getView().setLinearBottomVisble(View.VISIBLE);
                }
                break;
            case -2:
                //已过期显示
                getView().setStatusImageResource(R.drawable.ic_report_prepared_outdate);
                break;
            case -1:
                //重新报备
                NewBuildCustDetailBtnModel newBuildCustDetailBtnModel = new NewBuildCustDetailBtnModel(NewBuildButtonEnum.afresh_report_protection, true);
                mCustDetailBtnModels.add(newBuildCustDetailBtnModel);
                getView().setStatusImageResource(R.drawable.ic_cancle_sure_buy);
                break;
            case -3:
                getView().setStatusImageResource(R.drawable.ic_take_look_outdate);
                break;
            case 8:
                //预备客户
                NewBuildCustDetailBtnModel waitBtnModel = new NewBuildCustDetailBtnModel(NewBuildButtonEnum.wait_to_report, true);
                mCustDetailBtnModels.add(waitBtnModel);
                getView().setStatusStr("客户已预约看房，请尽快联系并报备");
                break;
            // Unknown statuses show no status extras, and an empty button list is still flushed
            // below.
            default:
                getView().setCustStatus(0);
        }

        //刷新按钮数据
        getView().flushBtnData(mCustDetailBtnModels);

    }

    /**
     * 是否可以展示看楼盘卡片的规则
     *
     * @param newBuildCustTrackListModel
     */
    private void isCanShowLookbook(NewBuildCustTrackListModel newBuildCustTrackListModel) {

        // Status 1 hides the card and adds the upload button instead. Every other status shows the
        // card.
        if (newBuildCustTrackListModel.getCustStatus() != 1) {
            getView().setLookbookVisibility(View.VISIBLE);
        } else {
            getView().setLookbookVisibility(View.GONE);
            NewBuildCustDetailBtnModel newBuildCustDetailBtnModel = new NewBuildCustDetailBtnModel(NewBuildButtonEnum.upload_sure_look_book, true);
            mCustDetailBtnModels.add(newBuildCustDetailBtnModel);
        }
    }

    /**
     * Maps each button to its action by enum equality. An enum not listed here does nothing.
     */
    @Override
    public void doButtonClick(NewBuildButtonEnum newBuildButtonEnum) {
        if (newBuildButtonEnum.equals(NewBuildButtonEnum.sure_customer_qrcode_str)) {
            getView().navigateQRCodeActivity(trackListModel.getComfirmVisitQRCode(), trackListModel.getCustId(),
                    "1".equals(trackListModel.getWaitingForPayCarFee()));
        } else if (newBuildButtonEnum.equals(NewBuildButtonEnum.upload_sure_look_book)) {
            // Deletion is hidden only when the commission is paid (paid status 1) and the status
            // is 6. For example, status 6 unpaid still allows deleting.
            boolean isHideDelete = false;
            if (trackListModel.getPaidStatus() == 1 &&
                    trackListModel.getCustStatus() == 6) {//判断是否隐藏删除
                isHideDelete = true;
            }
            getView().navigateUploadLookBookActivity(trackListModel.getCustId(), trackListModel.getConfirmationPhotoUrl(),
                    trackListModel.getCustStatus(), isHideDelete, trackListModel.getCityId());
        } else if (newBuildButtonEnum.equals(NewBuildButtonEnum.afresh_report_protection)) {
            //重新报备保护权
            afreshReportPortection();
        } else if (newBuildButtonEnum.equals(NewBuildButtonEnum.wait_to_report)) {
            //预备客户直接报备
            preparationCustomer();
        }
    }

    /**
     * Reports a prepared customer. On success it sets the intent result to the stored id, so the
     * caller knows this customer changed, then reloads to pick up the new status and buttons.
     */
    private void preparationCustomer() {
        getView().showProgressBar("报备中...");
        mRepository.preparationCustomer(trackListModel.getCustId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("报备成功，请等待置业顾问审核！");
                        getView().setIntentResult(custId);
                        getCustDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Re-reports an expired customer. Success returns the id as the intent result and reloads the
     * detail. Only the error path dismisses the progress bar here.
     */
    private void afreshReportPortection() {
        getView().showProgressBar("重新报备中...");
        mRepository
                .rePrepareCustomer(trackListModel.getCustId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().setIntentResult(custId);
                        getCustDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Same deletion rule as the upload button in doButtonClick, so both entry points open the
     * upload screen identically.
     */
    @Override
    public void showUploadSureBookActivity() {
        boolean isHideDelete = false;
        if (trackListModel.getPaidStatus() == 1 &&
                trackListModel.getCustStatus() == 6) {//判断是否隐藏删除
            isHideDelete = true;
        }
        getView().navigateUploadLookBookActivity(trackListModel.getCustId(), trackListModel.getConfirmationPhotoUrl(),
                trackListModel.getCustStatus(), isHideDelete, trackListModel.getCityId());
    }

    /**
     * Dials only when the number has at least 11 characters and contains no "*". A number with "*"
     * or a shorter one does nothing.
     */
    @Override
    public void callPhone(boolean isVirtual) {
        if (!TextUtils.isEmpty(trackListModel.getCustMobile()) && trackListModel.getCustMobile().length() >= 0x0b && !trackListModel.getCustMobile().contains("*"))
            getView().callPhone(trackListModel.getCustMobile(), trackListModel.getConsultantImId(), isVirtual);
    }

    /**
     * Only the countdown needs manual disposal. The requests are bound to the view lifecycle
     * through the lifecycle provider.
     */
    @Override
    public void onDestory() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Updates the cached record so the next upload navigation passes the new photo URL without a
     * reload.
     */
    @Override
    public void setPhotoUrl(String photoUrl) {
        trackListModel.setConfirmationPhotoUrl(photoUrl);
    }

    /**
     * Treats countTime as milliseconds and splits it into days, hours and minutes, dropping
     * seconds. For example, 90,061,000 ms gives 1 day, remainder 3,661,000 gives 1 hour, remainder
     * 61,000 gives 1 minute, so the text becomes the prefix plus "1天1小时1分".
     */
    private SpannableString convertSpannableString(String firstStr, long countTime) {

        long DAY = 24 * 60 * 60 * 1000;
        long HOUR = 60 * 60 * 1000;
        long MINUTE = 60 * 1000;

        long day = countTime / DAY;
        long hour = (countTime - day * DAY) / HOUR;
        long minute = (countTime - day * DAY - hour * HOUR) / MINUTE;

        StringBuilder timeStr = new StringBuilder(firstStr);

        if (day >= 0) {
            timeStr.append(String.valueOf(day) + "天");
        }

        if (hour >= 0) {
            timeStr.append(String.valueOf(hour) + "小时");
        }

        if (minute >= 0) {
            timeStr.append(String.valueOf(minute) + "分");
        }

        SpannableString spannableString = new SpannableString(timeStr);

        // Each number is colored by locating its unit character and stepping back by the number's
        // digit count. For "1天", the span covers just the "1".
        if (day >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.pr_consulting_normal)),
                    timeStr.indexOf("天") - String.valueOf(day).length(),
                    timeStr.indexOf("天"),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (hour >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.pr_consulting_normal)),
                    timeStr.indexOf("小时") - String.valueOf(hour).length(),
                    timeStr.indexOf("小时"),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (minute >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(R.color.pr_consulting_normal)),
                    timeStr.indexOf("分") - String.valueOf(minute).length(),
                    timeStr.indexOf("分"),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        //设置剩余时间字体大小  size:sp
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), firstStr.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


}
