/*
 * Drives the customer exclusive entrust screen. On activity creation it reads a push log id from
 * the intent and loads the entrust info. It then either redirects to another screen, or shows the
 * info and asks the server which call methods are offered. Those call types are cached in fields
 * and later turned into a direct call, an IP call check, or a menu whose labels route back through
 * onSelectedItem. IP calling passes a cost limit and balance check before the price dialog, and
 * startIpCall applies a limit rule before placing the call. Cancelling posts an event and closes
 * the page.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CallTypeBody;
import com.solvidor.datang.model.body.CancelOrderBody;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.CustomerExclusEntrustInfoModel;
import com.solvidor.datang.model.entity.CustomerExclusiveEntrustModel;
import com.solvidor.datang.model.entity.IMIpCallLimitModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.IpPhoneCallModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.event.ImOrderEven;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.AESHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity scoped, so the fields below hold the state of one screen; nearly every request is
 * composed with the view's lifecycle provider through bindToLifecycle.
 */
@ActivityScope
public class CustomerExclusiveEntrustPresenter extends BasePresenter<CustomerExclusiveEntrustContract.View> implements CustomerExclusiveEntrustContract.Presenter {

    /**
     * Entrust id read from the push_log_id intent extra; it is 0 when the extra is absent, which
     * cancelOrder treats as no order.
     */
    private int mPushLogId;
    private EntrustRepository mEntrustRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Per-channel phone entries filled by initCallType from phone IDs "1" to "4"; a null field
     * means that ID has not appeared, which hides the matching menu entry.
     */
    private PhoneInfosModel yunXinInfo;
    private PhoneInfosModel ipCallInfo;
    private PhoneInfosModel callPhoneInfo;
    private PhoneInfosModel callPhone400Info;
    /**
     * Null until the first load succeeds with entrust info present; onClickSendMessAge checks for
     * that.
     */
    private CustomerExclusEntrustInfoModel mEntrustInfo;
    /**
     * Set only when the call type request succeeds; before that, or after a failure,
     * onClickVoicePhone shows a retry toast.
     */
    private CallTypeModel mCallTypeInfo;

    @Inject
    public CustomerExclusiveEntrustPresenter(EntrustRepository entrustRepository, CommonRepository commonRepository, MemberRepository memberRepository) {
        this.mEntrustRepository = entrustRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
    }

    /**
     * Runs on ON_CREATE of the observed lifecycle, so the intent is read before any click handler
     * uses mPushLogId.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        mPushLogId = getIntent().getIntExtra("push_log_id", 0);
        initializationEntrustInfo();
    }

    private void initializationEntrustInfo() {
        // The progress bar is shown at subscribe and dismissed on both success and error; a null
        // model or null entrust info leaves the screen with no content and no message.
        mEntrustRepository.getExclusiveEntrustInfo(mPushLogId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerExclusiveEntrustModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(CustomerExclusiveEntrustModel customerExclusiveEntrustModel) {
                        super.onSuccess(customerExclusiveEntrustModel);
                        getView().dismissProgressBar();
                        if (customerExclusiveEntrustModel != null && customerExclusiveEntrustModel.getEntrustInfo() != null) {
                            initializationDataAndLoadLayout(customerExclusiveEntrustModel);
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
     * 初始化参数并加载布局
     */
    private void initializationDataAndLoadLayout(CustomerExclusiveEntrustModel customerExclusiveEntrustModel) {
        // Three routes: entrusts not marked for help go to the detail screen; case types 1 and 2
        // go to the registered screen with that type; any other case type stays here, starts the
        // call type request and loads the fragment.
        mEntrustInfo = customerExclusiveEntrustModel.getEntrustInfo();
        if (!mEntrustInfo.isHelp()) {
            getView().navigateToEntrustDetail(mPushLogId);
        } else if (1 == mEntrustInfo.getCaseType() || 2 == mEntrustInfo.getCaseType()) {
            getView().navigateToRegistered(mEntrustInfo.getCaseType(), mPushLogId);
        } else {
            // Asynchronous: the view is filled and the fragment loaded without waiting, so
            // mCallTypeInfo can still be null when the user taps call.
            getCallType(mEntrustInfo);
            getView().setEntrustInfo(mEntrustInfo);
            getView().loadFragment(mEntrustInfo, mPushLogId);
        }
    }

    private void getCallType(CustomerExclusEntrustInfoModel mEntrustInfo) {
        CallTypeBody bodyCallType = new CallTypeBody();
        bodyCallType.setBizType("1");
        // Info source is "4" for case types 1 and 2 and "1" otherwise; the info type is the case
        // type as text, so case type 3 gives "3".
        if (1 == mEntrustInfo.getCaseType() || 2 == mEntrustInfo.getCaseType()) {
            bodyCallType.setInfoSource("4");
        } else {
            bodyCallType.setInfoSource("1");
        }
        bodyCallType.setInfoId(mPushLogId);
        bodyCallType.setInfoType(String.valueOf(mEntrustInfo.getCaseType()));
        bodyCallType.setCityId(mEntrustInfo.getCityId());
        bodyCallType.setYouyouUserId(mEntrustInfo.getYouyouUserId());
        mEntrustRepository.getCallType(bodyCallType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallTypeModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CallTypeModel callTypeModel) {
                        super.onSuccess(callTypeModel);
                        // On error nothing is assigned, so the previous value stays in place.
                        mCallTypeInfo = callTypeModel;
                    }
                });
    }

    /**
     * 拨打电话类型
     *
     * @param callTypeInfo
     * @param mEntrustInfo
     */
    private void callPhoneType(CallTypeModel callTypeInfo, CustomerExclusEntrustInfoModel mEntrustInfo) {
        // Null means the call type request has not returned yet or has failed.
        if (callTypeInfo == null) {
            getView().toast("请重试！");
            return;
        }
        // Runs before the size checks so the menu branch below sees the fields for this response.
        initCallType(callTypeInfo);
        // A null or empty list shows the server's tip message instead of any call option.
        if (callTypeInfo.getPhoneInfos() == null || callTypeInfo.getPhoneInfos().size() <= 0) {
            getView().toast(callTypeInfo.getTipMsg());
            return;
        }
        // Exactly one entry is acted on directly, without a menu. For example, a single entry with
        // ID "4" decodes its mobile number with AESHelper and opens the call screen with channel
        // "4"; ID "3" does the same with channel "2".
        if (callTypeInfo.getPhoneInfos().size() < 2) {
            PhoneInfosModel phoneInfo = callTypeInfo.getPhoneInfos().get(0);

            switch (phoneInfo.getPhoneId()) {
                case "1":
                    getView().navigateToAvchat(mEntrustInfo.getImId());
                    break;
                case "2":
                    // The hidden-number path needs the customer's mobile, so it stops with a toast
                    // when none is bound.
                    if (TextUtils.isEmpty(mEntrustInfo.getYouyouUserMobile())) {
                        getView().toast("该用户未绑定手机号码，不能拨打IP电话");
                        return;
                    }
                    // A null entry with false skips the usability check in onClickIpCallChoose,
                    // since this entry came back as the only option.
                    onClickIpCallChoose(null, false);
                    break;
                case "3":
                    getView().navigateToCallPhone(AESHelper.decode(phoneInfo.getMobilePhoneNo()), mEntrustInfo.getImId(),"2");
                    break;
                case "4":
                    getView().navigateToCallPhone(AESHelper.decode(phoneInfo.getMobilePhoneNo()), mEntrustInfo.getImId(),"4");
                    break;
            }
        } else {
            // Two or more entries build the menu from the cached fields. The hidden-number item
            // also needs the customer's mobile, so entries for IDs "1" and "2" with no mobile give
            // a one-item menu.
            ArrayList<IconMenuModel> callPhoneType = new ArrayList<>();
            if (yunXinInfo != null) {
                callPhoneType.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
            }
            if (ipCallInfo != null && !TextUtils.isEmpty(mEntrustInfo.getYouyouUserMobile())) {
                callPhoneType.add(new IconMenuModel(R.drawable.icon_ip_call, "隐号转接"));
            }
            if (callPhoneInfo != null) {
                callPhoneType.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
            }
            if (callPhone400Info != null) {
                callPhoneType.add(new IconMenuModel(R.drawable.icon_hidden_phone, "400转接"));
            }
            // These labels must match the cases in onSelectedItem, which dispatches by text.
            getView().showCallPhoneDialog(callPhoneType);
        }

    }

    /**
     * 类型 1：网络电话 2：隐号转接 3：普通拨打 4：400转接
     */
    private void initCallType(CallTypeModel callTypeInfo) {
        // Only IDs "1" to "4" are stored and other IDs are ignored; a later entry with the same ID
        // replaces an earlier one. No field is cleared here, so an ID missing from a later
        // response keeps its old entry.
        if (callTypeInfo == null || callTypeInfo.getPhoneInfos() == null)
            return;
        List<PhoneInfosModel> phoneInfos = callTypeInfo.getPhoneInfos();
        for (int i = 0; i < phoneInfos.size(); i++) {
            switch (phoneInfos.get(i).getPhoneId()) {
                case "1":
                    yunXinInfo = phoneInfos.get(i);
                    break;
                case "2":
                    ipCallInfo = phoneInfos.get(i);
                    break;
                case "3":
                    callPhoneInfo = phoneInfos.get(i);
                    break;
                case "4":
                    callPhone400Info = phoneInfos.get(i);
                    break;
            }
        }
    }

    @Override
    public void onClickSendMessAge() {
        // Does nothing until entrust info has loaded.
        if (null != mEntrustInfo) {
            getView().navigateToSession(mEntrustInfo.getImId());
        }
    }

    @Override
    public void onClickVoicePhone() {
        callPhoneType(mCallTypeInfo, mEntrustInfo);
    }

    @Override
    public void onClickHideCallChoose(PhoneInfosModel phoneInfosModel) {
        // Opens navigateToAvchat with the entrust's IM id only when the entry is present and
        // marked usable; otherwise it shows the entry's tip message.
        if (phoneInfosModel != null && phoneInfosModel.isUsable()) {
            getView().navigateToAvchat(mEntrustInfo.getImId());
        } else {
            getView().toast(phoneInfosModel.getTipMsg());
        }
    }

    @Override
    public void onClickIpCallChoose(PhoneInfosModel phoneInfosModel, boolean isJudge) {
        // With isJudge true, an unusable entry stops here with its tip message; with false the
        // check is skipped entirely.
        if (isJudge && (phoneInfosModel == null || !phoneInfosModel.isUsable())) {
            getView().toast(phoneInfosModel.getTipMsg());
            return;
        }
        // Two steps in order: the admin system parameters give the VOIP_PHONE_COST_LIMIT value,
        // then the account balance decides which dialog to show. A failed parameter fetch ends
        // silently with no further call.
        mCommonRepository.getAdminSysParams()
                .subscribe(sysParamInfoModelMap -> {
                    // Falls back to an empty string when the map or the key is missing.
                    String mVoipPhoneCostLimit = sysParamInfoModelMap == null || sysParamInfoModelMap.get("VOIP_PHONE_COST_LIMIT") == null ? "" : sysParamInfoModelMap.get("VOIP_PHONE_COST_LIMIT").getParamValue();
                    mMemberRepository.getUserAccountMoney()
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                                @Override
                                public void onSuccess(UserAccountModel userAccountModel) {
                                    super.onSuccess(userAccountModel);
                                    if (userAccountModel != null) {
                                        // The balance is converted through its string form. Below
                                        // 1, for example 0.5, the view shows the recharge guide
                                        // with 0.5 and the limit; 1 or more shows the price
                                        // dialog.
                                        double cashMoney = Double.parseDouble(String.valueOf(userAccountModel.getCashMoney()));
                                        if (cashMoney < 1) {
                                            getView().showGuidanceRecharge(cashMoney, mVoipPhoneCostLimit);
                                        } else {
                                            getView().showIpCallPriceDialog(mVoipPhoneCostLimit);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }, throwable -> {
                });
    }

    @Override
    public void onClickCallChoose(PhoneInfosModel phoneInfosModel) {
        if (phoneInfosModel != null && phoneInfosModel.isUsable()) {
            getView().navigateToCallPhone(AESHelper.decode(phoneInfosModel.getMobilePhoneNo()), mEntrustInfo.getImId(),"2");
        } else {
            getView().toast(phoneInfosModel.getTipMsg());
        }
    }

    @Override
    public void onClick400CallChoose(PhoneInfosModel phoneInfosModel) {
        if (phoneInfosModel != null && phoneInfosModel.isUsable()) {
            getView().navigateToCallPhone(AESHelper.decode(phoneInfosModel.getMobilePhoneNo()), mEntrustInfo.getImId(),"4");
        } else {
            getView().toast(phoneInfosModel.getTipMsg());
        }
    }

    @Override
    public void onSelectedItem(IconMenuModel selectItem) {
        switch (selectItem.getText()) {
            case "网络电话":
                onClickHideCallChoose(yunXinInfo);
                break;
            case "隐号转接":
                onClickIpCallChoose(ipCallInfo, true);
                break;
            case "普通拨打":
                onClickCallChoose(callPhoneInfo);
                break;
            case "400转接":
                onClick400CallChoose(callPhone400Info);
                break;
        }
    }

    @Override
    public void startIpCall() {
        // The limit rule comes first: a limit of "1" shows the position dialog with the limit info
        // and the logged-in user's mobile instead of calling.
        mEntrustRepository.getIpPhoneLimitRule()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IMIpCallLimitModel>() {
                    @Override
                    public void onSuccess(IMIpCallLimitModel imIpCallInfoModel) {
                        super.onSuccess(imIpCallInfoModel);
                        if ("1".equals(imIpCallInfoModel.getLimit())) {
                            mMemberRepository.getLoginArchive()
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(archiveModelMap -> {
                                        // Empty string when no archive is returned.
                                        String archiveMobile = archiveModelMap == null ? "" : archiveModelMap.getUserMobile();
                                        getView().showIpPositionDialog(imIpCallInfoModel.getLimitInfo(), archiveMobile);
                                    }, throwable -> {
                                    });
                        } else {
                            // Any other limit value requests the IP call for this push log id.
                            mEntrustRepository.getIpPhoneCall(mPushLogId)
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<IpPhoneCallModel>() {
                                        @Override
                                        public void onSuccess(IpPhoneCallModel ipPhoneCallModel) {
                                            super.onSuccess(ipPhoneCallModel);
                                            // Result "1" opens the IP call screen with the user's
                                            // mobile, "0" shows a failure toast, and any other
                                            // result does nothing.
                                            if ("1".equals(ipPhoneCallModel.getResult())) {
                                                mMemberRepository.getLoginArchive()
                                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                                        .subscribe(archiveModel -> {
                                                            String archiveMobile = archiveModel == null ? "" : archiveModel.getUserMobile();
                                                            getView().navigateToIpCall(archiveMobile);
                                                        }, throwable -> {
                                                        });
                                            } else if ("0".equals(ipPhoneCallModel.getResult())) {
                                                getView().toast("呼叫失败，请重试！");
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
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void queryBuyHfb() {
        // Loads the recharge options and hands their list straight to the view.
        mMemberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        getView().showGoodRoomBean(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void cancelOrder() {
        // Skipped when no push log id was passed in.
        if (mPushLogId != 0) {
            CancelOrderBody cancelOrderBody = new CancelOrderBody();
            cancelOrderBody.setPushLogId(mPushLogId);
            mEntrustRepository.cancledOrder(cancelOrderBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The event goes out on the default bus before the page closes, so
                            // ImOrderEven subscribers learn of the cancellation; the success toast
                            // follows finishPage.
                            EventBus.getDefault().post(new ImOrderEven());
                            getView().finishPage();
                            getView().toast("取消成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }
}
