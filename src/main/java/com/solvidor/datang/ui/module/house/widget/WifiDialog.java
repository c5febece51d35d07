/*
 * Centered dialog with a close icon, a link to the system Wi-Fi settings and a checkbox. When the
 * box is checked, both actions first store false through setPanormaNotification and then cancel
 * the dialog. The link also opens the Wi-Fi settings screen and notifies an optional listener.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;

public class WifiDialog extends Dialog {

    @BindView(R.id.imag_pic)
    TextView mImagPic;
    @BindView(R.id.check_box)
    CheckBox mCheckBox;
    @BindView(R.id.tv_link)
    TextView mTvLink;
    @BindView(R.id.icon_close)
    ImageView mIconClose;

    private Context mContext;
    private PrefManager mPrefManager;

    public onConnectListener onConnectListener;

    public WifiDialog(Context context, PrefManager prefManager) {
        // Only this constructor stores the PrefManager that close and link write to.
        this(context, R.style.DefaultDialog);
        mPrefManager = prefManager;
    }

    public WifiDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The 40 px padding on each side keeps the match-parent width away from the screen edges.
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mContext = context;
        setContentView(R.layout.dialog_wifi);
        // Binding runs after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.icon_close)
    public void close() {
        if (mCheckBox.isChecked()) {
            mPrefManager.setPanormaNotification(false);
        }
        cancel();
    }

    @OnClick(R.id.tv_link)
    public void link() {
        if (mCheckBox.isChecked()) {
            mPrefManager.setPanormaNotification(false);
        }
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        mContext.startActivity(intent);
        // The listener runs after the settings activity has been started and before the dialog is
        // cancelled.
        if (onConnectListener != null) {
            onConnectListener.doBefore();
        }
        cancel();
    }

    /**
     * 点击连接后执行操作
     */
    public interface onConnectListener {
        void doBefore();
    }

    public void setOnConnectListener(WifiDialog.onConnectListener onLinkListener) {
        this.onConnectListener = onLinkListener;
    }
}
