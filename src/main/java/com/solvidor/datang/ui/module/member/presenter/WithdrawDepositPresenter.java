/*
 * Drives the withdrawal screen. On ON_CREATE it reads the withdrawal type and capital type from
 * the intent, loads the account record list with a record type chosen from the type, and shows the
 * matching withdrawable total. It also loads the WeChat binding for the initial view. Commission
 * withdrawal (type 2) additionally hides the views and fetches a server cash-out limit. Every
 * request is bound to the view's lifecycle provider, and type and capitalType stay in fields for
 * the later callbacks and applyWithdrawal.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WithdrawDepositPresenter extends BasePresenter<WithdrawDepositContract.View> implements WithdrawDepositContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Withdrawal kind from the intent: 1 cash, 2 commission, 3 distribution, 4 live. onSuccess
     * reads it again to pick which balance to show.
     */
    private int type;
    /**
     * Defaults to 1. It is sent with every applyWithdrawal and is set on the record request only
     * when type is 2 and its value is 2.
     */
    private int capitalType;

    @Inject
    public WithdrawDepositPresenter(MemberRepository memberRepository, CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Runs when the lifecycle reaches ON_CREATE. Both extras default to 1, so an intent without
     * them behaves as a cash withdrawal.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        type = getIntent().getIntExtra("intent_args_type", 1);
        capitalType = getIntent().getIntExtra("intent_args_capital_type", 1);
        PersonalAccountRequestBody personalAccountRequestBody = new PersonalAccountRequestBody();
        personalAccountRequestBody.setPageOffset(1);
        // Maps type to a record type string: 1 to "1", 2 to "4", 3 to "5", 4 to "8". Any other
        // type leaves the record type unset, and onSuccess then shows no total.
        if (1 == type) { //现金提现
            personalAccountRequestBody.setRecordType("1");
        } else if (2 == type) { //佣金提现
            personalAccountRequestBody.setRecordType("4");
            if (capitalType == 2){
                personalAccountRequestBody.setAccountType(capitalType);
            }
        } else if (3 == type) { //分销提现
            personalAccountRequestBody.setRecordType("5");
        }else if (4 == type){//直播
            personalAccountRequestBody.setRecordType("8");
        }
        mMemberRepository.getAmountRecordList(personalAccountRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalAccountModel>() {
                    @Override
                    public void onSuccess(PersonalAccountModel personalAccountModel) {
                        super.onSuccess(personalAccountModel);
                        // Each type reads a different balance object; for type 4, a missing live
                        // earning object shows "0". Only type 2 continues to imposeMoney, so the
                        // limit is fetched after the balance arrives.
                        if (1 == type) {
                            getView().showTotalCash(personalAccountModel.getCashMoneyVO().getWithdrawalsCashMoney());
                        } else if (2 == type) {
                            getView().showTotalCash(personalAccountModel.getShareMoneyVO().getShareMoney());
                            imposeMoney();
                        } else if (3 == type) {
                            getView().showTotalCash(personalAccountModel.getFenXiaoCashBackVO().getGetSaleMoney());
                        }else if (4 == type){//直播
                            getView().showTotalCash(personalAccountModel.getLiveEarningVO()==null?"0":personalAccountModel.getLiveEarningVO().getAvailableWithdrawExtract());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Starts at the same time as the record request without waiting for it. Mode 3 sends the
        // result to showBindUser.
        whetherBindWeChat(3);
    }

    /**
     * 获取限制提现的钱
     */
    private void imposeMoney() {
        // hideAllView runs before the request, whatever its outcome. limitDeposit is called only
        // when ACTIVITY_CASH_OUTLIMIT exists with a non-empty value, which is passed as the raw
        // string.
        getView().hideAllView();
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        //服务器获取提现限额（ACTIVITY_CASH_OUTLIMIT）
                        if (stringSysParamInfoModelMap.containsKey("ACTIVITY_CASH_OUTLIMIT")) {
                            SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("ACTIVITY_CASH_OUTLIMIT");
                            if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                                getView().limitDeposit(sysParamInfoModel.getParamValue());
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
     * 提现申请
     *
     * @param withdrawalCash     提现金额
     * @param withdrawalIcstatus 提现类型
     */
    @Override
    public void applyWithdrawal(double withdrawalCash, int withdrawalIcstatus) {
        // Sends the capitalType read in initArguments with the amount and status. Errors call
        // onError with true, unlike the balance and limit requests.
        mMemberRepository.applyGetMoney(withdrawalCash, withdrawalIcstatus, capitalType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApplyGetMoneyModel>() {
                    @Override
                    public void onSuccess(ApplyGetMoneyModel applyGetMoneyModel) {
                        super.onSuccess(applyGetMoneyModel);
                        getView().showWithdrawalSuccess(applyGetMoneyModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }


    /**
     * 是否绑定微信
     *
     * @param type 1.提现 2.绑定 3.初始化
     */
    @Override
    public void whetherBindWeChat(final int type) {
        // The progress bar is dismissed on both success and error. The type parameter shadows the
        // field and picks the callback: 1 calls showBindWeChatSuccess, 2 calls its overload with
        // true, 3 calls showBindUser, and other values show nothing.
        getView().showProgressBar();
        mMemberRepository.getBindWeChatInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BindWeChatModel>() {
                    @Override
                    public void onSuccess(BindWeChatModel bindWeChatModel) {
                        super.onSuccess(bindWeChatModel);
                        getView().dismissProgressBar();
                        switch (type) {
                            case 1:
                                getView().showBindWeChatSuccess(bindWeChatModel);
                                break;
                            case 2:
                                getView().showBindWeChatSuccess(true, bindWeChatModel);
                                break;
                            case 3:
                                getView().showBindUser(bindWeChatModel);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e, true);
                    }
                });
    }

    /**
     * 获取系统参数
     */
    @Override
    public void getSystemParams() {
        // Fetches the same system-params map as imposeMoney but reads APP_WITHDRAWALS_URL. A
        // missing entry or an empty value opens no web page.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        SysParamInfoModel sysParamInfoModel = stringSysParamInfoModelMap.get("APP_WITHDRAWALS_URL");
                        if (sysParamInfoModel == null) {
                            return;
                        }
                        String url = sysParamInfoModel.getParamValue();
                        if (!TextUtils.isEmpty(url)) {
                            getView().showWithdrawRuleWebActivity(url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
