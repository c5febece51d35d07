/*
 * Screen where the user picks a payment method for a given amount and pays it. Callers build the
 * launch Intent with one of the navigateToAccountRecharge overloads. onCreate applies the optional
 * title, puts the injected CoinRechargeTypeAdapter into the list and forwards its selection and
 * HuaBei clicks to CoinRechargePresenter. The contract methods below update the screen:
 * showPaymentType fills the list, and showThirdPayMoney labels and enables the pay button.
 * paySuccess either completes an immediate payment or hands the order to BasePayPresenter. Each
 * completion path sets RESULT_OK, calls refreshVip and sends a local broadcast carrying a payment
 * code.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.PaymentTypeModel;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.member.adapter.CoinRechargeTypeAdapter;
import com.solvidor.datang.ui.module.member.presenter.CoinRechargeConract;
import com.solvidor.datang.ui.module.member.presenter.CoinRechargePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CoinRechargeActivity extends FrameActivity implements CoinRechargeConract.View, BasePayContract.View {

    /**
     * Prints at most two fraction digits and no trailing zeros, so 30.0 prints 30 and 18.456
     * prints 18.46. The two leading # do not limit the integer part, so 1250 prints 1250.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("##.##");

    /**
     * The overloads below store the amount under INTENT_ARGS_PAYMETHOD as a double, so readers
     * must use the double getter.
     */
    public static final String INTENT_ARGS_PAYMETHOD = "paymethod_args";
    public static final String INTENT_ARGS_MONTH = "INTENT_ARGS_MONTH";
    public static final String INTENT_SHOW_PROMOTE = "intent_show_promote";
    public static final String INTENT_FEE_TYPE = "intent_fee_type";
    public static final String INTENT_BALANCE_WAY = "intent_balance_way";
    public static final String INTENT_BUSINESSTYPE = "intent_businesstype";
    public static final String INTENT_COINTYPE = "intent_coinType";
    public static final String INTENT_TITLE = "intent_title";

    /**
     * Action of the payment broadcast. Receivers must register this exact string with
     * LocalBroadcastManager.
     */
    public static final String SEND_BROADCAST = "PAY_SUCCESS_BORD_COST";


    @BindView(R.id.recycle_show_paymethod)
    RecyclerView mRecycleShowPaymethod;
    @BindView(R.id.button_immediate_payment)
    Button mButtonpayment;

    /**
     * onCreate uses rechargeTypeAdapter and accountRechargePresenter without null checks, so
     * injection must be complete by then.
     */
    @Inject
    CoinRechargeTypeAdapter rechargeTypeAdapter;
    @Inject
    @Presenter
    CoinRechargePresenter accountRechargePresenter;

    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Shortest form: sets the amount, balance way, promotion flag and coin type, but no title,
     * business type or month, so onCreate keeps the default title.
     */
    public static Intent navigateToAccountRecharge(Context context, double totalFree, int balanceWay,
                                                   boolean showPromote, int coinType) {
        Intent intent =new Intent(context, CoinRechargeActivity.class);
        intent.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        intent.putExtra(INTENT_BALANCE_WAY, balanceWay);
        intent.putExtra(INTENT_SHOW_PROMOTE,showPromote);
        intent.putExtra(INTENT_COINTYPE, coinType);
        return intent;
    }

    /**
     * @param totalFree   多少钱需要支付的的钱
     * @param balanceWay    购买的类型 会员，经纪人宝
     * @param showPromote 是否显示优惠
     * @param coinType    代表几钻或者几豆多少钱
     */
    public static Intent navigateToAccountRecharge(Context context, double totalFree, int balanceWay,
                                                   boolean showPromote, int coinType, int month) {
        Intent intent = new Intent(context, CoinRechargeActivity.class);
        intent.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        intent.putExtra(INTENT_BALANCE_WAY, balanceWay);
        intent.putExtra(INTENT_SHOW_PROMOTE,showPromote);
        intent.putExtra(INTENT_COINTYPE, coinType);
        // Only this overload stores a month.
        intent.putExtra(INTENT_ARGS_MONTH,   month);
        return intent;
    }



    /**
     * Both string overloads force INTENT_SHOW_PROMOTE to true and store a title that onCreate
     * applies; this one stores no coin type.
     */
    public static  Intent navigateToAccountRecharge(Context context,  double totalFree, int balanceWay,
                                                   String businstype, String title) {
        Intent intent =new Intent(context, CoinRechargeActivity.class);
        intent.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        intent.putExtra(INTENT_BALANCE_WAY, balanceWay);
        intent.putExtra(INTENT_BUSINESSTYPE, businstype);
        intent.putExtra(INTENT_SHOW_PROMOTE, true);
        intent.putExtra(INTENT_TITLE, title);
        return intent;
    }

    /**
     * Same extras as the previous overload plus INTENT_COINTYPE.
     */
    public static  Intent navigateToAccountRecharge(Context context,  double totalFree, int balanceWay,
                                                    String businstype, String title, int coinType) {
        Intent intent =new Intent(context, CoinRechargeActivity.class);
        intent.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        intent.putExtra(INTENT_BALANCE_WAY, balanceWay);
        intent.putExtra(INTENT_BUSINESSTYPE, businstype);
        intent.putExtra(INTENT_SHOW_PROMOTE, true);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_COINTYPE, coinType);
        return intent;
    }

    /**
     * Replaces the adapter's data with the new list. totalPayment is not used here, unlike the
     * three-argument overload at the end.
     */
    @Override
    public void showPaymentType(String totalPayment, List<PaymentTypeModel> paymentTypeModels) {
        rechargeTypeAdapter.flushData(paymentTypeModels);
    }

    /**
     * paySelected must not be null, since a switch on a null String throws NullPointerException.
     * Codes "0" and "3" complete at once: they broadcast the same code, set RESULT_OK, show a
     * toast and call refreshVip. "1" and "2" only pass the order to the WeiXin or AliPay method;
     * onWeiXinPaySuccess and showPaySuccess broadcast "1" and "2" respectively. Any other code
     * does nothing.
     */
    @Override
    public void paySuccess(String paySelected, PayOrderResult payOrderResult) {
        switch (paySelected) {
            case "0":
                broadcast("0");
                setResult(Activity.RESULT_OK);
                toast("支付成功");
                accountRechargePresenter.refreshVip();
                break;
            case "1":
                mBasePayPresenter.onSelectWeiXin(payOrderResult);
                break;
            case "2":
                // Only the order's sign is passed on, so payOrderResult must be non-null for this
                // code.
                mBasePayPresenter.onSelectAliPay(this, payOrderResult.getSign());
                break;
            case "3":
                broadcast("3");
                setResult(Activity.RESULT_OK);
                toast("支付成功");
                accountRechargePresenter.refreshVip();
                break;

            default:
                break;
        }
    }

    /**
     * Calling overridePendingTransition(0, 0) right after finish() closes the screen without an
     * exit animation.
     */
    @Override
    public void finishActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showPayDialog() {

    }

    /**
     * Broadcasts "2", the code paySuccess routes to onSelectAliPay. Unlike the immediate codes in
     * paySuccess, it shows no toast.
     */
    @Override
    public void showPaySuccess() {
        broadcast("2");
        setResult(Activity.RESULT_OK);
        accountRechargePresenter.refreshVip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_recharge);
        // A null or empty title leaves the activity's existing title in place.
        String title = getIntent().getStringExtra(INTENT_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        mRecycleShowPaymethod.setLayoutManager(new LinearLayoutManager(this));
        mRecycleShowPaymethod.setAdapter(rechargeTypeAdapter);
        // The emitted model is ignored, so the presenter only learns that the selection changed.
        // HuaBei clicks, by contrast, pass the clicked model through.
        rechargeTypeAdapter.getPublishSubject()
                .subscribe(paymentTypeModel -> accountRechargePresenter.onSelectChange());
        rechargeTypeAdapter.getOnHuaBeiClick()
                .subscribe(huabeiFeeRateListModel -> accountRechargePresenter.onHuabeiClick(huabeiFeeRateListModel));
    }

    /**
     * Runs the base handling first, then broadcasts "1", sets RESULT_OK and calls refreshVip
     * without finishing the screen.
     */
    @Override
    public void onWeiXinPaySuccess() {
        super.onWeiXinPaySuccess();
        broadcast("1");
        setResult(Activity.RESULT_OK);
        accountRechargePresenter.refreshVip();

    }

    /**
     * The label depends on thirdPayment first. With thirdPayment 0 and deductionNum 12.5 it reads
     * 立即抵扣 ¥12.5; with 30 and 0, 立即支付 ¥30; with 18.456 and 10, 还需支付 ¥18.46. enable is applied
     * regardless of which label is chosen.
     */
    @Override
    public void showThirdPayMoney(double thirdPayment, boolean enable, double deductionNum) {
        mButtonpayment.setEnabled(enable);
        if (thirdPayment <= 0) {//抵扣
            mButtonpayment.setText(String.format(Locale.getDefault(), "立即抵扣 ¥%s", mDecimalFormat.format(deductionNum)));
        } else {//三方支付
            if (deductionNum <= 0) {
                mButtonpayment.setText(String.format(Locale.getDefault(), "立即支付 ¥%s", mDecimalFormat.format(thirdPayment)));
            } else {
                mButtonpayment.setText(String.format(Locale.getDefault(), "还需支付 ¥%s", mDecimalFormat.format(thirdPayment)));
            }
        }


    }

    /**
     * When openPay() is false, the click only shows a notice dialog with the confirm button hidden
     * and a single cancel button, and no payment starts. Otherwise the presenter's fundPayment
     * does the work.
     */
    @OnClick(R.id.button_immediate_payment)
    void clickImmediatePayment() {
        if (!mCompanyParameterUtils.openPay()) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setTitle("温馨提示");
            confirmAndCancelDialog.setSubTitle("暂未开放支付功能，敬请期待！");
            confirmAndCancelDialog.hideConfim();
            confirmAndCancelDialog.setCancelText("我知道了");
            confirmAndCancelDialog.show();
        } else {
            accountRechargePresenter.fundPayment();
        }

    }

    /**
     * Sends through LocalBroadcastManager, so only this app's receivers of SEND_BROADCAST get it. The
     * code is in the "payType" extra.
     */
    public void broadcast(String payType) {
        Intent intent = new Intent();
        intent.setAction(SEND_BROADCAST);
        intent.putExtra("payType", payType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Passes the value to the adapter's setTotalPayment, so the adapter's total follows what the
     * presenter supplies here.
     */
    @Override
    public void setDeductionNum(double totalFree) {
        rechargeTypeAdapter.setTotalPayment(totalFree);
    }


    /**
     * Not an override of the contract; passes the amount, the list and the RechargeListModel to
     * the adapter's three-argument flushData.
     */
    public void showPaymentType(String totalPayment, List<PaymentTypeModel> payTypeList, RechargeListModel rechargeListModel) {
        rechargeTypeAdapter.flushData(totalPayment, payTypeList, rechargeListModel);
    }
}
