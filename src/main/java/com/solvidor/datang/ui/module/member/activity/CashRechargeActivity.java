/*
 * Lets a member enter a cash amount, choose Alipay or WeChat, and request a payment order, then
 * hands the returned order to the shared pay presenter for the chosen channel. A boolean holds the
 * channel choice; onCreate sets it to Alipay, and the two selector clicks flip it and redraw the
 * selection icons. Submitting reads the amount and asks the recharge presenter for an order with
 * channel code "2" for Alipay or "1" for WeChat. showOrderSuccess switches on the same codes to
 * start the matching payment, and a successful payment finishes the screen.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.member.presenter.CashRechargeContract;
import com.solvidor.datang.ui.module.member.presenter.CashRechargePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class CashRechargeActivity extends FrameActivity implements CashRechargeContract.View, BasePayContract.View {

    /**
     * Intent extra key for the recharge type, written by the two-argument navigateToCashRecharge.
     */
    public static final String RECHARGE_TYPE = "recharge_Type";

    @Presenter
    @Inject
    CashRechargePresenter cashRechargePresenter;

    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;


    @BindView(R.id.edit_recharge_amount)
    EditText mEditRechargeAmount;

    @BindView(R.id.img_select_alipay)
    ImageView mImgSelectAlipay;

    @BindView(R.id.img_select_weChat)
    ImageView mImgSelectWeChat;

    /**
     * Read only at submit time, so the channel code sent is the one selected last.
     */
    private boolean patternPayment; //true为阿里，false为微信
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    public static Intent navigateToCashRecharge(Context context) {
        Intent intent = new Intent(context, CashRechargeActivity.class);
        return intent;
    }

    public static Intent navigateToCashRecharge(Context context, int rechargeType) {
        Intent intent = new Intent(context, CashRechargeActivity.class);
        intent.putExtra(RECHARGE_TYPE, rechargeType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_recharge);

        // Alipay is the default; the flag and the icons are set together here so the icons match
        // what will be submitted.
        patternPayment = true;
        paymentPatternSwitch(patternPayment);
        showSoftKeyboard(mEditRechargeAmount);
        mEditRechargeAmount.addTextChangedListener(new MoneyTextWatcher(mEditRechargeAmount,9,2));

    }

    @OnClick(R.id.button_cash_recharge)
    void clickCashRecharge(){
        //温馨提示
        if (!mCompanyParameterUtils.openPay()){
            // When company parameters switch payment off, a dialog with only its cancel button is
            // shown and no order is requested.
            ConfirmAndCancelDialog confirmAndCancelDialog=new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setTitle("温馨提示");
            confirmAndCancelDialog.setSubTitle("暂未开放支付功能，敬请期待！");
            confirmAndCancelDialog.hideConfim();
            confirmAndCancelDialog.setCancelText("我知道了");
            confirmAndCancelDialog.show();

            return;
        }
        String cashStr=mEditRechargeAmount.getText().toString().trim();
        // The amount stays 0 only on the empty path, where a toast is shown and nothing is sent.
        // Otherwise the trimmed text is parsed: for example "12.50" becomes 12.5 and goes out with
        // code "2" if Alipay is selected.
        double rechargeCash=0;
        if (TextUtils.isEmpty(cashStr)){
            Toast.makeText(this,"充值金额不能为空",Toast.LENGTH_SHORT).show();
        }else{
            rechargeCash=Double.valueOf(cashStr);
            if (patternPayment){
                cashRechargePresenter.getOrderCapture("2",rechargeCash);
            }else{
                cashRechargePresenter.getOrderCapture("1",rechargeCash);
            }

        }
    }

    @OnClick(R.id.ll_select_alipay)
    void clickSelectAlipay(){
        patternPayment=true;
        paymentPatternSwitch(patternPayment);
    }
    @OnClick(R.id.ll_select_weChat)
    void clickSelectWechat(){
        patternPayment=false;
        paymentPatternSwitch(patternPayment);
    }

    /**
     * Swaps the checked and unchecked drawables between the two selector icons, so exactly one
     * looks selected.
     */
    private void paymentPatternSwitch(boolean isAlipay){
        if (isAlipay){
            mImgSelectAlipay.setBackground(getResources().getDrawable(R.drawable.select_house_type));
            mImgSelectWeChat.setBackground(getResources().getDrawable(R.drawable.icon_team_no_checked));
        }else{
            mImgSelectAlipay.setBackground(getResources().getDrawable(R.drawable.icon_team_no_checked));
            mImgSelectWeChat.setBackground(getResources().getDrawable(R.drawable.select_house_type));
        }
    }




    @Override
    public void showOrderSuccess(String payChannel, PayOrderResult payOrderResult) {
        // Channel "1" starts WeChat pay with the whole order result, and "2" starts Alipay with
        // only its sign string. Any other code is ignored and no payment starts.
        switch (payChannel){
            case "1":
                mBasePayPresenter.onSelectWeiXin(payOrderResult);
                break;
            case "2":
                mBasePayPresenter.onSelectAliPay(this,payOrderResult.getSign());
                break;
            default:
                break;
        }
    }

    @Override
    public void showPayDialog() {

    }

    @Override
    public void showPaySuccess() {
        finish();
        Toast.makeText(this,"现金充值成功",Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the base class's WeChat success handling, then closes the screen.
     */
    @Override
    public void onWeiXinPaySuccess() {
        super.onWeiXinPaySuccess();
        finish();

    }

    /**
     * Takes focus at once, then asks the input method to show the keyboard 300 ms later. The
     * Handler is created on the calling thread, which from onCreate is the main thread.
     */
    private void showSoftKeyboard(final EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        },300);

    }
}
