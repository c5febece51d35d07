/*
 * Runs the screen for editing a personal card: it shows company, name and phone from an
 * ArchiveModel, a tagline box and a three-column photo grid backed by the injected MyCardAdapter.
 * The presenter pushes data in through setUserInfo, setUserCardInfo and setDatas, and reads the
 * edits back through getSelectModel and getDatas. A new photo comes either from the camera,
 * through CameraPresenter and mOnCameraResultListener, or from the Matisse album picker. Both
 * paths end in downLoadImagePermissions, which hands the URIs to the presenter. Saving checks for
 * changes before calling saveCardInfo, and success posts a refresh event, sets RESULT_OK and
 * finishes.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.MyCardInfoDetailModel;
import com.solvidor.datang.model.entity.MyCardInfoModel;
import com.solvidor.datang.model.event.WebDataRefreshMsgEvent;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.member.activity.ModifyNicknameActivity;
import com.solvidor.datang.ui.module.smallstore.adapter.MyCardAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.EditMyCardContract;
import com.solvidor.datang.ui.module.smallstore.presenter.EditMyCardPresenter;
import com.solvidor.datang.ui.module.workbench.widget.CommonKeyValueItem;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

// 编辑个人名片界面
public class EditMyCardActivity extends FrameActivity implements EditMyCardContract.View ,CameraContract.View{

    /**
     * Builds an explicit intent with no extras; the caller must start it itself.
     */
    public static Intent navigateToEditMyCardActivity(Context mcontext) {
        Intent intent = new Intent(mcontext, EditMyCardActivity.class);
        return intent;
    }

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.ckvi_company)
    CommonKeyValueItem mCkviCompany;
    @BindView(R.id.ckvi_name)
    CommonKeyValueItem mCkviName;
    @BindView(R.id.ckvi_phone)
    CommonKeyValueItem mCkviPhone;
    @BindView(R.id.edt_xuanchuanyu)
    EditText mEdtXuanchuanyu;
    @BindView(R.id.rlc_card)
    RecyclerView mRlcCard;

    /**
     * The adapter keeps both the model as loaded (default) and the user's current selection, and
     * the save check compares the two.
     */
    @Inject
    MyCardAdapter myCardAdapter;
    @Presenter
    @Inject
    EditMyCardPresenter editMyCardPresenter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    /**
     * The three request codes choose the branch in onActivityResult, so they must stay distinct.
     */
    private final static int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private final static int REQUEST_CODE_ALBUM_PHOTO = 2;
    private final static int REQUEST_CODE_UPDATE_MSG = 3;//更新我的信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_card);
        // Binding must come before initData, which already uses mRlcCard.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        // Registered before any photo can be requested, so a camera result reported by the
        // presenter reaches downLoadImagePermissions.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

        mRlcCard.setLayoutManager(new GridLayoutManager(this, 3));
        mRlcCard.setAdapter(myCardAdapter);

        // Each tap on the adapter's add-photo item builds a new mode dialog. The chosen mode
        // starts its own permission request, and the dialog then closes.
        myCardAdapter.getOnClickSelectPhoto().subscribe(value -> {
            PhotoModeSelectDialog selectDialog = new PhotoModeSelectDialog(this);
            selectDialog.getPhotoModeSelectedPublishSubject().subscribe(model -> {
                switch (model) {
                    case CAMERA://拍照
                        new RxPermissions(this).request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    // The grant flag goes to the presenter whether it is true or
                                    // false, so a denial is handled there and not here.
                                    cameraPresenter.onRequestCameraPermission(granted);
                                });
                        break;
                    case ALBUM://选择相册
                        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    // On the album path a denial does nothing and shows no dialog.
                                    if (granted) {
                                        // Passing 1 caps the picker at one item, so
                                        // onActivityResult gets at most one URI.
                                        navigateToSystemAlbum(1);
                                    }
                                });
                        break;
                }
                // Dismissed as soon as a mode is chosen, without waiting for the permission
                // outcome.
                selectDialog.dismiss();
            });
            selectDialog.show();
        });
    }

    /**
     * The picker lists every MIME type, including video. Its result returns under
     * REQUEST_CODE_ALBUM_PHOTO.
     */
    public void navigateToSystemAlbum(int maxSize) {
        Matisse.from(EditMyCardActivity.this)
                .choose(MimeType.ofAll())//照片视频全部显示
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//显示方向
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }


    @Override
    public void setDatas(ArrayList<MyCardInfoDetailModel> datas) {
        myCardAdapter.setDatas(datas);
    }

    @Override
    public ArrayList<MyCardInfoDetailModel> getDatas() {
        return myCardAdapter.getDatas();
    }


    /**
     * Company and name open the same editor, with modes 2 and 1. Both share
     * REQUEST_CODE_UPDATE_MSG, so a successful return reloads the whole screen.
     */
    @OnClick({R.id.tv_save, R.id.tv_reset, R.id.ckvi_company, R.id.ckvi_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckvi_company:
                startActivityForResult(ModifyNicknameActivity.navigateToModifyNickname(this, 2), REQUEST_CODE_UPDATE_MSG);
                break;
            case R.id.ckvi_name:
                startActivityForResult(ModifyNicknameActivity.navigateToModifyNickname(this, 1), REQUEST_CODE_UPDATE_MSG);
                break;
            case R.id.tv_reset:
                // Reset reloads everything from the presenter and drops local edits.
                editMyCardPresenter.initData();
                break;
            case R.id.tv_save:
                MyCardInfoModel netSelectModel = myCardAdapter.getDefaultSelectModel();
                MyCardInfoModel saveSelectModel = myCardAdapter.getCurrentSelectModel();
                // Reports no change only when all three hold: the tagline equals the loaded
                // tagline, the loaded selected URL is non-empty, and the current selected URL
                // equals it. For example, with the tagline unchanged and both URLs "x", it shows
                // the toast and returns. If the loaded URL is empty, saving always proceeds.
                if (mEdtXuanchuanyu.getText().toString().equals(netSelectModel.getTagline())
                        && !TextUtils.isEmpty(netSelectModel.getSelectedUrl())
                        && netSelectModel.getSelectedUrl().equals(saveSelectModel.getSelectedUrl())) {
                    toast("没有做任何改动");
                    return;
                }
                editMyCardPresenter.saveCardInfo();
                break;
        }
    }

    @Override
    public void setUserInfo(ArchiveModel archiveModel) {
        if (archiveModel != null) {
            // The company row is clickable, with ifHideRightIcon(true), only when the edition is 2
            // and the user is not honest. Every other case gets the read-only pair.
            if (archiveModel.getUserEdition() == 2) {
                if (!archiveModel.isUserHonest()) {
                    mCkviCompany.setTextClickable(true);
                    mCkviCompany.ifHideRightIcon(true);
                } else {
                    mCkviCompany.setTextClickable(false);
                    mCkviCompany.ifHideRightIcon(false);
                }
            } else {
                mCkviCompany.setTextClickable(false);
                mCkviCompany.ifHideRightIcon(false);
            }

            // A company name from the presenter, looked up by mobile, wins. Otherwise the
            // archive's company name is used, and an empty string if both are empty.
            String parameterName = editMyCardPresenter.getCompanyName(archiveModel.getUserMobile());
            if (TextUtils.isEmpty(parameterName)) {
                if (TextUtils.isEmpty(archiveModel.getCompName())) {
                    parameterName = "";
                } else {
                    parameterName = archiveModel.getCompName();
                }
            }
            mCkviCompany.setValue(parameterName);

            // A user right of 1 locks the name row; any other value unlocks it.
            if (archiveModel.getUserRight() ==1) {
                //姓名不可修改
                mCkviName.setTextClickable(false);
                mCkviName.ifHideRightIcon(false);
            }else {
                mCkviName.setTextClickable(true);
                mCkviName.ifHideRightIcon(true);
            }
            // Null name or mobile is shown as an empty string.
            mCkviName.setValue(archiveModel.getUserName() == null ? "" : archiveModel.getUserName());

            mCkviPhone.setValue(archiveModel.getUserMobile() == null ? "" : archiveModel.getUserMobile());
        }
    }

    @Override
    public void setUserCardInfo(MyCardInfoModel myCardInfoModel) {
        if (myCardInfoModel != null) {
            // The default model is set before the list, so the save check's baseline matches what
            // was just loaded.
            myCardAdapter.setDefaultSelectModel(myCardInfoModel);
            myCardAdapter.setDatas(myCardInfoModel.getPhotoList());
            // An empty loaded tagline leaves the box's current text as it is, for example after a
            // reset.
            if (!TextUtils.isEmpty(myCardInfoModel.getTagline())) {
                mEdtXuanchuanyu.setText(myCardInfoModel.getTagline());
            }

        }
    }

    /**
     * 打开系统相机拍照
     */
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to the URI the presenter chose, not to the result
        // intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog callDialog = new PermissionDialog(this, 1);
        callDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result goes to the presenter for any resultCode. The album and profile
        // branches act only on RESULT_OK, so a cancelled pick does nothing.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            List<Uri> imgUriList = Matisse.obtainResult(data);
            downLoadImagePermissions(imgUriList);
        } else if(requestCode==REQUEST_CODE_UPDATE_MSG && resultCode == RESULT_OK){
            editMyCardPresenter.initData();
        }
    }

    /**
     * A successful capture becomes a one-element URI list so it takes the same path as an album
     * pick. The failure callback is empty, so a failed capture leaves the screen unchanged.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            downLoadImagePermissions(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(Throwable error) {

        }
    };

    public void downLoadImagePermissions(List<Uri> imgUriList) {

        // The progress bar is shown at once. On a grant it is left for the presenter to close; on
        // a denial it is closed below.
        showProgressBar("请稍后");
        // The 1500 ms delay is posted through mTvReset's handler; the view serves only as a
        // message queue.
        mTvReset.postDelayed(() -> {
            new RxPermissions(EditMyCardActivity.this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            editMyCardPresenter.downLoadImagePermissions(imgUriList);
                        } else {
                            dismissProgressBar();
                            PermissionDialog dialog = new PermissionDialog(this, 8);
                            dialog.show();
                        }
                    });
        }, 1500);
    }

    @Override
    public MyCardInfoModel getSelectModel() {
        // Writes the box's text into the adapter's current model, so the returned object is that
        // same model with the tagline updated.
        MyCardInfoModel selectModel = myCardAdapter.getCurrentSelectModel();
        selectModel.setTagline(mEdtXuanchuanyu.getText().toString());
        return selectModel;
    }

    @Override
    public void resetAdapterData() {
        myCardAdapter.resetData();
    }

    @Override
    public void saveSuccess() {
        // The refresh event is posted before finish so listeners elsewhere reload.
        // setResult(RESULT_OK) tells the caller that the card changed.
        EventBus.getDefault().post(
                new WebDataRefreshMsgEvent());
        ToastUtils.showToast(this, "保存成功");
        setResult(RESULT_OK);
        finish();
    }
}
