/*
 * Shows a QR code card for a small store that can be saved or shared. The presenter supplies the
 * avatar, name, region, profession text and QR bitmap through the view methods, and this activity
 * renders them. Saving is handed to the presenter, which reports back through showSaveSuccess.
 * Sharing renders the card layout into a bitmap and passes it to the Umeng share action for WeChat
 * or WeChat Moments. The progress bar that share() opens is closed by the share callbacks or on
 * the next onResume.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.ui.module.smallstore.presenter.GenerateQrCodesContrace;
import com.solvidor.datang.ui.module.smallstore.presenter.GenerateQrCodesPersenter;
import com.solvidor.datang.utils.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import javax.inject.Inject;

/**
 * 二维码生成图片
 */
public class GenerateQrCodesActivity extends FrameActivity implements GenerateQrCodesContrace.View {

    @BindView(R.id.img_show_photo)
    ImageView mImgShowPhoto;
    @BindView(R.id.tv_show_user_name)
    TextView mTvShowUserName;
    @BindView(R.id.tv_show_region)
    TextView mTvShowRegion;
    @BindView(R.id.img_show_qr_Code_picture)
    ImageView mShowQrCode;
    @BindView(R.id.tv_person_desc)
    TextView mTvPersonDesc;
    @BindView(R.id.tv_share_desc)
    TextView mTvShareDesc;
    @Inject
    @Presenter
    GenerateQrCodesPersenter generateQrCodesPersenter;

    /**
     * Intent extra key that carries the whole SmallStoreListModel given to
     * navigateToGenerateQrCodes, not a URL string.
     */
    public static final String INTENT_ARGS_QRCODEURL = "qrCodeUrl_args";
    @BindView(R.id.shareLayout)
    LinearLayout shareLayout;

    /**
     * Builds the launch intent; putExtra picks its Serializable or Parcelable overload from the
     * bean's type.
     */
    public static Intent navigateToGenerateQrCodes(Context context, SmallStoreListModel bean) {
        Intent intent = new Intent(context, GenerateQrCodesActivity.class);
        intent.putExtra(INTENT_ARGS_QRCODEURL, bean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_qr_codes);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress bar still open from share() once the user comes back to this screen.
        dismissProgressBar();
    }

    @OnClick(R.id.button_save_photo)
    void clickSavePhoto(){
        generateQrCodesPersenter.saveQrcodePicture(this);
    }

    @Override
    public void setRegionSection(String regionStr) {
        mTvShowRegion.setText(regionStr);
    }

    @Override
    public void showQrInforModel(SmallStoreListModel bean) {
        // A null bean leaves the header untouched. An empty photo URL shows the default avatar
        // without a circle crop. A remote photo is circle-cropped and shows the default avatar
        // while it loads and if it fails.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getBbsPhoto())) {
                Glide.with(this).load(Uri.parse(bean.getBbsPhoto())).apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_default_user_photo)
                        .error(R.drawable.icon_default_user_photo)).into(mImgShowPhoto);
            } else {
                Glide.with(this).load(R.drawable.icon_default_user_photo).into(mImgShowPhoto);
            }
            mTvShowUserName.setText(bean.getUserName());
        }
    }

    @Override
    public void showSaveSuccess(boolean isSaveSuccess) {
        // On success the screen closes; on failure it stays open so the save can be tried again.
        if (isSaveSuccess) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setQrCodeBitmap(Bitmap qrCodeBitmap) {
        // Posted to the UI thread because this setter may be called from another thread; the other
        // setters write views directly and so must be called on the UI thread.
        runOnUiThread(()->mShowQrCode.setImageBitmap(qrCodeBitmap));
    }

    @Override
    public void setProfessionSub(String profession) {
         mTvPersonDesc.setText(profession);
    }

    @OnClick(R.id.share_weChat)
    public void onShareWeChat() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.share_weChat_circle)
    public void onShareWeChatCircle() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * Renders the card into a bitmap and shares it to the given platform; every callback except
     * onStart closes the progress bar.
     */
    private void share(SHARE_MEDIA shareMedia) {
        showProgressBar("正在分享");
        // The hint is swapped only for the capture: the shared image tells the viewer to
        // long-press the QR code, and the on-screen text is then set to the scan-with-WeChat hint.
        mTvShareDesc.setText("长按图中二维码，访问我的个人店铺");
        Bitmap shareBitmap = ViewUtils.getViewBitmap(shareLayout);
        mTvShareDesc.setText("打开微信扫一扫，访问我的个人店铺");
        // When getViewBitmap returns null the share is abandoned and the progress bar is closed at
        // once.
        if (shareBitmap == null) {
            toast("分享图片创建失败");
            dismissProgressBar();
        } else {
            UMImage image = new UMImage(this, shareBitmap);
            // The image title is the name currently shown in the header, so it reflects whatever
            // showQrInforModel last set.
            image.setTitle(mTvShowUserName.getText().toString());
            // PNG compression is lossless, so the QR code's edges are not blurred in the shared
            // image.
            image.compressFormat = Bitmap.CompressFormat.PNG;
            ShareAction mShareAction = new ShareAction(this);
            mShareAction.setPlatform(shareMedia).withMedia(image).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    toast("分享成功");
                    dismissProgressBar();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    toast("分享失败");
                    dismissProgressBar();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    toast("分享取消");
                    dismissProgressBar();
                }
            }).share();
        }
    }
}
