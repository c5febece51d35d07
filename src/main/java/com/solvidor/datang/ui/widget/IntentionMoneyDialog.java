/*
 * Dialog that shows a payment amount and lets the user pick one of two pay buttons, reporting the
 * choice through OnDiDiPayMethodSelected. The constructor only sizes the window: centred, full
 * width, content height. The layout is inflated and the views bound in onCreate, which runs on the
 * first show() or create(). setIntentionMoney and setbuyIntentionMoney must therefore come after
 * that, or tvDesc is still null. Each setter stores the amount and the listener that the pay
 * buttons later use.
 */
package com.solvidor.datang.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import java.util.Locale;

/**
 * @desc 意向金
 */

public class IntentionMoneyDialog extends Dialog {
    private Activity mContext;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.imag_close)
    ImageView imageClose;
    private String intentionMoney;
    private OnDiDiPayMethodSelected mListener;

    public IntentionMoneyDialog(Activity context) {
        this(context, R.style.DefaultDialog);
    }

    public IntentionMoneyDialog(Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Removing the decor view's padding lets the MATCH_PARENT width reach the screen edges
        // instead of stopping at the window background's insets.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_intentionmoney);
        ButterKnife.bind(this);
    }

    public void setIntentionMoney(String intentionMoney, OnDiDiPayMethodSelected listener) {
        this.intentionMoney = intentionMoney;
        mListener = listener;
        if (!TextUtils.isEmpty(intentionMoney)) {
            // Double.valueOf throws NumberFormatException for non-numeric text. The parsed value
            // is printed through %s, so "100" shows as "100.0".
            tvDesc.setText(String.format(Locale.getDefault(),
                    "用车需支付%s元押金，押金可退。支付后可享受免费专车带看服务", Double.valueOf(intentionMoney)));
        }
    }
    public void setbuyIntentionMoney(String intentionMoney, OnDiDiPayMethodSelected listener) {
        this.intentionMoney = intentionMoney;
        mListener = listener;
        if (!TextUtils.isEmpty(intentionMoney)) {
            tvDesc.setText(String.format(Locale.getDefault(),
                    "您在历史行程中有未及时支付的费用，系统自动使用押金中代扣，导致押金不足" +"100"+ "元，请补齐后再用车", Double.valueOf(intentionMoney)));
        }
    }

    @OnClick(R.id.imag_close)
    void close() {
        dismiss();
    }

    @OnClick({R.id.btn_alipay, R.id.btn_weixin_pay})
    void gotopayIntentionMoney(View view) {
        // btn_alipay sends method "2" and btn_weixin_pay sends "1", each with the stored amount
        // string unchanged, before dismissing. One of the setters must have supplied the listener,
        // or the click throws NullPointerException.
        switch (view.getId()) {
            case R.id.btn_alipay:
                mListener.onPaySelect("2", intentionMoney);
                dismiss();
                break;
            case R.id.btn_weixin_pay:
                mListener.onPaySelect("1", intentionMoney);
                dismiss();
                break;
        }
    }

    /**
     * Receives the chosen method code and the amount string exactly as it was passed to the
     * setter.
     */
    public interface OnDiDiPayMethodSelected {
        void onPaySelect(String payMethod, String intentionMoney);
    }
}
