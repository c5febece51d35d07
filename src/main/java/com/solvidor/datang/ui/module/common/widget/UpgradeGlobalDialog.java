/*
 * Two-button confirmation dialog whose title, text, button labels and callbacks are set through
 * chained setters after construction. Clicking OK or cancel runs the matching listener, if one is
 * set, and then dismisses the dialog. Both callbacks use the same OkOptionListener type.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

public class UpgradeGlobalDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Either listener may be null, in which case the click handler skips the call.
     */
    private OkOptionListener mCancelOptionListener, mOkOptionListener;
    private Context mContext;

    public UpgradeGlobalDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        DialogCompat.makeDialogWindow(UpgradeGlobalDialog.this);
        setContentView(R.layout.dialog_history_limit_hint);
        // Fills the @BindView fields, which every setter below depends on, so the setters work
        // right after construction.
        ButterKnife.bind(this);
    }

    @OnClick({2131302971, 2131301155, 2131296696, 2131300981})
    public void onViewClicked(View view) {
        // Only btn_ok and tv_cancel are handled; any other clicked view falls through and leaves
        // the dialog open.
        switch (view.getId()) {
            case R.id.btn_ok:
                // The listener runs before dismiss, so it sees the dialog still showing.
                if (mOkOptionListener != null) {
                    mOkOptionListener.onClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                if (mCancelOptionListener != null) {
                    mCancelOptionListener.onClick();
                }
                dismiss();
                break;
        }
    }


    /**
     * Each setter returns this so calls can be chained, for example new
     * UpgradeGlobalDialog(ctx).setTitle(t).setOkListener(l).show().
     */
    public UpgradeGlobalDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public UpgradeGlobalDialog setContent(String content) {
        mTvContent.setText(content);
        return this;
    }

    public UpgradeGlobalDialog setOkText(String okText) {
        mBtnOk.setText(okText);
        return this;
    }

    public UpgradeGlobalDialog setCancelText(String cancelText) {
        mTvCancel.setText(cancelText);
        return this;
    }

    public UpgradeGlobalDialog setOkListener(OkOptionListener okOptionListener) {
        this.mOkOptionListener = okOptionListener;
        return this;
    }

    public UpgradeGlobalDialog setCancelListener(OkOptionListener cancelOptionListener) {
        this.mCancelOptionListener = cancelOptionListener;
        return this;
    }


    /**
     * Callback with no arguments, shared by the OK and cancel buttons.
     */
    public interface OkOptionListener {
        void onClick();
    }

}
