/*
 * Screen that shows a QR code and lets the user share a mini program; the work is left to the
 * injected presenter, which calls back through the contract View methods. onQrcodeLoaded shows the
 * bitmap, shareMini hands the model's fields to ShareUtils along with a listener that reports the
 * outcome in a toast, and setIntentResultOk returns RESULT_OK and closes the screen. A
 * CompeleteTakeLookEvent delivered through EventBus is passed on to the presenter on the main
 * thread.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;
import com.solvidor.datang.ui.module.house.presenter.CustScanSureLookContract;
import com.solvidor.datang.ui.module.house.presenter.CustScanSureLookPresenter;
import com.solvidor.datang.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustScanSureLookActivity extends FrameActivity implements CustScanSureLookContract.View {

    /**
     * Extra key under which the static factory below stores the take-look id.
     */
    public static final String INTENT_PARAMS_TAKE_LOOK_ID = "INTENT_PARAMS_TAKE_LOOK_ID";
    @Inject
    @Presenter
    CustScanSureLookPresenter mScanSureLookPresenter;
    @BindView(R.id.iv_qrcode)
    ImageView mIvQrcode;
    @Inject
    ShareUtils mShareUtils;

    /**
     * Builds the intent that starts this screen; takeLookId is stored unchanged, even when it is
     * null.
     */
    public static Intent CustScanSureLookActivity(@NonNull Context context, String takeLookId) {
        Intent intent = new Intent(context, CustScanSureLookActivity.class);
        intent.putExtra(INTENT_PARAMS_TAKE_LOOK_ID, takeLookId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_scan_sure_look);
        // Turns on the immersive status bar, tinted with whiteColorPrimary.
        setImmersiveStatusBar(true, ContextCompat.getColor(this, R.color.whiteColorPrimary));
    }

    @OnClick(R.id.tv_share)
    public void onShareClick() {
        mScanSureLookPresenter.onShareClick();
    }

    /**
     * Shared by every shareMini call; the toasts use the application context rather than the
     * activity.
     */
    UMShareListener mShareListener = new UMShareListener() {
        /**
         * @param platform 平台类型
         * @desc 开始分享
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台类型
         * @desc 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * @param platform 平台类型
         * @param t        错误原因
         * @desc 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * @param platform 平台类型
         * @desc 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void shareMini(ShareMiniModel model) {
        // model must be non-null; its six share fields are passed through unchanged, together with
        // mShareListener for the result callbacks.
        mShareUtils.shareMini(this, model.getShareUrl(), model.getShareTitle(), model.getShareContent(), model.getShareImage(), model.getShareAppPath(), model.getShareAppId(), mShareListener);
    }

    @Override
    public void onQrcodeLoaded(Bitmap bitmap) {
        // The view field is null after unbind, so a bitmap that arrives once the screen is torn
        // down is dropped instead of throwing.
        if (mIvQrcode != null)
            mIvQrcode.setImageBitmap(bitmap);
    }

    @Override
    public void setIntentResultOk() {
        // setResult must come before finish so the caller receives RESULT_OK when this activity
        // returns.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread even when it is posted from a background
     * thread, so the presenter may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompeleteTakeLook(CompeleteTakeLookEvent event) {
        mScanSureLookPresenter.onCompeleteTakeLook(event);
    }
}
