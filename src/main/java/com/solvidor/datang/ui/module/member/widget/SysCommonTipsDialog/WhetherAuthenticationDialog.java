/*
 * Shows a prompt with a title, a message, a header image and two buttons. The confirm button
 * starts the activity from AutonymApproveActivity.navigateToAutonymApprove, and the other button
 * only closes the dialog. An optional WhetherOnclick listener hears each tap before the dialog is
 * cancelled. The button labels can be changed through setters that return the dialog for chaining.
 * The header image can come from a URL or a drawable resource id, and both go through Glide with
 * bg_autonym as the placeholder and the error image, center-cropped.
 */
package com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.activity.AutonymApproveActivity;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 是否去实名认证弹框
 */

public class WhetherAuthenticationDialog extends Dialog {

    @BindView(R.id.tv_verify_realname_content)
    TextView mTvVerfifyRealnameContent;
    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    @BindView(R.id.img_alert)
    ImageView mImgAlert;
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertification;

    /**
     * Reports which button was tapped. Each method runs before the dialog closes, and only when a
     * listener is set.
     */
    public interface WhetherOnclick {

        void onClickOk();

        void onClickCancel();
    }

    /**
     * Null until setOnclick is called. Both click handlers check it, so a listener is optional.
     */
    private WhetherOnclick onclick;

    public WhetherAuthenticationDialog(@NonNull Context context) {
        this(context, 0);
    }

    public WhetherAuthenticationDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * Every constructor ends here with Theme_DefaultDialog. The window setup comes first, then the
     * layout, then the binding, because binding needs inflated views.
     */
    protected WhetherAuthenticationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_whether_authentication_layout);
        ButterKnife.bind(this);
    }

    public void setOnclick(WhetherOnclick onclick) {
        this.onclick = onclick;
    }

    public void setVerfifyContent(String verfifyTitle, String verfifyContent) {
        mTvVerifyRealnameTitle.setText(verfifyTitle);
        mTvVerfifyRealnameContent.setText(verfifyContent);
    }

    /**
     * centerCrop fills the image view and trims any overflow. Uri.parse throws on a null url.
     */
    public void setImageAlert(String url) {
        Glide.with(getContext())
                .load(Uri.parse(url))
                .apply(new RequestOptions().error(R.drawable.bg_autonym).placeholder(R.drawable.bg_autonym).centerCrop())
                .into(mImgAlert);
    }

    @OnClick(R.id.tv_goto_certification)
    void clickGotoCertification() {
        // Runs before navigation, so the listener sees the tap while the dialog is still showing.
        if (onclick != null) {
            onclick.onClickOk();
        }
        //去认证
        getContext().startActivity(AutonymApproveActivity.navigateToAutonymApprove(getContext()));
        // cancel runs any OnCancelListener and then dismisses the dialog.
        cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {
        if (onclick != null) {
            // Reports the cancel choice first. The dialog is then cancelled the same way as after
            // confirming.
            onclick.onClickCancel();
        }
        cancel();
    }

    /**
     * 设置弹框图片
     */
    public void displayImageFresco(@DrawableRes int drawable) {

        String url = "res://" +
                getContext().getPackageName() +
                "/" + drawable;
        // Passes the resource id straight to Glide, with the same placeholder, error image and
        // crop as setImageAlert.
        Glide.with(getContext())
                .load(drawable)
                .apply(new RequestOptions().error(R.drawable.bg_autonym).placeholder(R.drawable.bg_autonym).centerCrop())
                .into(mImgAlert);
    }

    /**
     * Returns this so the label setters can be chained. Unlike the other setters, null shows an
     * empty label here.
     */
    public WhetherAuthenticationDialog setSureBtnText(String text) {
        mTvGotoCertification.setText(text);
        return this;
    }

    /**
     * Also returns this for chaining, and sets any text without checking it, so an empty string
     * blanks the button.
     */
    public WhetherAuthenticationDialog setCancleBtnText(String text) {
        mTvNoCertification.setText(text);
        return this;
    }
}
