/*
 * A general two-button dialog with title and content text. Views are bound in onCreate, so
 * setTitle, setContent and setPositionListener need show() or create() to have run. Cancel only
 * dismisses; the OK button does whatever the supplied listener does.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 描述：通用对话弹窗
 */
public class TeamNormalDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    public TeamNormalDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
    }

    public TeamNormalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_normal_diaolig);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancel)
    @Override
    public void cancel() {
        dismiss();
    }

    public void setPositionListener(View.OnClickListener onClickListener){
        mTvOk.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // Setting the text also reveals the view; an unset title keeps whatever visibility the
        // layout gives it.
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(charSequence);
    }

    public void setContent(CharSequence charSequence) {
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setText(charSequence);
    }
}
