/*
 * Shows a centered, full-width red-packet reward dialog with an amount, a description and a
 * details link. The window is configured in the constructor, but views are bound in onCreate, so
 * setDesc and setMoney only work once show() or create() has run. The close button dismisses,
 * while details reports to the listener and leaves the dialog open.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class RedBagDialog extends Dialog {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_details)
    TextView mTvDetails;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.red_bag_bg)
    LinearLayout mRedBagBg;

    public interface OnSelectWhichListener {
        void onSelectedDetails();
    }

    private OnSelectWhichListener listener;

    @OnClick({R.id.img_close, R.id.tv_details})
    public void onViewClicked(View view) {
        // Both clickable ids share this handler and are told apart by the tapped view's id.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_details:
                if (listener != null) {
                    listener.onSelectedDetails();
                }
                break;
        }
    }

    public RedBagDialog(Context context) {
        this(context, R.style.DefaultStyle);
    }

    public RedBagDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zeroing the decor padding lets the MATCH_PARENT width set below reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_dialog);
        ButterKnife.bind(this);
    }

    public RedBagDialog setDesc(String name, String money) {
        // Builds a fixed Chinese sentence saying the system rewards the user with a cash red
        // packet of money yuan for the deal closed with customer name. For example, name "A" and
        // money "50" put A inside the quotes and 50 before the yuan unit.
        mTvDesc.setText("系统对您与客户“" + name + "”成交的订单，奖励" + money + "元现金开单红包");
        return this;
    }

    public RedBagDialog setMoney(String money) {
        mTvMoney.setText(money);
        return this;
    }

    public void setOnSelectListener(OnSelectWhichListener listener) {
        this.listener = listener;
    }
}
