/*
 * Screen where a user writes a text evaluation of a house, can attach one photo, and submits it.
 * Each edit updates a length counter and enables the toolbar submit item once a minimum length is
 * reached; that minimum comes from HouseEvaluatePresenter or falls back to an integer resource.
 * Adding a photo needs a located address first: onResume starts location, its listener stores
 * mBDLocation, and the add-photo click hands that address to the presenter before asking for
 * camera and storage permissions through CameraPresenter. Camera captures and album picks both end
 * in houseEvaluatePresenter.onSelectPhotoFromAlbum, and both presenters call back into the view
 * methods below for progress, preview and submit results.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.house.presenter.HouseEvaluateContract;
import com.solvidor.datang.ui.module.house.presenter.HouseEvaluatePresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.GpsUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HouseEvaluateActivity extends FrameActivity implements HouseEvaluateContract.View, CameraContract.View {

    /**
     * Extra key under which both navigate methods store the HouseDetailModel.
     */
    public static final String INTENT_PARAMS_HOUSE = "intent_params_house";
    /**
     * These codes let onActivityResult tell a camera capture from an album pick; the GPS settings
     * screen is started with 0, matches neither, and falls through to super.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;


    /**
     * Only builds the launch intent; the caller still has to pass it to startActivity.
     */
    public static Intent navigateToHouseEvaluate(@NonNull Context context, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, HouseEvaluateActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE, houseDetailModel);
        return intent;
    }

    /**
     * Same as the two-argument form, plus two string extras stored under literal keys.
     */
    public static Intent navigateToHouseEvaluate(@NonNull Context context, HouseDetailModel houseDetailModel,
                                                 String practicalConfigId, String practicalConfigType) {
        Intent intent = new Intent(context, HouseEvaluateActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE, houseDetailModel);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", practicalConfigType);
        return intent;
    }


    @BindView(R.id.edit_house_evaluate)
    EditText mEditHouseEvaluate;
    @BindView(R.id.tv_input_length)
    TextView mTvInputLength;
    @BindView(R.id.img_house_evaluate)
    ImageView mImgHouseEvaluate;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.layout_progress_status)
    FrameLayout mLayoutProgressStatus;
    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBar;
    /**
     * Kept from onCreateOptionsMenu so showInputLength can toggle the submit item; it is null
     * until the menu exists, and edits made before then skip the toggle.
     */
    private Menu menu;
    /**
     * Latest fix from the listener registered in onResume; a photo can be added only once this
     * holds a non-empty address.
     */
    private BDLocation mBDLocation;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    @Presenter
    @Inject
    HouseEvaluatePresenter houseEvaluatePresenter;
    @Inject
    LocationUtil locationUtil;
    /**
     * Minimum input length as a decimal string set by the presenter; null or empty means the
     * integer resource applies, and any other value must parse as an int or showInputLength throws
     * NumberFormatException.
     */
    private String mMinLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_evaluate);


        // Routes a captured photo file into the same presenter call used for album picks, so both
        // sources share one upload path.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File file) {
                houseEvaluatePresenter.onSelectPhotoFromAlbum(Uri.fromFile(file));
            }

            @Override
            public void onPhotoResultFail(Throwable throwable) {

            }
        });

    }

    @OnTextChanged(value = R.id.edit_house_evaluate, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void showInputLength(Editable s) {
        // Runs after every edit; for example, 12 characters with a resource maximum of 500 would
        // read 12/500.
        mTvInputLength.setText(String.format(Locale.getDefault(),
                "%d/%d", s.toString().length(), getResources().getInteger(R.integer.house_evaluate_input_max_length)));

        if (menu != null) {
            final MenuItem submitMenuItem = menu.findItem(R.id.action_submit);
            if (submitMenuItem != null) {
                // Example: with mMinLength "10", nine characters leave submit disabled and the
                // tenth enables it; deleting back to nine disables it again. With mMinLength
                // empty, the min-length resource decides instead.
                if (s.length() < (TextUtils.isEmpty(mMinLength) ? getResources().getInteger(R.integer.house_evaluate_input_min_length) : Integer.parseInt(mMinLength))) {
                    submitMenuItem.setEnabled(false);
                } else {
                    submitMenuItem.setEnabled(true);
                }
            }
        }
    }

    @OnClick({R.id.tv_add_photo, R.id.img_delete})
    void onAddPhotoClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_photo:
                // Clicks are ignored while the upload overlay is visible, so a second photo cannot
                // start mid-upload.
                if (mLayoutProgressStatus.getVisibility() != View.VISIBLE) {
                    // Once an uploaded photo exists, tapping opens a full-screen preview of its
                    // URL instead of picking another.
                    if (houseEvaluatePresenter.uploadPhotoInfo != null) {
                        List<String> strings = new ArrayList<>();
                        strings.add(houseEvaluatePresenter.uploadPhotoInfo.getUrl());
                        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, false, strings, 0));
                    } else {
                        // With no usable address the camera is not opened; judgePermission only
                        // tells the user what is missing.
                        if (mBDLocation == null || TextUtils.isEmpty(mBDLocation.getAddrStr())) {
                            judgePermission();
                        } else {
                            // The address is handed to the presenter before permissions are asked,
                            // so it is already set when the photo reaches the presenter.
                            houseEvaluatePresenter.setLocationInfo(mBDLocation.getAddrStr());
                            // All three permissions are requested in one go and the combined grant
                            // result is forwarded to CameraPresenter.
                            new RxPermissions(this)
                                    .request(Manifest.permission.CAMERA,
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        }
                    }
                }
                break;

            case R.id.img_delete:
                // Removal asks for confirmation; on confirm the presenter drops its photo, the
                // delete button hides, and resource id 0 clears the thumbnail.
                ShowDialog dialog = new ShowDialog(this);
                dialog.setMessage("确定删除该图片？", true);
                dialog.setNegativeButton("取消", v -> dialog.dismiss());
                dialog.setPositiveButton("确定", v -> {
                    houseEvaluatePresenter.onClickdeletePhote();
                    imgDelete.setVisibility(View.GONE);
                    mImgHouseEvaluate.setImageResource(0);
                    dialog.dismiss();
                }, false).show();
                break;
        }

    }

    /**
     * 检查定位权限及GPS开关
     */
    private void judgePermission() {
        // Both fine and coarse location must be granted; if either is missing the user is pointed
        // to settings instead.
        int fineLocate = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocate = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLocate == PermissionChecker.PERMISSION_GRANTED && coarseLocate == PermissionChecker.PERMISSION_GRANTED) {
            //判断设备的GPS是否开启
            if (!GpsUtil.isGpsOpen(this)) {
                showGpsDialog();
            } else {
                // Permissions and GPS are in order but no address has arrived yet, so the user is
                // only asked to wait.
                Toast.makeText(this, "当前位置GPS信号弱,请稍后...", Toast.LENGTH_SHORT).show();
            }

        } else {
            requestLocateDialog();
        }

    }


    private void showGpsDialog() {
        ShowDialog dialog = new ShowDialog(this);
        dialog.showDialog("温馨提示", "手机未开启GPS定位功能", true, "去开启", v -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 0 matches neither photo code, so the return from location settings goes
            // to super.onActivityResult.
            startActivityForResult(intent, 0);
            dialog.dismiss();
        }, "取消", v -> dialog.dismiss());
    }

    /**
     * 请求定位权限Dialog
     */
    private void requestLocateDialog() {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContentCenter();
        dialog.setContents(AppNameUtils.getNewAppNameText("%s已被禁止调用定位权限，请到 [权限管理] 重新授权"), 3);
        dialog.setPositive("去设置", 1);
        dialog.setNegative("取消", 0);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                // Tries two fixed permission-manager package names in order and falls back to this
                // app's system details page, built from getPackageName().
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
                if (intent != null) {
                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    intent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
                    if (intent != null) {
                        startActivity(intent);
                        dialog.dismiss();
                    } else {
                        intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        this.menu = menu;

        // Submit starts disabled until showInputLength sees enough text.
        menu.findItem(R.id.action_submit).setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOptionsItemSelected = false;

        switch (item.getItemId()) {
            case R.id.action_submit:
                // Sends the trimmed text to the presenter for submission.
                houseEvaluatePresenter.submitHouseEvaluate(mEditHouseEvaluate.getText().toString().trim());

                isOptionsItemSelected = true;
                break;

            default:
                isOptionsItemSelected = super.onOptionsItemSelected(item);
                break;
        }

        return isOptionsItemSelected;
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full image to the URI chosen by CameraPresenter; the result
        // comes back under REQUEST_CODE_CAPTURE_PHOTO.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog view = new PermissionDialog(this, 1);
        view.show();
    }

    @Override
    public void showPhotoUploadProgress(UploadProgressInfo uploadProgressInfo) {
        // The overlay appears on the first progress update and stays until hideUploadProgress; the
        // bar takes its max and position straight from the total and current values.
        if (mLayoutProgressStatus.getVisibility() == View.GONE) {
            mLayoutProgressStatus.setVisibility(View.VISIBLE);
        }

        mProgressBar.setMax(uploadProgressInfo.total);
        mProgressBar.setProgress(uploadProgressInfo.current);
    }

    @Override
    public void hideUploadProgress() {
        // Hiding the overlay also lifts the add-photo click block, and the delete button becomes
        // available.
        imgDelete.setVisibility(View.VISIBLE);
        mLayoutProgressStatus.setVisibility(View.GONE);
    }

    @Override
    public void showSelectedPhoto(Uri uri) {
        Glide.with(this)
                .load(uri)
                .apply(RequestOptions.centerCropTransform())
                .into(mImgHouseEvaluate);
    }

    @Override
    public void showTrackSubmitResult(HouseCustTrackModel houseCustTrackModel) {
        //跟进成功 需要审核
        if (houseCustTrackModel.isNeedAudit()){
            // Audit path: confirm opens the task detail for getAuditId() and leaves this screen
            // open, cancel finishes; setResult is not called on this path.
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this);
            confirmDialog.setConfirmText("立即查看").setCancelText("我知道了",true).setMessage("提交成功，请等待审核！").hideTitle();
            confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {

                startActivity(TaskDetailActivity.navigateToTaskDetailActivity(this,houseCustTrackModel.getAuditId(),true,false));
            });
            confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
                finish();
            });
            confirmDialog.show();
        }else {

            // Without audit the caller gets RESULT_OK; a non-empty message must be acknowledged
            // before finishing, otherwise a short toast shows and the screen closes at once.
            setResult(RESULT_OK);
            if (!TextUtils.isEmpty(houseCustTrackModel.getMsg())){
                CenterConfirmDialog dialog = new CenterConfirmDialog(this);
                dialog.setConfirmText("我知道了").setMessage(houseCustTrackModel.getMsg()).hideTitle();
                dialog.getPublishSubject().subscribe(centerConfirmDialog -> {
                    finish();
                });
                dialog.show();
            }else {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        }
    }

    @Override
    public void showEditContentNotSave() {
        // Only the confirm click is subscribed; it dismisses the dialog and closes the screen
        // without saving.
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this).setCancelText("取消").setConfirmText("确定").setSubTitle("当前内容尚未保存，是否关闭？");
        dialog.show();
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public void setTrackMinLength(String length) {
        // The hint serves as a format template and receives the server minimum; an empty hint is
        // left as it is.
        mMinLength = length;
        if (!TextUtils.isEmpty(mEditHouseEvaluate.getHint())) {
            String text = String.format(String.valueOf(mEditHouseEvaluate.getHint()), length);
            mEditHouseEvaluate.setHint(text);
        }
    }
    @Override
    public void setTrackMinLength() {
        // Fallback when no server minimum is given: fills the hint template with the same resource
        // default that showInputLength uses.
        String text=String.format(String.valueOf(mEditHouseEvaluate.getHint()),getResources().getInteger(R.integer.house_evaluate_input_min_length));
        mEditHouseEvaluate.setHint(text);
    }

    @Override
    public void upgradeO2ODialog() {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage(getResources().getString(R.string.marketing_space_see));
        dialog.setCanCancelable(false);
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The presenter judges the current text; default back navigation runs only when it returns
        // true.
        if (houseEvaluatePresenter.onBackPressed(mEditHouseEvaluate.getText().toString())) {
            super.onBackPressed();
        }
    }

    @Override
    public void navigateToSystemAlbum(int maxImageCount) {
        // Opens the image picker limited to maxImageCount images; the chosen URIs return under
        // REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxImageCount)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            // Capture results are forwarded whatever the result code, so handling a cancelled
            // capture is left to CameraPresenter.
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            // Only the first selected URI is used; a null or empty list returns without doing
            // anything.
            List<Uri> selectedUriList = Matisse.obtainResult(data);
            if (selectedUriList == null || selectedUriList.isEmpty()) {
                return;
            }

            houseEvaluatePresenter.onSelectPhotoFromAlbum(selectedUriList.get(0));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Location restarts on every resume, so returning from settings triggers a fresh attempt.
        locationUtil.locationCurrentPosition(this);
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                toast("定位出错");
            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                mBDLocation = bdLocation;

                // Tracking stops after the first fix, so mBDLocation is not refreshed until the
                // next onResume.
                locationUtil.destroy();

            }
        });
    }
}
