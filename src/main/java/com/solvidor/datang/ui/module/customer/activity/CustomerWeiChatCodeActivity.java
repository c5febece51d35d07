/*
 * Screen that shows a company name, an avatar and a QR code image, and can share a picture of that
 * code panel. The presenter supplies the content through showCode and can close the screen through
 * finishActivity. A click on the share button captures the code panel's drawing cache after a
 * delay, writes it to external storage as a JPEG, registers it with the media store and hands the
 * file to ShareUtils.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.RecommendModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.customer.presenter.CustomerWeiChatCodeContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerWeiChatCodePresenter;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.ShareUtils;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * 微信二维码页面
 */
public class CustomerWeiChatCodeActivity extends FrameActivity implements CustomerWeiChatCodeContract.View {
    /**
     * Extra key under which navigateToCustomerWeiChatCode stores the RecommendModel. The same key
     * is needed to read the model back from the intent.
     */
    public static final String INTENT_PARAMS_RECOMMEND = "intent_params_recommend";
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.rela_code)
    RelativeLayout mRelaCode;
    @Inject
    @Presenter
    CustomerWeiChatCodePresenter presenter;
    @Inject
    ShareUtils shareUtils;

    /**
     * Builds the launch intent. The model must be a type Intent.putExtra accepts, such as
     * Serializable or Parcelable, for this overload to compile.
     */
    public static Intent navigateToCustomerWeiChatCode(Context context, RecommendModel recommendModel) {
        Intent intent = new Intent(context, CustomerWeiChatCodeActivity.class);
        intent.putExtra(CustomerWeiChatCodeActivity.INTENT_PARAMS_RECOMMEND, recommendModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_wei_chat_code);
        ButterKnife.bind(this);
    }

    /**
     * Turns on and builds the panel's drawing cache, then reads it 5000 ms later on the Handler's
     * looper. Any exception from saving or sharing is caught and shown as a toast. The cache is
     * destroyed after the try/catch, so it is released whether sharing works or fails.
     */
    @OnClick(R.id.btn_upload_to_house)
    public void shareToWweiChat() {
        mRelaCode.setDrawingCacheEnabled(true);
        mRelaCode.buildDrawingCache();
        new Handler().postDelayed(() -> {
            Bitmap bmp = mRelaCode.getDrawingCache();
            try {
                // The current time in milliseconds is the file name, so 1234567890123 becomes
                // 1234567890123.jpg. Two captures in the same millisecond would write to the same
                // file.
                File file = saveBitmap(this, bmp, System.currentTimeMillis() + "");
                shareUtils.sharePictrue(this, SocialShareMediaEnum.WIXIN, file);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
            mRelaCode.destroyDrawingCache();
        }, 5000);

    }

    /**
     * Returns null without writing anything if the bitmap or context is null, the name is empty,
     * or the folder can't be created. Errors while opening or writing the file are thrown to the
     * caller.
     */
    public File saveBitmap(Context context, Bitmap bitmap, String name) throws Exception {
        if (bitmap == null) {
            return null;
        }
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = null;
        // The folder name comes from AppNameUtils with a "%s" pattern and sits under the root of
        // external storage.
        File dirs = new File(Environment.getExternalStorageDirectory(), AppNameUtils.getNewAppNameText("%s"));
        if (!dirs.exists() && !dirs.mkdirs()) {
            return null;
        }
        file = new File(dirs, name + ".jpg");
        FileOutputStream fop = new FileOutputStream(file.getPath());
        // Quality 100 is the highest JPEG setting, so the saved image is as close to the cached
        // bitmap as JPEG allows.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fop);
        fop.close();

        // Also inserts a copy into the media store's images, titled with the same file name.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name + ".jpg", null);
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:" + File.separator + File.separator + file.getPath())));

        return file;
    }

    /**
     * Called by the presenter through the contract to close this screen.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * The avatar shows the default icon while it loads and if loading fails. The code image has no
     * placeholder, so it stays empty until its URL loads.
     */
    @Override
    public void showCode(String heardUrl, String companyName, String url) {
        mTvCompanyName.setText(companyName);
        Glide.with(CustomerWeiChatCodeActivity.this)
                .load(heardUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.icon_default_avatar)
                        .error(R.drawable.icon_default_avatar))
                .into(mImgPhoto);
        Glide.with(CustomerWeiChatCodeActivity.this)
                .load(url)
                .into(mImgCode);

    }
}
