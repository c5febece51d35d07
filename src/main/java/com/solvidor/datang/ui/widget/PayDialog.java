package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

/**
 * 底部全宽的支付方式选择框：支付宝、微信、取消
 */
public class PayDialog extends Dialog {

    public interface OnSelectPayWayListener {
        void onSelectedAlipay();

        void onSelectedWeChat();
    }

    private OnSelectPayWayListener listener;

    public PayDialog(Context context) {
        this(context, R.style.DefaultDialog);
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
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
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
    }

    public void setOnSelectPayWayListener(OnSelectPayWayListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_alipay, R.id.tv_wechat})
    void selectPayWay(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tv_alipay:
                    listener.onSelectedAlipay();
                    break;
                case R.id.tv_wechat:
                    listener.onSelectedWeChat();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    void selectCancel() {
        dismiss();
    }
}
