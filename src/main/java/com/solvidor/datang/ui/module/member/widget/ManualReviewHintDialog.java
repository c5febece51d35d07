/*
 * A plain dialog that shows the manual_audit_reminder_dialog layout on a transparent window
 * background, with one clickable view that calls the listener and then cancels the dialog. The
 * listener must be set with setManualReviewHintListener before that click happens.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class ManualReviewHintDialog extends Dialog {
    public interface ManualReviewHintListener {
        void showManualReviewHint();
    }

    private ManualReviewHintListener manualReviewHintListener;
    private int errorCode;


    public ManualReviewHintDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ManualReviewHintDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    protected ManualReviewHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // The public constructors reach this with cancelable set to false, so the back key does
        // not dismiss the dialog, and it closes through its click handler or through the caller.
        super(context, cancelable, cancelListener);
        setContentView(R.layout.manual_audit_reminder_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        // The transparent background lets the layout's own shape show in place of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(2131302500)
    void repetitionOffer() {
        // The listener runs before cancel, so the callback happens while the dialog is still
        // showing.
        manualReviewHintListener.showManualReviewHint();
        cancel();
    }

    /*
     * 对外调用设置
     * */
    public void setManualReviewHintListener(ManualReviewHintListener manualReviewHintListener) {
        this.manualReviewHintListener = manualReviewHintListener;
    }
}
