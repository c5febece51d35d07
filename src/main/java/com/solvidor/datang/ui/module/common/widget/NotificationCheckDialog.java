/*
 * Shows a full-screen dialog asking the user to enable notifications and passes taps to callbacks
 * the caller supplies. The layout is built in onCreate, so the views exist only once the dialog is
 * shown. setOpen and setClose only store callbacks and can be called before that.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class NotificationCheckDialog extends Dialog {

    @BindView(R.id.tv_open)
    View mTvOpen;

    private Fun open;

    private Fun close;

    public NotificationCheckDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public NotificationCheckDialog setOpen(Fun open) {
        this.open = open;
        return this;
    }

    public NotificationCheckDialog setClose(Fun close) {
        this.close = close;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind_auth_push);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions are set to MATCH_PARENT, and the decor padding is removed, so the layout
        // fills the whole window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mTvOpen.setTag(-0xfffffe, "通知");
        mTvOpen.setTag(-0xffffff, getClass().getName());
    }

    @OnClick(R.id.tv_go)
    void open() {
        // Opening does not dismiss the dialog; with a null callback the tap does nothing.
        if (open != null) {
            open.fun();
        }
    }

    @OnClick(R.id.iv_close)
    void close() {
        // Dismisses first, then runs the close callback if one was set.
        dismiss();
        if (close != null) {
            close.fun();
        }
    }

    public interface Fun {
        void fun();
    }
}
