/*
 * A dialog styled with Theme_DefaultDialog that can show one loading dialog on top of itself and
 * closes it together with itself. Both showProgressBar forms create the DefaultProgressDialog on
 * first use and reuse it afterwards, and dismiss() closes the progress dialog after the base
 * dialog.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.solvidor.datang.R;

public class BaseDialog extends Dialog {

    private DefaultProgressDialog mDefaultProgressDialog;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public void showProgressBar(CharSequence message, boolean cancelable) {
        // The message and cancelable flag apply only when the progress dialog is first created;
        // later calls show the same instance again and ignore them.
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), message, cancelable);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else {
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        }
    }

    public void showProgressBar() {
        if (mDefaultProgressDialog == null) {
            // The no-argument form uses a fixed loading message and lets the user cancel the
            // dialog.
            mDefaultProgressDialog = new DefaultProgressDialog(getContext(), "加载中...", true);
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        } else {
            if (!mDefaultProgressDialog.isShowing()) {
                mDefaultProgressDialog.show();
            }
        }
    }

    public void dismissProgressBar() {
        if (mDefaultProgressDialog != null && mDefaultProgressDialog.isShowing()) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dismissProgressBar();
    }
}
