/*
 * Shows a prompt whose confirm button starts WebFullTransparentActivity for the URL from
 * CompanyParameterUtils.getmPlusUrl and whose cancel button emits on a PublishSubject. The header
 * image can be loaded from a URL string or from a drawable resource. Both paths go through Glide,
 * with bg_vip as the placeholder and the error image. The CompanyParameterUtils given to the
 * constructor is read only when confirm is tapped, so it must be non-null by then.
 */
package com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * 充值vip
 */

public class RechargeVipDialog extends Dialog {
    @BindView(R.id.tv_verify_realname_content)
    TextView mTvVerfifyRealnameContent;
    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    /**
     * Only the cancel button emits here. Confirming opens the web page and emits nothing, so
     * subscribers never receive a confirm event.
     */
    public PublishSubject<Object> mCancelClickSubject = PublishSubject.create();
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertification;
    @BindView(R.id.img_alert)
    ImageView mImgAlert;
    private String mOkText;
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Binding must follow setContentView, and initUserInfo needs the bound confirm button, so
     * these steps keep this order.
     */
    public RechargeVipDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_recharge_vip_layout);
        ButterKnife.bind(this);
        mCompanyParameterUtils = companyParameterUtils;
        initUserInfo();
    }

    private void initUserInfo() {


        // Sets the default confirm label 立即开通. setOkText replaces it with any non-empty text.
        mTvGotoCertification.setText("立即开通");
    }

    public void setVerfifyContent(String verfifyTitle, String verfifyContent) {
        mTvVerifyRealnameTitle.setText(verfifyTitle);
        mTvVerfifyRealnameContent.setText(verfifyContent);
    }

    public void setCancelText(String text) {
        // Null or empty text keeps the label from the layout. For example, setCancelText(null)
        // changes nothing.
        if (!TextUtils.isEmpty(text)) {
            mTvNoCertification.setText(text);
        }

    }

    public void setOkText(String text) {
        // Ignores null or empty text, so the label 立即开通 from initUserInfo stays unless a real
        // value is given.
        if (!TextUtils.isEmpty(text)) {
            mOkText = text;
            mTvGotoCertification.setText(text);
        }
    }

    /**
     * The string goes to Glide unchanged. A null url makes Glide fail the request and show the
     * bg_vip error image.
     */
    public void setImageAlert(String url) {
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().error(R.drawable.bg_vip).placeholder(R.drawable.bg_vip))
                .into(mImgAlert);
    }

    public void setImageAlert(@DrawableRes int drawRes) {
        String url = "android.resource://" +
                getContext().getPackageName() +
                "/" + drawRes;
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().error(R.drawable.bg_vip).placeholder(R.drawable.bg_vip))
                .into(mImgAlert);

    }

    public PublishSubject<Object> getCancelClickSubject() {
        return mCancelClickSubject;
    }

    @OnClick(R.id.tv_goto_certification)
    void clickGotoCertification() {
        // Dereferences mCompanyParameterUtils, so a null passed to the constructor fails here on
        // the first tap. cancel then runs any OnCancelListener and dismisses the dialog.
        getContext().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), mCompanyParameterUtils.getmPlusUrl(), false));
        cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {
        // Emits the dialog to subscribers that already exist, then dismisses it without running a
        // cancel listener.
        mCancelClickSubject.onNext(this);
        dismiss();
    }

    private void call(String phone) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
