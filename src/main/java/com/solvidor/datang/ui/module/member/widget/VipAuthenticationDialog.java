/*
 * Shows a themed prompt with a title, a message, confirm and decline buttons, and a close icon,
 * all bound in the constructor. The confirm button runs a caller-supplied OkOptionListener if one
 * is set. Otherwise it opens the recharge screen when a positive amount was given through
 * setOkText, or else opens a web page whose URL comes from the CompanyParameterUtils passed in.
 * The decline button notifies its cancel listener and the NoOpenVipOfferPriceListener when set.
 * Each button and the close icon cancel the dialog afterwards.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DialogCompat;

/**
 * 实名认证
 *
 */

public class VipAuthenticationDialog extends Dialog {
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



    /**
     * When set, replaces the built-in navigation of the confirm button.
     */
    private OkOptionListener mOkOptionListener;

    /**
     * Shares the OkOptionListener type with the confirm listener, but is fired by the decline
     * button.
     */
    private OkOptionListener mCancelOptionListener;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Recharge amount. Only values above 0 route the confirm button to the recharge screen, and it
     * stays 0 unless setOkText(text, money) is called.
     */
    private int mMoney;

    private NoOpenVipOfferPriceListener noOpenVipOfferPriceListener;

    public VipAuthenticationDialog(@NonNull Context context, CompanyParameterUtils companyParameterUtils) {
        this(context, 0, companyParameterUtils);
    }

    public VipAuthenticationDialog(@NonNull Context context, int themeResId, CompanyParameterUtils companyParameterUtils) {
        this(context, false, companyParameterUtils);
    }

    /**
     * Window setup, layout and binding run in this order so the bound views exist before any
     * setter is called.
     */
    protected VipAuthenticationDialog(@NonNull Context context, boolean cancelable, CompanyParameterUtils companyParameterUtils) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        this.setContentView(R.layout.dialog_vip_authentication_layout);
        ButterKnife.bind(this);
        // Used only when the confirm button falls back to the web page.
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * A String argument selects this overload, which writes into the layout's title view instead
     * of the window title.
     */
    public void setTitle(String text) {
        mTvVerifyRealnameTitle.setText(text);
    }

    public void setViewContent(String verfifyContent, String cancelConten){
        mTvVerfifyRealnameContent.setText(verfifyContent);
        mTvNoCertificaion.setText(cancelConten);
    }

    public void setContent(String text) {
        mTvVerfifyRealnameContent.setText(text);
    }

    /**
     * Example: setOkText(text, 50) makes confirm open recharge for 50, while a money of 0 keeps
     * the web-page fallback.
     */
    public void setOkText(String text, int money) {
        mMoney = money;
        mTvGotoCertification.setText(text);
    }

    public void setOkText(String text) {
        mTvGotoCertification.setText(text);
    }

    public void setCancelText(String text) {
        mTvNoCertificaion.setText(text);
    }



    @OnClick(R.id.tv_goto_certification)
    void clickGotoCertification() {
        // The listener takes priority: when one is set, neither built-in navigation happens.
        if (mOkOptionListener == null) {
            if (mMoney > 0) {
                getContext().startActivity(
                        CoinRechargeActivity.navigateToAccountRecharge(getContext(), mMoney, 0, "", "",
                                3));
                // The early return only skips the shared cancel below, so the dialog is cancelled
                // exactly once on every path.
                this.cancel();
                return;
            } else {
                getContext().startActivity(
                        WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), mCompanyParameterUtils.getmPlusUrl(), false));
            }
        } else {
            mOkOptionListener.onClick();
        }
        this.cancel();
    }


    @OnClick(R.id.img_clsoe)
    void close() {
        this.cancel();
    }

    @OnClick(R.id.tv_no_certification)
    void clickNoCertification() {

        if (mCancelOptionListener != null) {
            mCancelOptionListener.onClick();
        }

        // Both listeners may fire on one tap, with the cancel listener first.
        if(noOpenVipOfferPriceListener!=null){
            noOpenVipOfferPriceListener.noOpenVipOfferPrice();
        }


        this.cancel();
    }



    /**
     * Makes the close icon visible; nothing in this class hides it again.
     */
    public void showCloseButton() {
        mImgClose.setVisibility(View.VISIBLE);
    }

    /**
     * Returns this so the listener setters can be chained.
     */
    public VipAuthenticationDialog setOkListener(OkOptionListener okOptionListener) {
        mOkOptionListener = okOptionListener;
        return this;
    }

    public VipAuthenticationDialog setCancelListener(OkOptionListener cancelListener) {
        mCancelOptionListener = cancelListener;
        return this;
    }

    public void setNoOpenVipOfferPriceListener(NoOpenVipOfferPriceListener noOpenVipOfferPriceListener) {
        this.noOpenVipOfferPriceListener = noOpenVipOfferPriceListener;
    }

    public interface OkOptionListener {
        void onClick();
    }
    public interface NoOpenVipOfferPriceListener{
        void noOpenVipOfferPrice();
    }
}
