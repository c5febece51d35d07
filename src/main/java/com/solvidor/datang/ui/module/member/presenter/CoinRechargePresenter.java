/*
 * Runs the payment screen for a coin recharge or a VIP purchase: it reads the amount and mode from
 * the intent, loads the account balances, and builds a list of payment entries for the view. Each
 * time the selection changes, `getDeductionNum` and `onSelectChange` work out how much the
 * selected balances cover and what `thirdPayment` remains. `fundPayment` then splits the total
 * across the selected entries and places the order through `MobilePayRepository`. `refreshVip`
 * either closes the screen or waits for account data to refresh. It closes through the
 * `CompanyParameterUtils` listener callbacks, which are registered in `initArguments`.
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
import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.PaymentTypeModel;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CoinRechargePresenter extends BasePresenter<CoinRechargeConract.View> implements CoinRechargeConract.Presenter, CompanyParameterUtils.OnInitParameterResultListener {

    /**
     * Coin type sent as "coinType" with coin orders; it defaults to 1 when the intent lacks the
     * extra.
     */
    private int cointype;
    private double balance;//现金钱包可用余额
    private double promoteCashBackBalance;//推广返现可用余额
    private double promoteCompanyCashBackBalance;//公司优惠可用余额
    /**
     * Part of `totalFree` not covered by the selected balances, never below 0; recomputed by each
     * `getDeductionNum` call.
     */
    private double thirdPayment;
    private String businessType;
    private String feeType;
    /**
     * Installment fee added to `thirdPayment` when an installment option is selected;
     * `onSelectChange` resets it to 0.
     */
    private double serviceCharge;
    /**
     * Amount to be paid, read from the "paymethod_args" extra; every split and cap below is
     * measured against it.
     */
    private double totalFree;
    /**
     * Installment period count sent with third-party VIP orders; 0 means no installment was
     * chosen.
     */
    private int hbFqNum;
    private MobilePayRepository mMobilePayRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Set while a coin order is pending so repeated taps in `fundPayment` are ignored; cleared in
     * both callbacks of that request.
     */
    private boolean isApply;
    /**
     * Delay passed to `RxTimerUtil.timer` before `refreshVip` reloads account data.
     */
    private final int REFRESH_LATER = 3000;
    private CompanyParameterUtils mCompanyParameterUtils;
    private PrefManager mPrefManager;
    /**
     * 0:金币充值
     * 3:VIP充值
     */
    private int balanceWay;
    private boolean showPromote = false;

    /**
     * Payment entries shown by the view; the view toggles their `isSelect` flags, and each
     * calculation here reads those flags. `initializeDataSource` rebuilds the list in place.
     */
    private List<PaymentTypeModel> paymentTypeModels = new ArrayList<>();

    @Inject
    public CoinRechargePresenter(MobilePayRepository mobilePayRepository, MemberRepository memberRepository,
                                 CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils,
                                 PrefManager prefManager) {
        mMobilePayRepository = mobilePayRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mPrefManager = prefManager;
    }

    /**
     * Runs on ON_CREATE so the intent extras are set before any load starts. The listener is
     * registered first so that `judgeVip` results later reach `onEliteVersionSuccess` and
     * `onOtherVersionSuccess`.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        mCompanyParameterUtils.setOnInitParameterResultListener(this);
        totalFree = getIntent().getDoubleExtra("paymethod_args", 0);
        balanceWay = getIntent().getIntExtra("intent_balance_way", 0);
        showPromote = getIntent().getBooleanExtra("intent_show_promote", false);
        businessType = getIntent().getStringExtra("intent_businesstype");
        feeType = getIntent().getStringExtra("intent_fee_type");
        cointype = getIntent().getIntExtra("intent_coinType", 1);
        // Both loads rebuild `paymentTypeModels` when they return, so in VIP mode the list shown
        // reflects whichever response arrives last.
        getCashReserve();
        if (balanceWay == 3) {
            getRechargeVip();
        }
    }

    @Override
    public void fundPayment() {
        if (isApply) {
            return;
        }

        // VIP orders go through `getVipPayOrder`, which does not use the `isApply` guard.
        if (balanceWay == 3) {
            getVipPayOrder();
        } else {
            switch (balanceWay) {
                case 0://金币充值
                    double shareMoney = 0.0;
                    double cashMoney = 0.0;
                    String payMethod = null;
                    Map<String, Object> map = new HashMap<>();
                    {
                        map.put("totalFee", totalFree);
                        map.put("businessType", businessType);
                        map.put("coinType", cointype);

                        // The list order puts the promote entry ("3") before cash ("0"), so
                        // `shareMoney` is known before cash is capped against what remains.
                        // Example: total 100, share balance 40, cash balance 80 gives shareMoney
                        // 40 and cashMoney 60.
                        if (paymentTypeModels != null && paymentTypeModels.size() > 0) {
                            for (PaymentTypeModel paymentTypeModel : paymentTypeModels) {
                                {
                                    if (paymentTypeModel.isSelect()) {
                                        if ("3".equals(paymentTypeModel.getPayMethod())) {
                                            shareMoney = paymentTypeModel.getBalance() > totalFree ? totalFree : paymentTypeModel.getBalance();
                                            map.put("shareMoney", shareMoney);
                                            payMethod = "3";
                                        }
                                        if ("0".equals(paymentTypeModel.getPayMethod())) {
                                            cashMoney = paymentTypeModel.getBalance() >= totalFree - shareMoney ? totalFree - shareMoney : paymentTypeModel.getBalance();
                                            map.put("cashMoney", cashMoney);
                                            payMethod = "0";
                                        }
                                        if ("2".equals(paymentTypeModel.getPayMethod())) {
                                            // Third-party amounts use `thirdPayment` from the last
                                            // selection change, not a fresh calculation.
                                            map.put("aliMoney", thirdPayment);
                                            payMethod = "2";
                                        }
                                        if ("1".equals(paymentTypeModel.getPayMethod())) {
                                            map.put("tenMoney", thirdPayment);
                                            payMethod = "1";
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // `payMethod` holds the last selected entry in list order, so a third-party
                    // choice wins over a balance entry selected with it; it stays null if nothing
                    // is selected.
                    final String finalPayMethod = payMethod;
                    getView().showProgressBar();
                    mMobilePayRepository.getNewCoinPayOrder(payMethod, map)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                                @Override
                                public void onSuccess(PayOrderResult payOrderResult) {
                                    super.onSuccess(payOrderResult);
                                    isApply = false;
                                    getView().paySuccess(finalPayMethod, payOrderResult);
                                    getView().dismissProgressBar();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    isApply = false;
                                    getView().dismissProgressBar();
                                }
                            });
                    break;
            }
            isApply = true;
        }
    }

    private void getVipPayOrder() {
        // With no entries loaded it returns before showing progress, so nothing appears to happen.
        if (paymentTypeModels == null || paymentTypeModels.size() <= 0) {
            return;
        }
        getView().showProgressBar("支付中...");

        double shareMoney = 0.0;
        double cashMoney = 0.0;
        String payMethod = null;

        for (PaymentTypeModel paymentTypeModel : paymentTypeModels) {
            {
                if (paymentTypeModel.isSelect()) {
                    if ("3".equals(paymentTypeModel.getPayMethod())) {
                        shareMoney = paymentTypeModel.getBalance() > totalFree ? totalFree : paymentTypeModel.getBalance();
                        payMethod = "3";
                    }
                    if ("0".equals(paymentTypeModel.getPayMethod())) {
                        cashMoney = paymentTypeModel.getBalance() >= totalFree - shareMoney ? totalFree - shareMoney : paymentTypeModel.getBalance();
                        payMethod = "0";
                    }
                    if ("2".equals(paymentTypeModel.getPayMethod())) {
                        payMethod = "2";
                    }
                    if ("1".equals(paymentTypeModel.getPayMethod())) {
                        payMethod = "1";
                    }
                }
            }
        }

        final String finalPayMethod = payMethod;

        // Orders with a third-party method send every split, the month count from the
        // "INTENT_ARGS_MONTH" extra and `hbFqNum`. Orders paid only from balances use the
        // Completable call, and `paySuccess` then gets a null result.
        if ("2".equals(payMethod) || "1".equals(payMethod)) {
            mMobilePayRepository.getVipPayOrder(payMethod, String.valueOf(totalFree),
                    String.valueOf(cashMoney), String.valueOf(shareMoney), String.valueOf(thirdPayment), String.valueOf(getIntent().getIntExtra("INTENT_ARGS_MONTH", 0)), "0", String.valueOf(hbFqNum))
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                        @Override
                        public void onSuccess(PayOrderResult payOrderResult) {
                            super.onSuccess(payOrderResult);
                            getView().dismissProgressBar();
                            getView().paySuccess(finalPayMethod, payOrderResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            mMobilePayRepository.createBalancePayVipOrder(String.valueOf(totalFree), String.valueOf(getIntent().getIntExtra("INTENT_ARGS_MONTH", 0)), "0", String.valueOf(cashMoney), String.valueOf(shareMoney))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            getView().paySuccess(finalPayMethod, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }


    @Override
    public void refreshVip() {
        // 只有营销版或物业版的营销费充值，或VIP充值，才需要等待刷新结果
        if ((!mCompanyParameterUtils.isMarketing() && !mCompanyParameterUtils.isProperty()
                || balanceWay != 0 || totalFree != mCompanyParameterUtils.getMarketingMoney()) && 3 != balanceWay) {
            getView().finishActivity();
            return;
        }
        getView().showProgressBar("刷新充值结果中...");
        // After the delay, archive info and the admin department refresh run together. The
        // Completable is turned into a placeholder Single so that `zip` can join the two.
        // `judgeVip` then leads to the version callbacks, which close the screen.
        RxTimerUtil.timer(REFRESH_LATER, number -> Single.zip(mMemberRepository.updateArchivInfo(),
                mCommonRepository.initializeAdminComDept()
                        .toSingleDefault(new Object()), (archive, o) -> o)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        mCompanyParameterUtils.judgeVip(mMemberRepository, mCommonRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                }));
    }

    @Override
    public void onRunModelSuccess() {

    }

    @Override
    public void onEliteVersionSuccess() {
        // The null check covers a view that has gone away before the refresh chain completes.
        if (getView() != null) {
            getView().dismissProgressBar();
            getView().finishActivity();
        }
    }

    @Override
    public void onOtherVersionSuccess() {
        if (getView() != null) {
            getView().dismissProgressBar();
            getView().finishActivity();
        }
    }

    @Override
    public void onHuabeiClick(HuabeiFeeRateListModel model) {
        // Deselecting an installment option falls back to the plain amounts. Selecting one
        // recomputes the fee from the per-period amount. Example: `thirdPayment` 100, 3 periods,
        // rate 0.03 gives 34.33 per period, so serviceCharge is abs(3*34.33-100)=2.99 and 102.99
        // is shown.
        if (!model.isSelect()) {
            onSelectChange();
        } else {
            double discountPrice = getDeductionNum();
            double sumPrice = calculateInstalment(String.valueOf(thirdPayment), model.getPeriods(), Double.valueOf(model.getFeeRate()));
            // Formatting with "#.##" and parsing back rounds away binary error, so 2.98999…
            // becomes 2.99.
            serviceCharge = Double.valueOf(new DecimalFormat("#.##").format(Math.abs(model.getPeriods() * sumPrice - thirdPayment)));
            hbFqNum = model.getPeriods();
            getView().showThirdPayMoney(thirdPayment + serviceCharge, true, discountPrice);
        }
    }

    /**
     * Works in cents: principal per period is rounded down, and the total fee is rounded half-even
     * to whole cents, then split per period rounded down. Example: "100", 3, 0.03 gives 10000.0
     * cents; principal 3333.3, fee 300, 100 per period. The sum 3433.3 becomes 34.33.
     */
    private double calculateInstalment(String money, int period, double rate) {
        double myMoney = StringUtil.parseDouble(money) * 100;
        // The quotient keeps the dividend's scale: `BigDecimal.valueOf` of a double such as
        // 10000.0 has scale 1, so one decimal digit survives the rounding down.
        BigDecimal eachPrin = BigDecimal.valueOf(myMoney).divide(new BigDecimal(period), BigDecimal.ROUND_DOWN);
        long fee = BigDecimal.valueOf(myMoney).multiply(BigDecimal.valueOf(rate)).setScale(0, BigDecimal.ROUND_HALF_EVEN).longValue();
        BigDecimal eachFee = BigDecimal.valueOf(fee).divide(new BigDecimal(period), BigDecimal.ROUND_DOWN);
        BigDecimal sum = eachFee.add(eachPrin).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        return Math.abs(sum.doubleValue());
    }


    private void getRechargeVip() {
        getView().showProgressBar();
        // Account balances and the VIP recharge list load together. The list is built and shown
        // only when both succeed; if either fails, only the progress bar is dismissed.
        Single.zip(mMemberRepository.getUserAccountMoney(),
                mMemberRepository.getRechargeVip(),
                (UserAccountModel userAccountModel, RechargeListModel rechargeListModel) -> {
                    balance = Double.valueOf(String.valueOf(userAccountModel.getCashMoney()));
                    promoteCashBackBalance = Double.valueOf(String.valueOf(userAccountModel.getAvailableShareMoney()));
                    initializeDataSource();
                    onSelectChange();
                    getView().showPaymentType(String.valueOf(totalFree), paymentTypeModels, rechargeListModel);
                    return rechargeListModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeListModel>() {
                    @Override
                    public void onSuccess(RechargeListModel rechargeListModel) {
                        super.onSuccess(rechargeListModel);
                        getView().dismissProgressBar();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    @SuppressLint("WrongConstant")
    private void initializeDataSource() {
        // The list is cleared and refilled in place, keeping the same list instance and dropping
        // any previous selections.
        paymentTypeModels.clear();
        if (showPromote) {
            PaymentTypeModel promoteCashBackPaymentType = new PaymentTypeModel();
            {
                promoteCashBackPaymentType.setPayTitle("推广返现");
                promoteCashBackPaymentType.setBalance(promoteCashBackBalance);
                promoteCashBackPaymentType.setPicId(R.drawable.icon_promote_cash_back);
                promoteCashBackPaymentType.setPayMethod("3");
                promoteCashBackPaymentType.setTotalFree(totalFree);
            }
            paymentTypeModels.add(promoteCashBackPaymentType);

            // A balance entry can be selected only with a positive balance. It is marked as able
            // to pay alone only when the balance covers the full amount.
            if (promoteCashBackBalance > 0) {
                promoteCashBackPaymentType.setCanSelect(true);
                if (promoteCashBackBalance >= totalFree) {
                    promoteCashBackPaymentType.setSigleItem(true);
                }
            } else {
                promoteCashBackPaymentType.setCanSelect(false);
            }
        }

        PaymentTypeModel balancePaymentType = new PaymentTypeModel();
        {
            balancePaymentType.setPayTitle("现金支付");
            balancePaymentType.setBalance(balance);
            balancePaymentType.setPicId(R.drawable.icon_balance_paid);
            balancePaymentType.setPayMethod("0");
            balancePaymentType.setTotalFree(totalFree);
        }
        PaymentTypeModel aliPayPaymentType = new PaymentTypeModel();
        {
            aliPayPaymentType.setPayTitle("支付宝支付");
            aliPayPaymentType.setPicId(R.drawable.icon_zhifubao_pay);
            aliPayPaymentType.setPayMethod("2");
            aliPayPaymentType.setTotalFree(totalFree);
            // Third-party entries are always marked as able to pay alone.
            aliPayPaymentType.setSigleItem(true);
        }
        PaymentTypeModel wxPayPaymentType = new PaymentTypeModel();
        {
            wxPayPaymentType.setPayTitle("微信支付");
            wxPayPaymentType.setPicId(R.drawable.icon_wei_xin_pay);
            wxPayPaymentType.setPayMethod("1");
            wxPayPaymentType.setTotalFree(totalFree);
            wxPayPaymentType.setSigleItem(true);
        }
        if (balance > 0) {
            balancePaymentType.setCanSelect(true);
            if (balance >= totalFree) {
                balancePaymentType.setSigleItem(true);
            }
        } else {
            balancePaymentType.setCanSelect(false);
        }
        paymentTypeModels.add(balancePaymentType);
        paymentTypeModels.add(aliPayPaymentType);
        paymentTypeModels.add(wxPayPaymentType);
    }


    /**
     * 获取账户可用余额
     */
    private void getCashReserve() {
        // Loads only the account balances. Unlike `getRechargeVip`, it shows the payment types
        // without a recharge list.
        getView().showProgressBar();
        mMemberRepository.getUserAccountMoney()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onSuccess(UserAccountModel userAccountModels) {
                        super.onSuccess(userAccountModels);
                        getView().dismissProgressBar();
                        balance = Double.valueOf(String.valueOf(userAccountModels.getCashMoney()));
                        promoteCashBackBalance = Double.valueOf(String.valueOf(userAccountModels.getAvailableShareMoney()));
                        initializeDataSource();
                        onSelectChange();
                        getView().showPaymentType(String.valueOf(totalFree), paymentTypeModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });


    }


    /**
     * Call after any selection change. It clears the installment state, updates `thirdPayment`
     * through `getDeductionNum`, and reports whether any selected entry can finish the payment
     * alone. An example is a third-party method, or a balance that covers the total.
     */
    public void onSelectChange() {
        serviceCharge = 0.0;
        hbFqNum = 0;

        boolean hasThirdPaySelected = false;//是否选中了可单独完成支付的方式
        double mayDeductionNum = getDeductionNum();
        if (paymentTypeModels != null && paymentTypeModels.size() > 0) {
            for (PaymentTypeModel paymentTypeModel : paymentTypeModels) {

                if (paymentTypeModel.isSelect() && paymentTypeModel.isSigleItem()) {
                    hasThirdPaySelected = true;
                    break;
                }
            }
        }

        getView().showThirdPayMoney(thirdPayment, hasThirdPaySelected, mayDeductionNum);
    }

    /**
     * Sums the balances of the selected entries, sets `thirdPayment` to the remainder and returns
     * the sum capped at `totalFree`. Example: total 100 with selected balance 30 gives 30 and a
     * remainder of 70; a balance of 150 gives 100 and a remainder of 0. With an empty list,
     * `thirdPayment` keeps its old value.
     */
    private double getDeductionNum() {
        double deductionNum = 0;
        if (paymentTypeModels != null && paymentTypeModels.size() > 0) {
            for (PaymentTypeModel paymentTypeModel : paymentTypeModels) {
                if (paymentTypeModel.isSelect()) {
                    {
                        deductionNum = deductionNum + paymentTypeModel.getBalance();
                    }
                }
            }
            thirdPayment = totalFree - deductionNum <= 0 ? 0 : totalFree - deductionNum;

        }

        deductionNum = Math.min(deductionNum, totalFree);
        // In VIP mode the view is also given the remaining third-party amount, not the deducted
        // sum.
        if (balanceWay == 3) {
            getView().setDeductionNum(thirdPayment);
        }
        return deductionNum;
    }

}
