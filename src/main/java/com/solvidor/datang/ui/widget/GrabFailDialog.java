/*
 * Shows a dialog with a notice, an entrust-type text and an action button, styled with
 * DefaultDialog unless another theme is passed. The constructor prepares the window, inflates the
 * layout and binds the views, so the setters work right after construction. Each text setter
 * ignores null or empty input and keeps the layout's default text. The button's action comes from
 * setBtnOnclickListener, while the cancel view only dismisses.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * @desc 抢单失败 dialog
 */

public class GrabFailDialog extends Dialog {

    @BindView(R.id.csb_order)
    CommonShapeButton button;

    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.tv_entrust_type)
    TextView mTvEntrustType;

    public GrabFailDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    public GrabFailDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_grab_fail);

        // Binding must come after setContentView, since ButterKnife finds the annotated views by
        // id in the layout just inflated.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancle)
    void closeDialog() {
        dismiss();
    }

    public void setNoticeText(String noticeStr) {
        if (!TextUtils.isEmpty(noticeStr)) {
            mTvNotice.setText(noticeStr);
        }
    }

    public void setBtnText(String noticeStr) {
        if (!TextUtils.isEmpty(noticeStr)) {
            button.setText(noticeStr);
        }
    }
    public void setEntrustText(String noticeStr) {
        if (!TextUtils.isEmpty(noticeStr)) {
            mTvEntrustType.setText(noticeStr);
        }
    }


    public void setBtnOnclickListener(View.OnClickListener onclickListener) {
        button.setOnClickListener(onclickListener);
    }
}
