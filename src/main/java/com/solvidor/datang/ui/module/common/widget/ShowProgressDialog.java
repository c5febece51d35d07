package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 下载进度对话框（安装包下载）：进度条、进度文字和一个按钮（取消下载 / 立即安装）。
 * 确定按钮和两按钮之间的分隔线不显示，只有设置了文字的取消按钮。
 */
public class ShowProgressDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.progress_download)
    ProgressBar mProgressDownload;
    @BindView(R.id.view_w)
    View mViewW;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.view_h)
    View mViewH;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.linear_btn)
    LinearLayout mLinearBtn;

    public ShowProgressDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_show_progress);
        ButterKnife.bind(this);
        mTvConfirm.setVisibility(View.GONE);
        mViewH.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
    }

    public ProgressBar getProgressBar() {
        return mProgressDownload;
    }

    public TextView getContent() {
        return mTvContent;
    }

    public void setNegativeButtonText(String text) {
        mTvCancel.setVisibility(View.VISIBLE);
        mTvCancel.setText(text);
    }

    public void setNegativeButtonOnClickListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }
}
