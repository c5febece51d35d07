/*
 * Runs a payment screen: the user picks how to pay a fixed amount, then the order is placed. On
 * create it reads the amount, the order kind and some options from the launching intent. It then
 * fetches the user's account balances, builds the list of payment choices with one default pick
 * and hands that list to the view. fundPayment sends one order request for the chosen method, with
 * the endpoint picked by balanceWay. After payment, refreshVip either reloads member data or
 * closes the screen. The intent fields must be set before the balances arrive, because the choice
 * list compares each balance with totalFree.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.PaymentTypeModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.RxTimerUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AccountRechargePresenter extends BasePresenter<AccountRechargeConract.View> implements AccountRechargeConract.Presenter {

    private MobilePayRepository mMobilePayRepository;

    private double totalFree; //账户充值金额
    private double balance;//账户余额
    private double promoteCashBackBalance;//推广返现账户余额
    private double promoteCompanyCashBackBalance;//公司推广返现账户余额
    private int balanceWay;//充值方式
    /**
     * Set while an order request is pending; fundPayment does nothing until a callback clears it,
     * so repeated taps do not stack requests.
     */
    private boolean isApply = false;
    private String businessType;//业务类型
    private String feeType;//增值服务代办费种类
    /**
     * Coin kind passed to getCoinPayOrder; it is 1 when the intent lacks it.
     */
    private int cointype;

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private PrefManager mPrefManager;
    /**
     * Delay handed to RxTimerUtil.timer in refreshVip before member data is reloaded.
     */
    private final int REFRESH_LATER = 3000;

    /**
     * When true, the promotion cash-back entry heads the choice list; it is written only from the
     * intent.
     */
    private boolean showPromote = false;
    /**
     * One list instance serves the whole screen: initializeDataSource clears and refills it, and
     * the same object goes to the view each time.
     */
    private List<PaymentTypeModel> paymentTypeModels = new ArrayList<>();

    @Inject
    public AccountRechargePresenter(MobilePayRepository mobilePayRepository,
                             MemberRepository memberRepository,
                             CommonRepository commonRepository,
                             CompanyParameterUtils companyParameterUtils,
                             PrefManager prefManager) {
        mMobilePayRepository = mobilePayRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mPrefManager = prefManager;
    }

    /**
     * Runs on ON_CREATE. Missing extras fall back as follows: the amount and balanceWay become 0
     * (balanceWay 0 is the coin order path), showPromote becomes false and cointype becomes 1,
     * while the two strings stay null. The balance fetch comes last because its callback reads
     * these fields.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        totalFree = getIntent().getDoubleExtra("paymethod_args", 0);
        balanceWay = getIntent().getIntExtra("intent_balance_way", 0);
        showPromote = getIntent().getBooleanExtra("intent_show_promote", false);
        businessType = getIntent().getStringExtra("intent_businesstype");
        feeType = getIntent().getStringExtra("intent_fee_type");
        cointype = getIntent().getIntExtra("intent_coinType", 1);
        getCashReserve();
    }

    @Override
    public void fundPayment(String payMethod) {
        // The call is ignored while an order is pending; isApply is raised only after a case has
        // subscribed.
        if (!isApply) {
            // balanceWay selects the order endpoint; every case binds its request to the view
            // lifecycle and clears isApply in both callbacks.
            switch (balanceWay) {
                case 0:
                    //购买经纪币
                    mMobilePayRepository.getCoinPayOrder(payMethod, totalFree, businessType, cointype)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                                @Override
                                public void onSuccess(PayOrderResult payOrderResult) {
                                    super.onSuccess(payOrderResult);
                                    isApply = false;
                                    getView().paySuccess(payMethod, payOrderResult);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    isApply = false;
                                }
                            });
                    break;
                case 1:
                    //委托代办费
                    mMobilePayRepository.getEntrustPayOrder(payMethod, totalFree, feeType)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                                @Override
                                public void onSuccess(PayOrderResult payOrderResult) {
                                    super.onSuccess(payOrderResult);
                                    isApply = false;
                                    getView().paySuccess(payMethod, payOrderResult);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    isApply = false;
                                }
                            });
                    break;
                case 2:
                    //购买真房源卡支付保证金
                    mMobilePayRepository.getTrueHouseDeposit(payMethod, totalFree)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                                @Override
                                public void onSuccess(PayOrderResult payOrderResult) {
                                    super.onSuccess(payOrderResult);
                                    isApply = false;
                                    getView().paySuccess(payMethod, payOrderResult);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    isApply = false;
                                }
                            });
                    break;
                // Any other balanceWay, including 3, places no order and leaves isApply unchanged.
                default:
                    return;
            }
            isApply = true;
        }
    }

    @Override
    public void refreshVip() {

        // && binds tighter than ||, so this reads as ((marketing or property) and balanceWay 0 and
        // totalFree exactly equal to getMarketingMoney()) or balanceWay 3. For example, balanceWay
        // 3 always refreshes, while balanceWay 0 for a company that is neither marketing nor
        // property finishes the screen.
        if ((mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty()) &&
                balanceWay == 0 && totalFree == mCompanyParameterUtils.getMarketingMoney()
                || 3 == balanceWay) {
            getView().showProgressBar("刷新充值结果中...");

            // When the timer fires, both reloads run through Single.zip. The Completable from
            // initializeAdminComDept is turned into a Single of a placeholder object so it can be
            // zipped, and that placeholder is the combined value.
            RxTimerUtil.timer(REFRESH_LATER, number ->
                    Single.zip(mMemberRepository.updateArchivInfo(),
                    mCommonRepository.initializeAdminComDept().toSingleDefault(new Object()),
                    (result, o) -> o).subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // On success, control passes to judgeVip with both repositories; this
                            // callback itself neither dismisses the progress bar nor finishes the
                            // screen.
                            mCompanyParameterUtils.judgeVip(mMemberRepository, mCommonRepository);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    }));
            // Returning skips finishActivity, so the screen stays open while the delayed refresh
            // runs.
            return;
        }
        getView().finishActivity();
    }

    /**
     * Rebuilds the choice list from the balances and totalFree, with exactly one entry selected.
     * The order is the promotion entry if shown, then balanceModel, alipayModel and weChatMode.
     * Example with showPromote true and totalFree 100: promotion 120 and cash 50 selects promotion
     * and disables cash; promotion 80 and cash 150 selects cash; both below 100 selects
     * alipayModel and disables cash.
     */
    @SuppressLint("WrongConstant")
    private void initializeDataSource() {
        // Cleared first so repeated balance loads do not stack duplicate entries.
        paymentTypeModels.clear();
        if (showPromote) {
            PaymentTypeModel promoteCashBack = new PaymentTypeModel();
            promoteCashBack.setPayTitle("推广返现");
            promoteCashBack.setBalance(promoteCashBackBalance);
            promoteCashBack.setPicId(R.drawable.icon_promote_cash_back);
            promoteCashBack.setPayMethod("3");
            paymentTypeModels.add(promoteCashBack);
            // A promotion balance equal to the amount counts as enough.
            if (promoteCashBackBalance >= totalFree) {
                promoteCashBack.setSelect(true);
            } else {
                promoteCashBack.setCanSelect(false);
            }
        }
        PaymentTypeModel balanceModel = new PaymentTypeModel();
        balanceModel.setPayTitle("现金支付");
        balanceModel.setBalance(balance);
        balanceModel.setPicId(R.drawable.icon_balance_paid);
        balanceModel.setPayMethod("0");

        PaymentTypeModel alipayModel = new PaymentTypeModel();
        alipayModel.setPayTitle("支付宝支付");
        alipayModel.setPicId(R.drawable.icon_zhifubao_pay);
        alipayModel.setPayMethod("2");

        PaymentTypeModel weChatMode = new PaymentTypeModel();
        weChatMode.setPayTitle("微信支付");
        weChatMode.setPicId(R.drawable.icon_wei_xin_pay);
        weChatMode.setPayMethod("1");

        if (showPromote) {
            if (promoteCashBackBalance < totalFree && balance < totalFree) {//两个余额都不足
                alipayModel.setSelect(true);
                balanceModel.setCanSelect(false);
            } else if (promoteCashBackBalance < totalFree && balance >= totalFree) {//推广返现不够余额足够
                balanceModel.setSelect(true);
            } else if (balance < totalFree) {
                balanceModel.setCanSelect(false);
            }
        } else {
            if (balance >= totalFree) { //可以选中
                balanceModel.setSelect(true);
            } else { //禁用点击效果
                balanceModel.setCanSelect(false);
                alipayModel.setSelect(true);
            }
        }

        paymentTypeModels.add(balanceModel);
        paymentTypeModels.add(alipayModel);
        paymentTypeModels.add(weChatMode);
    }

    /**
     * Converts the cash and share amounts to double through their string form, then rebuilds the
     * list and shows it. totalFree is passed as text, so 100 appears as "100.0". onError adds
     * nothing to the default handling, so on failure the view receives no list.
     */
    private void getCashReserve() {
        mMemberRepository.getUserAccountMoney()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModel) {
                        super.onSuccess(userAccountModel);
                        balance = Double.valueOf(String.valueOf(userAccountModel.getCashMoney()));
                        promoteCashBackBalance = Double.valueOf(String.valueOf(userAccountModel.getShareMoney()));
                        initializeDataSource();
                        getView().showPaymentType(String.valueOf(totalFree), paymentTypeModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same flow as getCashReserve, but it also fetches getUserAccountMoney(2) in parallel. The zip
     * function stores that result's share money in promoteCompanyCashBackBalance as a side effect
     * and passes the personal model on, so the list still uses the personal balances.
     */
    private void getCompanyAndPersionCashReserve() {
        Single.zip(mMemberRepository.getUserAccountMoney(),
                mMemberRepository.getUserAccountMoney(2),
                (user, company) -> {
                    promoteCompanyCashBackBalance = Double.valueOf(String.valueOf(company.getShareMoney()));
                    return user;
                }               //将个人信息和公司信息合并 返回出来
                            ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModel) {
                        super.onSuccess(userAccountModel);
                        balance = Double.valueOf(String.valueOf(userAccountModel.getCashMoney()));
                        promoteCashBackBalance = Double.valueOf(String.valueOf(userAccountModel.getShareMoney()));
                        initializeDataSource();
                        getView().showPaymentType(String.valueOf(totalFree), paymentTypeModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }
}
