/*
 * A bottom-anchored, full-width sheet that shows an amount and asks the user to pick Alipay or
 * WeChat. The choice is passed to the listener and the sheet stays open; only cancel dismisses it.
 * Views bind in onCreate, so setTvPayMoney needs show() or create() to have run first.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import java.util.Locale;

public class RewardPayDialog extends Dialog {

    @BindView(R.id.tv_reward_money)
    TextView mTvPayMoney;

    public interface OnSelectPayWayListener {
        void onSelectedAlipay();

        void onSelectedWeChat();
    }

    private OnSelectPayWayListener listener;

    public RewardPayDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public RewardPayDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the sheet sit flush along
        // the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_pay_dialog);
        ButterKnife.bind(this);
    }

    public void setOnSelectPayWayListener(OnSelectPayWayListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wechat})
    void selectPayWay(View v) {
        // Without a listener, both payment taps are ignored; with one, the tapped view's id picks
        // the callback.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tv_alipay:
                    listener.onSelectedAlipay();
                    break;
                case R.id.tv_wechat:
                    listener.onSelectedWeChat();
                    break;
            }
        }
    }

    @OnClick(R.id.cancel)
    void selectCancel() {
        dismiss();
    }

    public void setTvPayMoney(String money) {
        // Appends the yuan unit to the caller's text, so "88" becomes "88元"; no number formatting
        // is applied.
        mTvPayMoney.setText(String.format(Locale.getDefault(), "%s元", money));
    }
}
