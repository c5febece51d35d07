/*
 * Full-screen dialog offering an open and a close action, each tied to an optional callback set
 * through chainable setters. The window and layout are set up in onCreate, which runs when the
 * dialog is first shown, so the callbacks can be set at any point before a click.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class IMNotificationCheckDialog extends Dialog {

    private Open open;
    private Close close;

    public IMNotificationCheckDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public IMNotificationCheckDialog setOpen(Open open) {
        this.open = open;
        return this;
    }

    public IMNotificationCheckDialog setClose(Close close) {
        this.close = close;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        setContentView(R.layout.dialog_im_remind_auth_push);

        ButterKnife.bind(this);
    }

    /**
     * Dismisses only when an Open callback is set; with none, the tap does nothing.
     */
    @OnClick(R.id.tv_open)
    void open() {
        if (open != null) {
            open.fun();
            dismiss();
        }
    }

    /**
     * Dismisses first and then runs the callback, the reverse order of open().
     */
    @OnClick(R.id.tv_close)
    void close() {
        dismiss();
        if (close != null) {
            close.fun();
        }
    }

    public interface Open {
        void fun();
    }

    public interface Close {
        void fun();
    }
}
