/*
 * Shows a recharge screen where the user picks a payment method from a list and pays. The injected
 * adapter fills the list and reports each pick through its publish subject into paymentTypeModel;
 * showPaymentType also takes the pick from any entry already marked selected. The pay button
 * checks the company pay switch and then passes the chosen pay method to the recharge presenter.
 * The presenter answers through paySuccess, which either hands the order to the WeChat or Alipay
 * flow of the base pay presenter or finishes at once. Each success path sends a local broadcast
 * with a pay-type code, sets RESULT_OK and asks the presenter to refresh the VIP data.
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
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.member.adapter.RechargeTypeAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountRechargeConract;
import com.solvidor.datang.ui.module.member.presenter.AccountRechargePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @描述: 资金充值
 */
public class AccountRechargeActivity extends FrameActivity implements AccountRechargeConract.View, BasePayContract.View {

    /**
     * Extra key under which both factories store the total amount, as a double.
     */
    public static final String INTENT_ARGS_PAYMETHOD = "paymethod_args";
    /**
     * Int extra that both factories fill from balanceWay.
     */
    public static final String INTENT_BALANCE_WAY = "intent_balance_way";
    /**
     * Boolean extra; the first factory stores isUsedFundTransferedPay here and the second stores
     * isShowPromote.
     */
    public static final String INTENT_SHOW_PROMOTE = "intent_show_promote";
    public static final String INTENT_COINTYPE = "intent_coinType";
    /**
     * Fee-type string extra, written only by the five-argument factory.
     */
    public static final String INTENT_FEE_TYPE = "intent_fee_type";
    public static final String INTENT_BUSINESSTYPE = "intent_businesstype";
    /**
     * Title extra read in onCreate; neither factory sets it, so a caller must add it to the Intent
     * to replace the default title.
     */
    public static final String INTENT_TITLE = "intent_title";


    @BindView(R.id.recycle_show_paymethod)
    RecyclerView mRecycleShowPaymethod;
    @BindView(R.id.button_immediate_payment)
    Button mButtonpayment;


    /**
     * Two optional fraction digits with no trailing zeros, so 100.0 formats as "100", 8.5 as "8.5"
     * and 3.456 as "3.46"; integer digits are never cut.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("##.##");

    /**
     * Action sent by broadcast() through LocalBroadcastManager. Receivers must register this exact
     * string there and read the "payType" extra.
     */
    public static final String SEND_BROADCAST = "PAY_SUCCESS_BORD_COST";

    /**
     * The same instance backs the RecyclerView and emits the user's picks, so a new adapter must
     * keep both roles.
     */
    @Inject
    RechargeTypeAdapter rechargeTypeAdapter;

    @Inject
    @Presenter
    AccountRechargePresenter accountRechargePresenter;

    @Inject
    @Presenter
    BasePayPresenter mBasePayPresenter;
    /**
     * openPay() decides whether the pay button starts a payment or only shows a notice dialog.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Currently chosen payment method; it stays null until the adapter emits a pick or
     * showPaymentType finds a selected entry.
     */
    private PaymentTypeModel paymentTypeModel;

    /**
     * The two factories match except that this one sets no fee-type extra.
     */
    public static Intent navigateToAccountRecharge(Context context, double totalFree, int balanceWay, boolean isUsedFundTransferedPay) {
        Intent starter = new Intent(context, AccountRechargeActivity.class);
        starter.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        starter.putExtra(INTENT_BALANCE_WAY, balanceWay);
        starter.putExtra(INTENT_SHOW_PROMOTE, isUsedFundTransferedPay);
        return starter;
    }

    public static Intent navigateToAccountRecharge(Context context, double totalFree, int balanceWay, boolean isShowPromote, String feeType) {
        Intent starter = new Intent(context, AccountRechargeActivity.class);
        starter.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        starter.putExtra(INTENT_BALANCE_WAY, balanceWay);
        starter.putExtra(INTENT_SHOW_PROMOTE, isShowPromote);
        starter.putExtra(INTENT_FEE_TYPE, feeType);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_recharge);
        // Read first so that a caller-supplied title replaces the default; a null or empty extra
        // keeps the default title.
        String title = getIntent().getStringExtra(AccountRechargeActivity.INTENT_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        mRecycleShowPaymethod.setLayoutManager(new LinearLayoutManager(this));
        mRecycleShowPaymethod.setAdapter(rechargeTypeAdapter);
        // Every pick from the adapter replaces the stored choice, so the last tap decides the pay
        // method.
        rechargeTypeAdapter.getPublishSubject().subscribe(paymentTypeModel -> this.paymentTypeModel = paymentTypeModel);
    }

    @Override
    public void showPayDialog() {

    }

    @Override
    public void showPaySuccess() {
        // "2" is the same code that paySuccess uses for its Alipay branch.
        broadcast("2");
        setResult(Activity.RESULT_OK);
        accountRechargePresenter.refreshVip();

    }

    @Override
    public void showPaymentType(String totalPayment, List<PaymentTypeModel> paymentTypeModel) {
        rechargeTypeAdapter.flushData(paymentTypeModel);
        // totalPayment must parse as a double, or parseDouble throws; "12.50" becomes the label
        // amount "12.5".
        mButtonpayment.setText(String.format(Locale.getDefault(), "立即支付 ¥%s", mDecimalFormat.format(Double.parseDouble(totalPayment))));

        // The loop has no break, so if several entries are selected the last one wins; if none is,
        // the earlier choice is kept.
        for (PaymentTypeModel paymentType : paymentTypeModel) {
            if (paymentType.isSelect()) {
                this.paymentTypeModel = paymentType;
            }
        }
    }

    @Override
    public void paySuccess(String payType, PayOrderResult payOrderResult) {
        // Codes "1" and "2" start an external payment whose result arrives later; "0" and "3"
        // finish here. Any other code matches no case and does nothing.
        switch (payType) {
            case "1":
                mBasePayPresenter.onSelectWeiXin(payOrderResult);
                break;
            case "2":
                // Alipay needs only the signed order string, not the whole result object.
                mBasePayPresenter.onSelectAliPay(this, payOrderResult.getSign());
                break;
            case "3":
                broadcast("3");
                setResult(Activity.RESULT_OK);
                toast("支付成功");
                accountRechargePresenter.refreshVip();
                break;
            case "0":
                broadcast("0");
                setResult(Activity.RESULT_OK);
                toast("支付成功");
                accountRechargePresenter.refreshVip();
                break;
        }
    }

    @OnClick(R.id.button_immediate_payment)
    void clickImmediatePayment() {
        // When payment is switched off, a dialog with only the cancel button shows and no payment
        // starts.
        if (!mCompanyParameterUtils.openPay()) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setTitle("温馨提示");
            confirmAndCancelDialog.setSubTitle("暂未开放支付功能，敬请期待！");
            confirmAndCancelDialog.hideConfim();
            confirmAndCancelDialog.setCancelText("我知道了");
            confirmAndCancelDialog.show();
        } else if (paymentTypeModel != null && !TextUtils.isEmpty(paymentTypeModel.getPayMethod())) {
            accountRechargePresenter.fundPayment(paymentTypeModel.getPayMethod());
        }
    }

    @Override
    public void finishActivity() {
        finish();
        // Called right after finish() so that the screen closes with no exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onWeiXinPaySuccess() {
        // The base class handling runs first, before this screen broadcasts code "1" and sets its
        // result.
        super.onWeiXinPaySuccess();
        broadcast("1");
        setResult(Activity.RESULT_OK);
        accountRechargePresenter.refreshVip();
    }

    /**
     * Only receivers registered with LocalBroadcastManager inside this app receive the broadcast;
     * paytype is the code string, such as "0" to "3".
     */
    public void broadcast(String paytype) {
        Intent intent = new Intent();
        intent.setAction(SEND_BROADCAST);
        intent.putExtra("payType", paytype);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


}
