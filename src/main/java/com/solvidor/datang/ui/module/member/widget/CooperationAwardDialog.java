/*
 * A themed modal dialog built from cooperation_award_layout with a title, a body text, an optional
 * secondary cancel text, a close icon and a confirm button. Callers construct it, fill it through
 * setTitle, setViewContent and setOkText, and may reveal the close icon with showCloseButton
 * before showing it. The close icon and the secondary text both just cancel the dialog, while the
 * confirm button does whatever the listener given to setOkText does.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

public class CooperationAwardDialog extends Dialog {

    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    @BindView(R.id.tv_verify_realname_content)
    TextView mTvVerfifyRealnameContent;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertificaion;
    @BindView(R.id.img_clsoe)
    ImageView mImgClose;
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;

    public CooperationAwardDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CooperationAwardDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    protected CooperationAwardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        // The window is adjusted and the content view set before ButterKnife.bind(this), which
        // searches the window's decor view, so the required lookups find nothing if setContentView
        // has not run first.
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.cooperation_award_layout);
        ButterKnife.bind(this);
    }

    public void setViewContent(String verfifyContent, String cancelConten) {
        mTvVerfifyRealnameContent.setText(verfifyContent);
        // A null or empty cancel text leaves the secondary view with whatever visibility the
        // layout gives it, so the option is made visible only when text is supplied.
        if (!TextUtils.isEmpty(cancelConten)) {
            mTvNoCertificaion.setText(cancelConten);
            mTvNoCertificaion.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        mTvVerifyRealnameTitle.setText(title);
    }

    public void setOkText(String text, View.OnClickListener onClickListener){
        // A null listener keeps any listener set earlier, and the text is updated either way.
        if (onClickListener!=null){
            mTvGotoCertification.setOnClickListener(onClickListener);
        }
        mTvGotoCertification.setText(text);
    }

    @OnClick(R.id.img_clsoe)
    void close() {
        cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {
        cancel();
    }

    public void showCloseButton(){
        mImgClose.setVisibility(View.VISIBLE);
    }
}
