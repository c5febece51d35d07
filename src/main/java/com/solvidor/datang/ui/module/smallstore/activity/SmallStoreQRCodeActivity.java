/*
 * Shows the user's QR-code card and lets them save or share it. onCreate asks
 * SmallStoreQRCodePresenter to load data and user info. The presenter answers through the View
 * callbacks showUserInfo and showQRCodeURL, which fill the card using Glide. The save and share
 * buttons hand the card view itself to the presenter, and showDownloadFinish and sharePicture
 * receive the outcome. onPostCreate shrinks the card on short screens.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreQRCodeContract;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreQRCodePresenter;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import javax.inject.Inject;

public class SmallStoreQRCodeActivity extends FrameActivity implements SmallStoreQRCodeContract.View {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_group)
    TextView tvShopGroup;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;
    @BindView(R.id.btn_save_qr_code)
    Button btnSave;
    @BindView(R.id.btn_share_qr_code)
    Button btnShare;

    @BindView(R.id.cv_qr_code)
    View mCardView;

    @Presenter
    @Inject
    SmallStoreQRCodePresenter mPresenter;
    @Inject
    ShareUtils mShareUtils;

    /**
     * 跳转
     **/
    public static void navigateToSmallStoreQRCodeActivity(Context context) {
        Intent intent = new Intent(context, SmallStoreQRCodeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_store_qrcode);
        initUserInfo();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // 667 is the reference height. If getScreenHeight returns 600, scale is about 0.9 and the
        // card is drawn at 90%. At 667 or more it stays at full size and is never enlarged.
        // Scaling changes only how the card is drawn, not the space it takes in layout.
        float scale = DensityUtil.getScreenHeight(this)/667f;
        if (scale < 1.0f) {
            mCardView.setScaleX(scale);
            mCardView.setScaleY(scale);
        }

    }

    private void initUserInfo() {
        // initData is requested before initUserInfo; each reply arrives later through the View
        // callbacks.
        mPresenter.initData();
        mPresenter.initUserInfo();
    }


    @OnClick(R.id.btn_save_qr_code)
    void submitSave() {
        // The whole card view is passed rather than ivQRCode alone, and the presenter decides what
        // image to write from it.
        mPresenter.downloadQRCodeImg(mCardView);
    }

    @OnClick(R.id.btn_share_qr_code)
    void submitShare() {
        showSocialDialog();
    }

    private void showSocialDialog() {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        // With setCancelable(false), back presses do not close the dialog. Here it is dismissed
        // after a platform is picked, once the card has been handed to the presenter for sharing.
        socialShareDialog.setCancelable(false);
        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                .setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    mPresenter.shareQRCodeImg(socialShareMediaEnum, mCardView);
                    socialShareDialog.dismiss();
                }).show();
    }

    @Override
    public void showDownloadFinish(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void sharePicture(String imgPath, SocialShareMediaEnum socialShareMediaEnum) {
        // The share listener ignores every outcome, and the progress bar is hidden as soon as
        // sharePictrue returns, not when sharing finishes.
        mShareUtils.sharePictrue(this, socialShareMediaEnum, new File(imgPath), new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
        dismissProgressBar();
    }

    @Override
    public void showUserInfo(String userName, String userPhoto, String userMobile, String deptName) {
        // userPhoto must be non-null because Uri.parse is applied directly. The default member
        // photo shows while loading and again if the load fails.
        Glide.with(this).load(Uri.parse(userPhoto)).apply(new RequestOptions()
                .circleCrop()
                .error(R.drawable.icon_member_default_photo)
                .placeholder(R.drawable.icon_member_default_photo)).into(ivHead);
        tvName.setText(userName);
        // When deptName is null or empty, the group line is hidden (GONE) rather than emptied, so
        // it takes no space on the card.
        if (!TextUtils.isEmpty(deptName)) {
            tvShopGroup.setVisibility(View.VISIBLE);
            tvShopGroup.setText(deptName);
        } else {
            tvShopGroup.setVisibility(View.GONE);
        }
        tvPhone.setText(userMobile);
    }

    @Override
    public void showQRCodeURL(String qRCodeImgURL) {
        // The default house-list picture shows both while the QR image loads and if loading fails.
        Glide.with(this).load(Uri.parse(qRCodeImgURL)).apply(new RequestOptions()
                .placeholder(R.drawable.default_house_list_pic)
                .error(R.drawable.default_house_list_pic)).into(ivQRCode);
    }
}
