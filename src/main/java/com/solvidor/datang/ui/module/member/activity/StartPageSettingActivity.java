/*
 * Lets the user pick a start-page image from the system album, crop it, preview it and upload it
 * through the presenter. A click on the select area first asks for permission to read external
 * storage, then either opens the album or shows a permission dialog. onActivityResult sends the
 * picked image to ClipImageActivity, and when the crop comes back it keeps the result in uri and
 * shows it in both image views. The upload menu item reads that uri, so an upload can only start
 * after a crop has finished. Company name and existing start-page image come in through
 * initShowCompanyMsg and initStartPage.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.TextViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.image_clip.ClipImageActivity;
import com.solvidor.datang.ui.module.member.presenter.StartPageSettingContract;
import com.solvidor.datang.ui.module.member.presenter.StartPageSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * 公司启动页界面
 */
public class StartPageSettingActivity extends FrameActivity implements StartPageSettingContract.View {
    //选择本地图片
    public static final int FROM_LOCAL = 1;

    /** requestCode */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 0x02;
    private static final int REQUEST_CROP_PHOTO = 0x03;
    // 裁减图片
    private static final int CLIP_IMG = 0x04;

    /**
     * Set by StartPageSettingActivity_MembersInjector, together with the three injected fields
     * below.
     */
    @Inject
    @Presenter
    StartPageSettingPresenter startPageSettingPresenter;
    @Inject
    ImageManager mImageManager;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @BindView(R.id.tv_select_startpage)
    TextView mTvSelectStartpage;

    @BindView(R.id.tv_water_company_name)
    TextView mTvWaterCompanyName;

    @BindView(R.id.img_versions)
    ImageView mImgVersions;

    @BindView(R.id.igv_startpatge_setting)
    ImageView mIgvStartpatgeSetting;

    @BindView(R.id.igv_small)
    ImageView mIgvSmall;

    @BindView(R.id.img_defualt_company_logo)
    ImageView mImgDefualtCompanyLogo;

    /**
     * Holds the Uri of the last cropped image. It is null until a crop returns RESULT_OK, and
     * uploadImage shows a toast instead of uploading while it is null.
     */
    private Uri uri;

    public static Intent navigateToStartPageSettingActivity(Activity activity) {
        return new Intent(activity, StartPageSettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startpage_setting);
        // Must follow setContentView, because the binding looks the views up in the content that
        // was just set.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.rl_select_img)
    public void onclick() {
        // The permission request hands the lambda a single boolean. If access is denied the album
        // is not opened, and the dialog explains why.
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        navigateToSystemAlbum(FROM_LOCAL);
                    } else {
                        showPermissionDialog();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_company_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The upload item reports the event as handled (true) whether or not an upload starts. Any
        // other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_house_register:
                result = true;
                uploadImage();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void showVersion(int res) {

    }

    /**
     * Turns the cropped Uri into a file path with ImageManager and passes it to the presenter
     * together with 2. If the path is empty nothing happens and no message is shown.
     */
    private void uploadImage() {
        if (uri == null) {
            ToastUtils.showToast(this, "请选择照片");
        } else {
            String imgPath = mImageManager.getPhotoPath(uri);
            if(!TextUtils.isEmpty(imgPath)){
                startPageSettingPresenter.uploadStartPage(imgPath,2);
            }

        }
    }

    /**
     * 显示从相册获取图片的dialog
     */
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    /**
     * 打开系统相册选择图片
     */
    @Override
    public void navigateToSystemAlbum(int maxSize) {
        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        picture.setType("image/*");
        // setType on its own clears the Intent's data, so the data Uri and the image MIME type are
        // set again together here.
        picture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(picture, REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void showRightImage(boolean ifSHowImag) {
        // The small preview and the prompt text are mutually exclusive: true shows the preview and
        // hides the prompt, and false does the reverse.
        mIgvSmall.setVisibility(ifSHowImag ? View.VISIBLE : View.GONE);
        mTvSelectStartpage.setVisibility(ifSHowImag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void finish(String url) {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void sendBoradCast(String url) {

    }

    @Override
    public void initShowCompanyMsg(CompanyInfoModel companyInfoModel) {
        if (companyInfoModel != null) {
            // The company name text auto-sizes between 8 sp and 14 sp in 1 sp steps, so a long
            // name shrinks to fit.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mTvWaterCompanyName, 8, 14,
                    1, TypedValue.COMPLEX_UNIT_SP);
            // The name stored in preferences under the user's mobile number wins. If it is empty,
            // the model's company name is used, and if that is empty too, "--" is shown.
            String name = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            if (TextUtils.isEmpty(name)) {
                name = TextUtils.isEmpty(companyInfoModel.getCompanyName()) ? "--"
                        : companyInfoModel.getCompanyName();
            }
            mTvWaterCompanyName.setText(name);
        }
    }

    @Override
    public void initStartPage(String imgUrl) {
        // With an empty URL the default logo stays visible and the large image view is left as it
        // is.
        if (!TextUtils.isEmpty(imgUrl)) {
            mImgDefualtCompanyLogo.setVisibility(View.GONE);
            Glide.with(this).load(Uri.parse(imgUrl)).into(mIgvStartpatgeSetting);
        }
    }

    @Override
    public void showDeptValue(String deptname, String value1, String value2) {

    }

    /**
     * 从相册获取到图片之后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the album request goes on to cropping. A cancelled pick falls
        // through both branches and changes nothing.
        if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            //选择图片方法
            if (data.getData() != null) {
                //data.getData()作为参数传入ClipImageActivity
                // 进入裁剪头像
                gotoClipActivity(data.getData());
            } else {
                ToastUtils.showToast(this, "没有获取到图片信息");
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == CLIP_IMG) {
            //裁减头像
            uri = data.getData();
            // Hides the default logo and loads the cropped image into both the thumbnail and the
            // large preview. showRightImage(true) then swaps the prompt text for the thumbnail.
            mImgDefualtCompanyLogo.setVisibility(View.GONE);
            //使用Glide来灵活得载入裁减后的图片
            Glide.with(this).load(uri).into(mIgvSmall);
            Glide.with(this).load(uri).into(mIgvStartpatgeSetting);
            showRightImage(true);
        }
    }

    /**
     * 跳转至图片裁剪界面
     */
    public void gotoClipActivity(Uri uri) {
        // A null Uri ends here, so the crop screen never starts without an image.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(StartPageSettingActivity.this, ClipImageActivity.class);
        // Passes a type of 2, a rectangle ratio of 1.438 and the picked image as the Intent data
        // to the crop screen.
        intent.putExtra("type", 2);
        intent.putExtra("retangle_ratio", 1.438);
        intent.setData(uri);
        // Uses the CLIP_IMG request code so that the crop result reaches the second branch of
        // onActivityResult.
        startActivityForResult(intent, CLIP_IMG);
    }

}
