/*
 * Lets the user pick a gallery image, crop it, preview it and upload it as the company logo, and
 * shows the company name, logo and department figures that the presenter supplies. Tapping the
 * image row asks for storage permission and then opens the album. The picked image goes to
 * ClipImageActivity, and the cropped result is stored in uri, with ifSelect set. The upload menu
 * action only proceeds when both are set. Presenter callbacks such as initShowCompanyMsg,
 * showDeptValue and finish(String) fill the screen and end it, and those callbacks also write uri.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.CompanyLogoUtils;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.image_clip.ClipImageActivity;
import com.solvidor.datang.ui.module.member.presenter.StartPageSettingContract;
import com.solvidor.datang.ui.module.member.presenter.StartPageSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View side of StartPageSettingContract, so the injected presenter drives most of the
 * display through the overridden callbacks below.
 */
public class LogoSettingActivity extends FrameActivity implements StartPageSettingContract.View {

    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_logo)
    TextView mTvCompanyLogo;
    @BindView(R.id.igv_company_logo)
    ImageView mIgvCompanyLogo;
    @BindView(R.id.igv_small)
    ImageView mIgvSmall;
    @BindView(R.id.tv_select_logo)
    TextView mTvSelectLogo;

    @Inject
    ImageManager mImageManager;
    @Inject
    PrefManager mPrefManager;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.tv_space_score)
    TextView mTvSpaceScore;
    @BindView(R.id.igv_up_down_arrow)
    ImageView mIgvUpDownArrow;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * These request codes tell apart the album result and the crop result in onActivityResult;
     * changing one means the matching branch no longer fires.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;//相册
    private static final int REQUEST_CROP_PHOTO = 3;//截取图片
    private static final int CLIP_IMG = 4;
    /**
     * Holds either the server logo path parsed in initShowCompanyMsg or the cropped image returned
     * under CLIP_IMG. The two are told apart only by ifSelect.
     */
    private Uri uri;
    public static final String PARAM_COMPANY_NAME = "param_company_name";
    public static final String PARAM_COMPANY_DEPT_NAME = "param_company_dept_name";
    public static final String PARAM_COMPANY_DEPT_VALUE = "param_company_dept_value";
    public static final String PARAM_COMPANY_DEPT_VALUE2 = "param_company_dept_value2";
    /**
     * Becomes true only when showImage(true, ...) runs after a crop. This keeps uploadImage from
     * uploading the server logo that initShowCompanyMsg loaded into uri.
     */
    private boolean ifSelect = false;


    @Presenter
    @Inject
    StartPageSettingPresenter startPageSettingPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_setting);
        // This must come after setContentView, because the binding looks the required views up in
        // the window's decor view and fails if they are not there yet.
        ButterKnife.bind(this);
    }

    /**
     * 跳转到启动页设置界面
     */
    public static Intent navigateToStartPageSettingActivity(Activity context, String param_company_name,
                                                            String company_dept_name, String company_dept_value, String param_company_dept_value2) {
        // Only builds the Intent, so the caller decides how to start it, for example with
        // startActivityForResult to receive the URL that finish(String) returns.
        Intent intent = new Intent(context, LogoSettingActivity.class);
        intent.putExtra(PARAM_COMPANY_NAME, param_company_name);
        intent.putExtra(PARAM_COMPANY_DEPT_NAME, company_dept_name);
        intent.putExtra(PARAM_COMPANY_DEPT_VALUE, company_dept_value);
        intent.putExtra(PARAM_COMPANY_DEPT_VALUE2, param_company_dept_value2);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_company_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true so the upload item counts as consumed; every other item takes the
        // superclass's answer.
        boolean bc = true;
        switch (item.getItemId()) {
            case R.id.action_house_register:
                uploadImage();
                break;
            default:
                bc = super.onOptionsItemSelected(item);
                break;
        }
        return bc;
    }

    private void uploadImage() {
        // Both conditions are needed: uri may hold a server path that was never picked here. When
        // the path cannot be resolved, nothing is uploaded and no message is shown.
        if (uri != null && ifSelect) {
            String path = mImageManager.getPhotoPath(uri);
            if (!TextUtils.isEmpty(path)) {
                startPageSettingPresenter.uploadStartPage(path, 1);
            }
        } else {
            toast("请选择照片");
        }
    }


    //选择相册
    @OnClick(R.id.rl_select_img)
    public void onclick(View view) {
        // The permission result arrives asynchronously in the subscriber. A grant opens the album,
        // and a refusal shows the explanation dialog instead of retrying.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                navigateToSystemAlbum(1);
            } else {
                showPermissionDialog();
            }
        });
    }

    /**
     * 权限申请对话框
     */
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }


    @Override
    public void navigateToSystemAlbum(int maxSize) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setType alone clears the data URI, and setDataAndType then sets the content URI and MIME
        // type together for the pick.
        intent.setType("image/*");
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image goes on to cropping, and a crop result becomes the new uri. A cancelled
        // or other result matches neither branch and leaves the previous uri and ifSelect
        // unchanged.
        if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data.getData() != null) {
                gotoClipActivity(data.getData());
            } else {
                toast("没有获取到图片信息");
            }
        } else if (resultCode == RESULT_OK && requestCode == CLIP_IMG) {
            uri = data.getData();
            showImage(true, "");

        }
    }

    public void showImage(boolean ifselect, String companyName) {
        // An empty logo path reaches here as Uri.parse(""), whose string is empty. In that case
        // only the select hint is shown, and the logo is still handed to CompanyLogoUtils below.
        if (TextUtils.isEmpty(uri.toString())) {
            showRightImage(false);
        } else {
            // The flag is set once and never cleared here, so a later server refresh with ifselect
            // false does not cancel a user's pick.
            if (ifselect) {
                ifSelect = true;
                Glide.with(this).load(uri).apply(new RequestOptions().circleCrop()).into(mIgvSmall);
            }
            mIgvCompanyLogo.setVisibility(View.VISIBLE);
            mTvCompanyLogo.setVisibility(View.GONE);
            showRightImage(ifselect);
            Glide.with(this).load(uri).apply(new RequestOptions().circleCrop()).into(mIgvCompanyLogo);
        }
        // For a server logo, CompanyLogoUtils receives the company name too, along with the image
        // and text views, so it decides between them after the Glide load above.
        if (!ifselect) {
            CompanyLogoUtils.showLogo(this, companyName, uri.toString(), mIgvCompanyLogo, mTvCompanyLogo);
        }
    }

    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        // The crop screen receives type 2 and the picked image as intent data, and it answers
        // under CLIP_IMG with the cropped URI in getData().
        intent.putExtra("type", 2);
        intent.setData(uri);
        startActivityForResult(intent, CLIP_IMG);
    }

    @Override
    public void showRightImage(boolean ifSHowImag) {
        // The small preview and the select-logo hint are exclusive: exactly one of them is
        // visible.
        mIgvSmall.setVisibility(ifSHowImag ? View.VISIBLE : View.GONE);
        mTvSelectLogo.setVisibility(!ifSHowImag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void sendBoradCast(String url) {
        // Posts the new logo URL on the default EventBus so subscribers in other screens can
        // refresh without holding a reference to this activity.
        EventBus.getDefault().post(new CompanyLogoEvent(url));
    }

    @Override
    public void initShowCompanyMsg(CompanyInfoModel mCompanyInfoModel) {
        if (mCompanyInfoModel != null) {
            // The saved name keyed by the archived user's mobile number wins. Otherwise the
            // model's name is used, or "--" when that is empty too.
            String companyName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            if (TextUtils.isEmpty(companyName)) {
                companyName = TextUtils.isEmpty(mCompanyInfoModel.getCompanyName()) ? "--" : mCompanyInfoModel.getCompanyName();
            }
            mTvCompanyName.setText(companyName);
            //显示logo
            uri = Uri.parse(mCompanyInfoModel.getLogoPath() == null ? "" : mCompanyInfoModel.getLogoPath());
            showImage(false, mCompanyInfoModel.getCompanyName());
        }
    }

    @Override
    public void initStartPage(String url) {

    }


    @Override
    public void showDeptValue(String deptname, String value1, String value2) {
        mTvDeptName.setText(deptname);
        mTvTotalScore.setText(value1);
        // The department row hides only when both values are empty. A value1 with no value2 still
        // shows the row, without the change figure.
        if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) {
            mLlDept.setVisibility(View.GONE);
        } else {
            mLlDept.setVisibility(View.VISIBLE);
        }
        // StringUtil.parseInt falls back to 0, so a non-numeric value2 hides the arrow and figure
        // just like "0" or empty.
        if (TextUtils.isEmpty(value2) || StringUtil.parseInt(value2, 0) == 0) {
            mIgvUpDownArrow.setVisibility(View.GONE);
            mTvSpaceScore.setVisibility(View.GONE);
        } else {
            mIgvUpDownArrow.setVisibility(View.VISIBLE);
            mTvSpaceScore.setVisibility(View.VISIBLE);
        }
        // The sign picks the icon and the text shows the magnitude. For example, "5" gives the up
        // icon and "5", and "-3" gives the down icon and "3".
        if (StringUtil.parseInt(value2, 0) > 0) {
            mIgvUpDownArrow.setImageResource(R.drawable.icon_up_company_setting);
        } else {
            value2 = "" + Math.abs(StringUtil.parseInt(value2, 0));
            mIgvUpDownArrow.setImageResource(R.drawable.icon_down_company_setting);
        }
        mTvSpaceScore.setText(value2);
    }

    @Override
    public void showVersion(int icon) {

    }

    @Override
    public void finish(String url) {
        // With an empty URL the screen closes with no result set, so the caller sees
        // RESULT_CANCELED. Otherwise the URL goes back as intent data with RESULT_OK.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }
}
