/*
 * Shows a customer's attached images in three grids (contract, code 0; identity, code 2; other,
 * code 3) and lets the user add photos by camera or album and delete them. setAdapterData fills
 * the grids from server records, sending each record to a grid by its file type. Placeholder and
 * delete clicks store the target section in currentType, which uploadPic, onClickDeletePhoto and
 * every new upload job then read. Picked photos appear in the grid at once, and one
 * AnnexContractJob per photo is started on UploadService. Deleting a photo that has a server id
 * also asks the presenter to delete it on the server.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AnnexUploadModel;
import com.solvidor.datang.service.AnnexContractJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.newhouse.model.CustFileModel;
import com.solvidor.datang.ui.module.newhouse.presenter.AnnexContract;
import com.solvidor.datang.ui.module.newhouse.presenter.AnnexPresenter;
import com.solvidor.datang.ui.module.workbench.adapter.AnnexAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 客户详情附件信息
 */
public class AnnexActivity extends FrameActivity implements AnnexContract.View, CameraContract.View {

    /**
     * Keys for the extras that navigationAnnexActivity puts on the launch intent.
     */
    public final static String INTENT_CUST_ID = "intent_cust_id";
    public final static String INTENT_CITY_ID = "intent_city_id";
    public final static String INTENT_ENABLE = "intent_enable";//是否显示删除按钮

    @BindView(R.id.multipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @Presenter
    @Inject
    AnnexPresenter presenter;

    /**
     * One adapter per section. Each adapter also holds the count of photos in its section, which
     * the placeholder handlers read when they compute maxCount.
     */
    private AnnexAdapter mOtherAdapter = new AnnexAdapter();
    private AnnexAdapter mIdentityAdapter = new AnnexAdapter();
    private AnnexAdapter mContractAdapter = new AnnexAdapter();

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.ll_seniority)
    LinearLayout mLlSeniority;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_identity)
    RecyclerView mRvIdentity;
    @BindView(R.id.rv_contract)
    RecyclerView mRvContract;
    @BindView(R.id.tv_label_identity)
    TextView mTvLabelIdentity;
    @BindView(R.id.tv_label_seniority)
    TextView mTvLabelSeniority;
    @BindView(R.id.tv_label_other)
    TextView mTvLabelOther;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;
    @BindView(R.id.ll_other_photo)
    LinearLayout mLlOtherPhoto;

    /**
     * Section code shared by the add and delete paths: 0 contract, 2 identity, 3 other. These are
     * the same values as the server fileType used in setAdapterData. Each placeholder or delete
     * click overwrites it, so an upload or delete acts on the section clicked last.
     */
    private int currentType=2;
    /**
     * How many images the album may return for the pending pick. A placeholder click sets it to
     * the section's limit minus the photos already tracked.
     */
    private int maxCount = 1;
    //是否显示删除按钮
    private boolean enable;

    /**
     * 打开照相机与相册的请求码
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    /**
     * Request codes that onActivityResult uses to tell camera results from album results.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    @Inject
    ImageManager mImageManager;

    @Inject
    CommonRepository mCommonRepository;
    /**
     * Created the first time showChoicePhoto runs and reused afterwards, so its single
     * subscription serves all three sections through currentType and maxCount.
     */
    private PhotoModeSelectDialog photoModeSelectDialog;
    private int mCurrentOptPhotoType;
    private String custId;
    @Inject
    CompanyParameterUtils companyParameterUtils;


    /**
     * Builds the launch intent. If the enable extra is missing, onCreate reads false, which gives
     * a read-only screen.
     */
    public static Intent navigationAnnexActivity(Context context, String custId, String cityId,  boolean enable) {
        Intent intent = new Intent(context, AnnexActivity.class);
        intent.putExtra(INTENT_CUST_ID, custId);
        intent.putExtra(INTENT_CITY_ID, cityId);
        intent.putExtra(INTENT_ENABLE, enable);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex);
        ButterKnife.bind(this);
        custId = getIntent().getStringExtra(INTENT_CUST_ID);
        enable = getIntent().getBooleanExtra(INTENT_ENABLE, false);
        // Registered before any camera result can arrive, because onActivityResult forwards camera
        // results to cameraPresenter, and the captured file comes back through this listener.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        initView();
    }

    private void initView() {
        mRvContract.setLayoutManager(new GridLayoutManager(this, 4));
        mRvIdentity.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerOther.setLayoutManager(new GridLayoutManager(this, 4));

        mIdentityAdapter.setEnable(enable);
        mOtherAdapter.setEnable(enable);
        mContractAdapter.setEnable(enable);
        mRvContract.setAdapter(mContractAdapter);
        mRvIdentity.setAdapter(mIdentityAdapter);
        mRecyclerOther.setAdapter(mOtherAdapter);
        // Per-section limits. The placeholder handlers below compute the remaining count from the
        // same numbers: for example, the other section with 4 tracked photos gives maxCount 10 - 4
        // = 6.
        mIdentityAdapter.setmMaxPhoto(1);
        mOtherAdapter.setmMaxPhoto(10);
        mContractAdapter.setmMaxPhoto(15);
        // The identity section holds a single photo, so its pick size is fixed at 1 instead of a
        // remaining count.
        mIdentityAdapter.getOnPlaceholderClickPublishSubject().subscribe(model -> {
            //点击时才赋值
            currentType = 2;
            maxCount = 1;
            showChoicePhoto();
        });

        mOtherAdapter.getOnPlaceholderClickPublishSubject().subscribe(model -> {
            //点击时才赋值
            currentType = 3;
            maxCount = 10 - mOtherAdapter.getmTrackUploadPhotos().size();
            showChoicePhoto();
        });

        mContractAdapter.getOnPlaceholderClickPublishSubject().subscribe(model -> {
            //点击时才赋值
            currentType = 0;
            maxCount = 15 - mContractAdapter.getmTrackUploadPhotos().size();
            showChoicePhoto();
        });

        //查看大图
        mIdentityAdapter.getOnPhotoClickPublishSubject().subscribe(model -> {
            // The viewer gets every URL in the section plus the tapped index from model.second, so
            // the user can page through the whole section.
            List<String> urls = new ArrayList<>();
            for (AnnexUploadModel annexUploadModel : model.first) {
                urls.add(annexUploadModel.getUrl());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(AnnexActivity.this, false, urls, model.second, "图片", false, false));
        });
        mOtherAdapter.getOnPhotoClickPublishSubject().subscribe(model -> {
            List<String> urls = new ArrayList<>();
            for (AnnexUploadModel annexUploadModel : model.first) {
                urls.add(annexUploadModel.getUrl());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(AnnexActivity.this, false, urls, model.second, "图片", false, false));
        });

        mContractAdapter.getOnPhotoClickPublishSubject().subscribe(model -> {
            List<String> urls = new ArrayList<>();
            for (AnnexUploadModel annexUploadModel : model.first) {
                urls.add(annexUploadModel.getUrl());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(AnnexActivity.this, false, urls, model.second, "图片", false, false));
        });

        //图片的删除动作
        mIdentityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> {
            // The section is recorded before the dialog opens because onClickDeletePhoto chooses
            // the adapter from currentType.
            currentType = 2;
            ShowDialog showDialog = new ShowDialog(this);
            showDialog.setMessage("确定删除该图片？",true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v ->{
                showDialog.dismiss();
                onClickDeletePhoto(model);
            }, false).show();
        });
        mOtherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> {
            currentType = 3;
            ShowDialog showDialog = new ShowDialog(this);
            showDialog.setMessage("确定删除该图片？",true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v ->{
                showDialog.dismiss();
                onClickDeletePhoto(model);
            }, false).show();
        });
        mContractAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> {
            currentType = 0;
            ShowDialog showDialog = new ShowDialog(this);
            showDialog.setMessage("确定删除该图片？",true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v ->{
                showDialog.dismiss();
                onClickDeletePhoto(model);
            }, false).show();
        });
    }

    /**
     * Removes a photo from its section's grid. When the photo already has a server id, it also
     * asks the presenter to delete it on the server. Photos added in uploadPic get no id, so they
     * are only removed locally.
     */
    private void onClickDeletePhoto(AnnexUploadModel model) {
//        已有图片ID时同时删除服务器上的图片
        if(model.getPhotoId()!=null && !model.getPhotoId().isEmpty()){
            presenter.deleteSeeReadConfirmation(custId, model.getPhotoId(),model.getFileType());
        }

        // Only codes 0, 2 and 3 have a branch; any other value leaves every grid unchanged.
        switch (currentType) {
            case 0:
                mContractAdapter.removeHousePhoto(model);
                break;
            case 2:
                mIdentityAdapter.removeHousePhoto(model);
                break;
            case 3:
                mOtherAdapter.removeHousePhoto(model);
                break;
        }

        // A job with upload status 1 is stopped when its photo is removed.
        if(model.getCompactFilePhotoUploadJob()!=null){
            if(model.getCompactFilePhotoUploadJob().getUploadStatus()==1){
                UploadService.stop(model.getCompactFilePhotoUploadJob());
            }
        }
    }

    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {

        @Override
        public void onPhotoResultOK(File photo) {
            // The captured file is turned into a URI and then a real path, and is uploaded as a
            // one-item list through the same path as album picks.
            String url = mImageManager.getRealFilePath(Uri.fromFile(photo));
            //照相机提交成功，提交到服务器
            List<String> urls = new ArrayList<>();
            urls.add(url);
            uploadPic(urls);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
            //照相机提交失败
        }
    };

    /**
     * 选择照片
     */
    @SuppressLint("CheckResult")
    private void showChoicePhoto() {
        // The dialog and its subscription are built only once; later calls just show it again.
        if (photoModeSelectDialog == null) {
            photoModeSelectDialog = new PhotoModeSelectDialog(this);
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case CAMERA:
                        // The permission result, granted or not, is passed to cameraPresenter,
                        // which decides the next step.
                        new RxPermissions(this)
                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    cameraPresenter.onRequestCameraPermission(granted);
                                });
                        break;
                    case ALBUM:
                        new RxPermissions(this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    // If the album permission is denied, the flow ends here with
                                    // no message.
                                    if (granted) {
                                        navigateToSystemAlbum(maxCount);
                                    }
                                });
                        break;
                }
                // The dialog closes as soon as a mode is chosen; the permission request continues
                // on its own.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        } else {
            photoModeSelectDialog.show();
        }
    }

    /**
     * 跳转到系统相册
     */
    public void navigateToSystemAlbum(int maxSize) {
        // maxSize caps how many images can be picked at once. The result comes back to
        // onActivityResult under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(AnnexActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))    //展示内容
                .countable(true)                             // 显示选中的数字编号
                .maxSelectable(maxSize)                               // 照片的最大选择数
                .thumbnailScale(0.85f)                        // 缩略图的比例
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) // 图像方向
                .imageEngine(new GlideEngine())                 // 使用的图片加载引擎
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // Because EXTRA_OUTPUT is set, the camera app writes the image to cameraPictureUri rather
        // than returning it in the result intent.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no photo is added and no job is started.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_CAPTURE_PHOTO:
                    cameraPresenter.onTakeAPictureResult(resultCode);
                    break;
                case REQUEST_CODE_ALBUM_PHOTO:
                    if (data != null) {
                        // Each selected URI is passed on as a string; uploadPic turns it back into
                        // a URI and resolves the file path.
                        List<Uri> photoList = Matisse.obtainResult(data);
                        ArrayList<String> strings = new ArrayList<>();
                        for (Uri uri : photoList) {
                            String text = uri.toString();
                            strings.add(text);
                        }
                        uploadPic(strings);
                        //相册提交成功，提交到服务器
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Adds each image to the section named by currentType and starts its upload job right away.
     * The grid shows the photo before the upload finishes. A null or empty list does nothing.
     */
    private void uploadPic(List<String> urls) {


        if (urls != null && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                String url = mImageManager.getRealFilePath(Uri.parse(urls.get(i)));
                // The job key is the path plus the current time in milliseconds, so picking the
                // same file twice still gives different keys. The job also receives currentType
                // and custId.
                AnnexContractJob jop = new AnnexContractJob(this,url + System.currentTimeMillis(), url, mCommonRepository, mImageManager, currentType, custId);
                AnnexUploadModel model = new AnnexUploadModel();
                model.setUrl(url);
                // New photos can be deleted in the contract and other sections; for the identity
                // section the flag is cleared again below.
                model.setDeleteFlag(true);
                model.setCompactFilePhotoUploadJob(jop);
                switch (currentType) {
                    case 0:
                        mContractAdapter.addHousePhoto(model);
                        break;
                    case 2:
                        model.setDeleteFlag(false);
                        mIdentityAdapter.addHousePhoto(model);
                        break;
                    case 3:
                        mOtherAdapter.addHousePhoto(model);
                        break;
                }
                // Runs the upload in UploadService. onClickDeletePhoto can stop this job through
                // the model while its status is 1.
                UploadService.start(getApplicationContext(), jop);
            }
        }
    }

    @Override
    public void setAdapterData(CustFileModel custFileModel) {
        // With no server files and editing off, the empty view is shown. With editing on, the
        // content stays visible so the user can still add photos.
        if ((custFileModel.getCustFile() == null || custFileModel.getCustFile().size() == 0) && !enable){
            mMultipleStatusView.showEmpty();
        }else {
            mMultipleStatusView.showContent();
        }

        if (custFileModel.getCustFile() != null) {
            for (CustFileModel.CustFileBean bean : custFileModel.getCustFile()) {
                AnnexUploadModel model = new AnnexUploadModel();
                // The server id is kept as text; onClickDeletePhoto uses it to decide whether to
                // delete on the server.
                model.setPhotoId(String.valueOf(bean.getPhotoId()));
//              有权限
                if(bean.getCreateUserId()==companyParameterUtils.getUserCorrelationModel().getUserId() && bean.getPhotoId()!=null && enable){
                    model.setDeleteFlag(true);
                }else{
                    model.setDeleteFlag(false);
                }
                model.setUrl(bean.getPhotoAddr());
                model.setFileType(bean.getFileType());
                // Records use the same codes as currentType; a record with any other fileType goes
                // into no grid.
                if(bean.getFileType()==0){
                    mContractAdapter.addHousePhoto(model);
                }
                if(bean.getFileType()==2){
                    mIdentityAdapter.addHousePhoto(model);
                }
                if(bean.getFileType()==3){
                    mOtherAdapter.addHousePhoto(model);
                }

            }
        }
        // In read-only mode, each section with no items is hidden together with its label or
        // header layout.
        if(mIdentityAdapter.getItemCount()==0&&!enable){
            mTvLabelIdentity.setVisibility(View.GONE);
            mRvIdentity.setVisibility(View.GONE);
        }

        if(mContractAdapter.getItemCount()==0&&!enable){
            mLlSeniority.setVisibility(View.GONE);
            mRvContract.setVisibility(View.GONE);
        }
        if(mOtherAdapter.getItemCount()==0&&!enable){
            mLlOtherPhoto.setVisibility(View.GONE);
            mRecyclerOther.setVisibility(View.GONE);
        }
    }
}
