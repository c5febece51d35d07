/*
 * Shows a prompt with a title, a message, a confirm button, a cancel button and a close icon, and
 * reports button taps through two RxJava PublishSubjects. Callers should subscribe through the
 * getters before the user can tap, because a PublishSubject delivers only to observers that are
 * already subscribed. Each emission carries the dialog itself. The confirm label is set in the
 * constructor and setOkText can replace it, while the close icon closes the dialog without
 * emitting anything.
 */
package com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * 推广券余额不足
 */

public class PromotoDouNotEnoughDialog extends Dialog {
    @BindView(R.id.tv_verify_realname_content)
    TextView mTvVerfifyRealnameContent;
    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    /**
     * Public and created when the dialog is built, so subscriptions can start right after
     * construction. It emits once for every cancel tap.
     */
    public PublishSubject<Object> mCancelClickSubject = PublishSubject.create();
    /**
     * Emits the dialog when the confirm button is tapped, just before the dialog is cancelled.
     */
    public PublishSubject<Object> mOkClickSubject = PublishSubject.create();
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertification;
    private String mOkText;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Order matters: binding after setContentView fills the view fields, and initUserInfo writes
     * to mTvGotoCertification, which must already be bound.
     */
    public PromotoDouNotEnoughDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_promoto_dou_not_enough_layout);
        ButterKnife.bind(this);
        mCompanyParameterUtils = companyParameterUtils;
        initUserInfo();
    }

    private void initUserInfo() {

        // The label is the result of AppNameUtils.getNewDouText for the format 充值%s. A later
        // setOkText call replaces it.
        mTvGotoCertification.setText(AppNameUtils.getNewDouText("充值%s"));
    }

    public void setVerfifyContent(String verfifyTitle, String verfifyContent) {
        mTvVerifyRealnameTitle.setText(verfifyTitle);
        mTvVerfifyRealnameContent.setText(verfifyContent);
    }

    public void setCancelText(String text) {
        // Null or empty text keeps the current label. For example, setCancelText("") leaves the
        // text from the layout in place.
        if (!TextUtils.isEmpty(text)) {
            mTvNoCertification.setText(text);
        }

    }

    public void setOkText(String text) {
        // Ignores null or empty text, so the constructor's label stays in place unless a real
        // value is given.
        if (!TextUtils.isEmpty(text)) {
            mOkText = text;
            mTvGotoCertification.setText(text);
        }
    }

    public PublishSubject<Object> getCancelClickSubject() {
        return mCancelClickSubject;
    }

    public PublishSubject<Object> getmOkClickSubject() {
        return mOkClickSubject;
    }

    @OnClick(R.id.tv_goto_certification)
    void clickGotoCertification() {
        // Emits before closing. cancel also runs any OnCancelListener, while the cancel button
        // below only dismisses.
        mOkClickSubject.onNext(this);
        cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {
        mCancelClickSubject.onNext(this);
        dismiss();
    }

    /**
     * Dismisses without emitting on either subject, so subscribers get no event when the dialog is
     * closed this way.
     */
    @OnClick(R.id.igv_close)
    void closeDialog() {
        dismiss();
    }

    private void call(String phone) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
