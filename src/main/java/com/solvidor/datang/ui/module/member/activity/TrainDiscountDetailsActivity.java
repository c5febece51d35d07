/*
 * Shows one training discount coupon, with its QR code image and share text, and hands every share
 * action to the presenter. The presenter drives the screen through the Contract.View callbacks:
 * showDetail fills the views, setShareText labels the share entry, and shareToNormal opens a
 * platform dialog whose choice goes back to presenter.shareChoose. The other view callbacks are
 * WeChat sharing and forwarding into in-app chat. The chat path returns through onActivityResult
 * with REQUEST_CODE_AGREN, and the result Intent is passed to presenter.sharehouseToChat.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.TrainDiscountDetailmodel;
import com.solvidor.datang.ui.module.im.activity.IMShareListActivity;
import com.solvidor.datang.ui.module.member.presenter.TrainDiscountDetailsContract;
import com.solvidor.datang.ui.module.member.presenter.TrainDiscountDetailsPresenter;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.ShareUtils;

import javax.inject.Inject;

/**
 * Describe: 培训优惠券详情页面
 */

public class TrainDiscountDetailsActivity extends FrameActivity implements TrainDiscountDetailsContract.View {
    /**
     * Intent extra key written by navigateToTrainDiscountDetails. Nothing in this class reads it
     * back.
     */
    public static final String COUPONID = "COUPONID";
    /**
     * Request code that ties a result from IMShareListActivity back to the chat-share path in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_AGREN = 4;
    @BindView(R.id.img_code)
    ImageView mImgCode;//二维码
    @BindView(R.id.tv_discount_content)
    TextView mTvDiscountContent;//折扣内容
    @BindView(R.id.tv_share)
    TextView mTvShare;//分享到
    @BindView(R.id.fram_share)
    FrameLayout mFramShare;//分享
    @Inject
    ShareUtils mShareUtils;
    @Presenter
    @Inject
    TrainDiscountDetailsPresenter presenter;

    /**
     * Builds the launch Intent with the coupon id as an extra. A null couponId is stored as it is.
     */
    public static Intent navigateToTrainDiscountDetails(Context context, String couponId) {
        Intent intent = new Intent(context, TrainDiscountDetailsActivity.class);
        intent.putExtra(COUPONID, couponId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_discount_details);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with no data Intent, are ignored.
        if (requestCode == REQUEST_CODE_AGREN && data != null) {
            //分享处理
            presenter.sharehouseToChat(data);
        }
    }

    /**
     * 分享
     */
    @OnClick(R.id.fram_share)
    public void share() {
        presenter.onClickShare();
    }

    @Override
    public void showDetail(TrainDiscountDetailmodel trainDiscountDetailmodel) {
        // A null model leaves the QR image and the content text unchanged.
        if(trainDiscountDetailmodel != null){
            Glide.with(this).load(trainDiscountDetailmodel.getQrCodeImage()).into(mImgCode);
            mTvDiscountContent.setText(trainDiscountDetailmodel.getShareContent());
        }
    }

    @Override
    public void setShareText(String text) {
        mTvShare.setText(text);
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareToWeichat(TrainDiscountDetailmodel detailmodel) {
        // Sends the model's share image to WeChat, not the QR code image shown on screen.
        // detailmodel is dereferenced without a check, so it must not be null.
        mShareUtils.sharePictrueNet(this,SocialShareMediaEnum.WIXIN,detailmodel.getShareImage());

    }

    /**
     * 转发到应用内聊天
     *
     * @param conten 分享内容片段
     */
    @Override
    public void navigateToShareActivity(String conten) {
        // Opens the in-app chat list with the true flag and the content fragment. The chosen chat
        // comes back in onActivityResult under REQUEST_CODE_AGREN.
        startActivityForResult(IMShareListActivity.navigateToIMShareList(this, true, conten), REQUEST_CODE_AGREN);
    }

    /**
     * 弹出分享框
     */
    @Override
    public void shareToNormal(SocialShareMediaEnum[] shareEnum) {
        // The listener captures the dialog reference so it can close the dialog right after
        // reporting the selected platform to the presenter.
        SocialShareDialog socialShareDialog = new SocialShareDialog(this, 2);
        socialShareDialog.setPlatform(shareEnum)
                .setOnPlatformSelectedListener(type -> {
                    presenter.shareChoose(type);
                    socialShareDialog.dismiss();
                })
                .show();
    }
}
