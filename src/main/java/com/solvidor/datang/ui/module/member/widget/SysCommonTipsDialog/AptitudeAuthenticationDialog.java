/*
 * Shows a modal prompt with a title, a message and a header image, plus two buttons: one starts
 * the activity built by QualityCertificationActivity.navigateToAutonymApprove, the other only
 * closes the dialog. The caller constructs the dialog, fills text and image through the setters,
 * may register a WhetherOnclick listener, and then shows it. The view fields are filled by the
 * ButterKnife bind in the constructor, so every setter depends on construction having finished.
 * Each button tells the listener first and cancels the dialog afterwards, so the listener runs
 * while the dialog is still showing.
 */
package com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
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
import com.solvidor.datang.ui.module.member.activity.QualityCertificationActivity;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 是否去资质认证弹框
 */

public class AptitudeAuthenticationDialog extends Dialog {

    @BindView(R.id.tv_verify_realname_content)
    TextView mTvVerfifyRealnameContent;
    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    @BindView(R.id.img_alert)
    ImageView mImgAlert;

    /**
     * Reports which button was tapped. Each method is called before the dialog closes, and only if
     * a listener was set.
     */
    public interface WhetherOnclick {

        void onClickOk();

        void onClickCancel();
    }

    /**
     * Stays null until setOnclick is called. Both click handlers check it, so registering a
     * listener is optional.
     */
    private WhetherOnclick onclick;

    public AptitudeAuthenticationDialog(@NonNull Context context) {
        // Passes 0 as the theme. The chain then ends in the protected constructor, which always
        // applies Theme_DefaultDialog.
        this(context, 0);
    }

    public AptitudeAuthenticationDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * makeDialogWindow runs before setContentView, and binding must come after it because the
     * bound views exist only once the layout is inflated.
     */
    protected AptitudeAuthenticationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_aptitude_authentication_layout);
        ButterKnife.bind(this);
    }

    public void setOnclick(WhetherOnclick onclick) {
        this.onclick = onclick;
    }

    /**
     * A null string shows an empty label, because TextView treats null as empty text.
     */
    public void setVerfifyContent(String verfifyTitle, String verfifyContent) {
        mTvVerifyRealnameTitle.setText(verfifyTitle);
        mTvVerfifyRealnameContent.setText(verfifyContent);
    }

    /**
     * Glide shows bg_aptitude while loading and again if the load fails. Uri.parse throws on a
     * null url, so callers must pass a non-null string.
     */
    public void setImageAlert(String url) {
        Glide.with(getContext())
                .load(Uri.parse(url))
                .apply(new RequestOptions().error(R.drawable.bg_aptitude).placeholder(R.drawable.bg_aptitude))
                .into(mImgAlert);
    }

    public void displayImageFresco(int drawable){

    }

    @OnClick(R.id.tv_goto_certification)
    void clickGotoCertification() {
        if (onclick != null) {
            // Runs before the activity starts, so the listener sees the tap before any navigation.
            onclick.onClickOk();
        }
        //去认证
        getContext().startActivity(QualityCertificationActivity.navigateToAutonymApprove(getContext()));
        // cancel also fires any OnCancelListener before dismissing the dialog.
        cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {
        if (onclick != null) {
            onclick.onClickCancel();
        }
        cancel();
    }


}
