/*
 * Shows a payment-method chooser with three routes (WeChat, apiPay and account balance) and
 * forwards the tapped route to a PaySuccessListener without dismissing. Views are bound in
 * onCreate, so setCashMoney, setPayMoney and canPayByCashMoney need show() or create() to have run
 * first. Balance payment is gated by a flag that starts false: until canPayByCashMoney(true) is
 * called, tapping it only shows an insufficient-balance toast.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import java.util.Locale;

public class PayWayDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_balance_pay)
    ImageView mImgBalancePay;
    @BindView(R.id.tv_banlance_pay_title)
    TextView mTvBanlancePayTitle;
    @BindView(R.id.tv_banlance_pay)
    TextView mTvBanlancePay;

    private Context context;
    private PaySuccessListener paySuccessListener;
    private boolean canPayWithCashMoney;        //是否可用余额支付

    public PayWayDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public PayWayDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lucky_money_pay_way);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.imag_cancel)
    void close() {
        dismiss();
    }

    @OnClick(R.id.rel_pay_weixin)
    void weiXinPay() {
        // Without a listener, the tap does nothing.
        if (paySuccessListener != null) {
            paySuccessListener.weiXinPay();
        }
    }

    @OnClick(R.id.rel_pay_api)
    void apiPay() {
        if (paySuccessListener != null) {
            paySuccessListener.apiPay();
        }
    }

    @OnClick(R.id.rel_balance_pay)
    void balancePay() {
        // The flag is checked before the listener, so the toast appears even when no listener is
        // set.
        if (!canPayWithCashMoney) {
            Toast.makeText(getContext(), "余额不足", Toast.LENGTH_SHORT).show();
        } else if (paySuccessListener != null) {
            paySuccessListener.balancePay();
        }
    }

    public void setCashMoney(String money) {
        // The amount is substituted into the need_center_balance_pay string resource using the
        // device's default locale.
        String format = String.format(Locale.getDefault(), context.getString(R.string.need_center_balance_pay), money);
        mTvBanlancePay.setText(format);

    }

    public void setPayMoney(String money) {
        mTvTitle.setText(money);
    }

    public void canPayByCashMoney(boolean canPayWithCashMoney) {
        this.canPayWithCashMoney = canPayWithCashMoney;
        // Only a true flag restyles the balance row; passing false just blocks balance payment and
        // leaves the colors unchanged.
        if (this.canPayWithCashMoney) {
            mTvBanlancePay.setTextColor(Color.BLACK);
            mTvBanlancePayTitle.setTextColor(Color.BLACK);
            mImgBalancePay.setBackgroundResource(R.drawable.icon_money_gray);
        }
    }

    public void setOnPayClickListener(PaySuccessListener paySuccessListener) {
        this.paySuccessListener = paySuccessListener;
    }

    public interface PaySuccessListener {
        void weiXinPay();

        void apiPay();

        void balancePay();

    }
}
