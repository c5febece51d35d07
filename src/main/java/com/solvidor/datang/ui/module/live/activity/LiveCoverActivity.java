/*
 * Lets the user choose a cover image for a case and returns it to the calling activity as a
 * result. The case's existing photos appear in a four-column grid, and a button offers a new photo
 * from the camera or the album. onCreate reads the case type and id from the intent and loads
 * photos only for types 1, 2 and 6. Every path ends in setResultOk, whether the user taps a grid
 * photo, finishes a camera capture or picks from the album. setResultOk puts the image string and
 * a local-file flag into the result and finishes. The camera path runs through CameraPresenter,
 * which calls back into navigateToSystemCamera, showPermissionDialog and onPhotoResultOK here.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.live.adapter.LiveCoverAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailOV;
import com.solvidor.datang.ui.widget.RecyclerViewSpacesItemDecoration;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LiveCoverActivity extends FrameActivity implements CameraContract.View, OnCameraResultListener {
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_CASE_ID = "intent_params_case_id";
    public static final String INTENT_PARAMS_HOUSE_INFO = "intent_params_house_info";

    /**
     * These request codes tell the two startActivityForResult sources apart in onActivityResult: 3
     * for the system camera, 4 for the Matisse album picker.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 3;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 4;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;
    @Inject
    HouseRepository houseRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NewHouseRepository newHouseRepository;
    @Inject
    LiveCoverAdapter adapter;
    @Inject
    ImageManager mImageManager;

    /**
     * Carries a case id but no house info, so the HouseInfoModel read in onCreate comes back null
     * for intents built here.
     */
    public static Intent navigateLiveCoverActivity(Context from, int caseType, int caseId) {
        Intent intent = new Intent(from, LiveCoverActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * Carries no case id, so onCreate reads the default 0; with case type 6 the new-building
     * loader then returns at once.
     */
    public static Intent navigateLiveCoverActivity(Context from, HouseInfoModel houseInfoModel, int caseType) {
        Intent intent = new Intent(from, LiveCoverActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_INFO, houseInfoModel);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_cover);
        // Must be set before the camera flow can run, or a finished capture would have no listener
        // to report to.
        mCameraPresenter.setOnCameraResultListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        // The spacing decoration reads these two keys; dp values become pixels for this screen, so
        // with a density of 3, for example, the right gap is 27 px and the bottom gap 60 px.
        HashMap<String, Integer> spaceHashMap = new HashMap<>();
        spaceHashMap.put("right_decoration", PhoneCompat.dp2px(this, 9.0F));
        spaceHashMap.put("bottom_decoration", PhoneCompat.dp2px(this, 20.0F));

        mRecycleView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceHashMap));
        mRecycleView.setAdapter(adapter);
        mRecycleView.setLayoutManager(gridLayoutManager);
        int caseId = getIntent().getIntExtra(INTENT_PARAMS_CASE_ID, 0);
        int caseType = getIntent().getIntExtra(INTENT_PARAMS_CASE_TYPE, 0);
        HouseInfoModel houseInfo = getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_INFO);
        // A tapped grid photo is an already uploaded image, so it is returned with isLocalPic
        // false, unlike camera or album results.
        adapter.getItemPublish().subscribe(s -> {
            setResultOk(s, false);
        });
        // Types 1 and 2 load through the house media endpoint and type 6 through the new-building
        // photo list; any other type leaves the grid empty, and only the button remains.
        if (1 == caseType || 2 == caseType) {
            getHouseMediaInfo(caseType, caseId);
        } else if (6 == caseType) {//新房
            getNewBuildPhotoListByType(caseId, caseType);
        }
    }

    /**
     * Loads the photos of a type 1 or 2 case, sorts them, runs DicConverter over the list, then
     * hands them to the adapter.
     */
    private void getHouseMediaInfo(int caseType, int houseID) {
        houseRepository.getHouseMediaInfo(caseType, houseID)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel mediaListModel) {
                        super.onSuccess(mediaListModel);
                        if (mediaListModel != null && mediaListModel.getPhotoList() != null) {
                            // The comparator subtracts photo types, so the list is ascending; for
                            // types 3 and 1 it returns 2, and the type 1 photo comes first.
                            // Because Collections.sort is stable, photos of the same type keep
                            // their server order.
                            Collections.sort(mediaListModel.getPhotoList(),
                                    (o1, o2) -> o1.getPhotoType() - o2.getPhotoType());

                            DicConverter.convertVoCN(mediaListModel.getPhotoList());

                        }
                        setPhoto(mediaListModel, caseType);
                    }

                    // The error goes only to the default observer; the grid is not touched, so it
                    // stays empty.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Follows the same sort, convert and setPhoto steps as getHouseMediaInfo, but starts from a
     * full house detail and reads the photos from its media list.
     */
    private void getHouseDetail(int caseType, int houseId) {
        houseRepository.loadHouseDetailData(caseType, houseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        // Only the media list and photo list are null-checked; the detail model
                        // itself is used without a check.
                        if (houseDetailModel.getMediaList() != null && houseDetailModel.getMediaList().getPhotoList() != null) {
                            Collections.sort(houseDetailModel.getMediaList().getPhotoList(),
                                    (o1, o2) -> o1.getPhotoType() - o2.getPhotoType());

                            DicConverter.convertVoCN(houseDetailModel.getMediaList().getPhotoList());

                        }
                        setPhoto(houseDetailModel, caseType);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getCooperationHouseDetail(int caseType, int houseId) {
        houseRepository.loadCooperationHouse(caseType, houseId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        if (houseDetailModel.getMediaList() != null && houseDetailModel.getMediaList().getPhotoList() != null) {
                            Collections.sort(houseDetailModel.getMediaList().getPhotoList(),
                                    (o1, o2) -> o1.getPhotoType() - o2.getPhotoType());

                            DicConverter.convertVoCN(houseDetailModel.getMediaList().getPhotoList());
                        }
                        setPhoto(houseDetailModel, caseType);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getEntrustHouseDetail(int caseType, int houseId, int vipQueueId, boolean isFromChat) {
        // Passes the fixed string "4" and the chat flag through to the repository; vipQueueId
        // plays no part in this request.
        mEntrustRepository.getHouseInfo(houseId, caseType, "4", isFromChat)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        if (houseDetailModel.getMediaList() != null && houseDetailModel.getMediaList().getPhotoList() != null) {
                            Collections.sort(houseDetailModel.getMediaList().getPhotoList(),
                                    (o1, o2) -> o1.getPhotoType() - o2.getPhotoType());
                            DicConverter.convertVoCN(houseDetailModel.getMediaList().getPhotoList());
                        }
                        setPhoto(houseDetailModel, caseType);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getUnitedHouseDetail(String houseId, int caseType) {
        // A null or empty id sends no request, and the grid stays as it was.
        if (!TextUtils.isEmpty(houseId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", houseId);
            houseRepository.getUnitedHouseDetail(caseType, map)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                        @Override
                        public void onSuccess(HouseDetailModel houseDetailModel) {
                            super.onSuccess(houseDetailModel);
                            if (houseDetailModel.getMediaList() != null && houseDetailModel.getMediaList().getPhotoList() != null) {
                                Collections.sort(houseDetailModel.getMediaList().getPhotoList(),
                                        (o1, o2) -> o1.getPhotoType() - o2.getPhotoType());
                                DicConverter.convertVoCN(houseDetailModel.getMediaList().getPhotoList());

                            }
                            setPhoto(houseDetailModel, caseType);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * A null media list, or a null or empty photo list, leaves the adapter unchanged, so any
     * photos already shown remain.
     */
    private void setPhoto(HouseDetailModel houseDetailModel, int caseType) {
        MediaListModel mediaList = houseDetailModel.getMediaList();
        if (mediaList != null) {
            List<PhotoInfoModel> photoList = mediaList.getPhotoList();
            if (Lists.notEmpty(photoList)) {
                adapter.setPhotos(caseType, photoList);
            }
        }
    }

    /**
     * Same rule as the overload above, but the model is dereferenced without a null check.
     */
    private void setPhoto(MediaListModel mediaListModel, int caseType) {
        List<PhotoInfoModel> photoList = mediaListModel.getPhotoList();
        if (Lists.notEmpty(photoList)) {
            adapter.setPhotos(caseType, photoList);
        }
    }

    private void getNewBuildPhotoListByType(int id, final int caseType) {
        // A zero id or type sends no request, which covers intents built without a case id.
        if (id == 0 || caseType == 0) {
            return;
        }
        // The second argument is always 1 in this class.
        newHouseRepository.getNewBuildPhotoListByType(id, 1)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildPhotoDetailListModel>() {
                    @Override
                    public void onSuccess(NewBuildPhotoDetailListModel newBuildPhotoDetailListModel) {
                        super.onSuccess(newBuildPhotoDetailListModel);
                        List<NewBuildPhotoDetailOV> list = newBuildPhotoDetailListModel.getList();
                        if (Lists.notEmpty(list)) {
                            List<NewBuildPhotoDetailModel> newPhotos = new ArrayList<>();
                            // Flattens the groups into one list and stamps each photo with its
                            // group's type. For example, groups type 2 [a, b] and type 1 [c] give
                            // [a, b, c]; after the stable sort the list reads [c, a, b].
                            for (NewBuildPhotoDetailOV newBuildPhotoDetailOV : list) {
                                List<NewBuildPhotoDetailModel> oneList = newBuildPhotoDetailOV.getOneList();
                                if (Lists.notEmpty(oneList)) {
                                    for (NewBuildPhotoDetailModel newBuildPhotoDetailModel : oneList) {
                                        newBuildPhotoDetailModel.setPhotoType(newBuildPhotoDetailOV.getPhotoType());
                                    }
                                    newPhotos.addAll(oneList);
                                }
                            }
                            if (Lists.notEmpty(newPhotos)) {
                                Collections.sort(newPhotos, (o1, o2) -> o1.getPhotoType() - o2.getPhotoType());
                                adapter.setPhotosForNewHouse(caseType, newPhotos);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows a camera-or-album dialog; the chosen mode starts a permission request, and the dialog
     * is dismissed right after any choice, before permissions are answered.
     */
    @OnClick(R.id.button)
    void choosePic() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA://相机
                    // Storage permissions are asked for with the camera permission. The grant
                    // result goes to the presenter, which either opens the camera through
                    // navigateToSystemCamera or shows showPermissionDialog.
                    new RxPermissions(this)
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                    break;
                case ALBUM://相册
                    new RxPermissions(this)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // If permission is denied, nothing happens: no dialog and no
                                // picker.
                                if (granted) {
                                    navigateToSystemAlbum(1);
                                }
                            });
                    break;
                default:
                    break;
            }
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    /**
     * Called with 1 here, so the picker allows a single image, and onActivityResult reads only
     * index 0.
     */
    private void navigateToSystemAlbum(int maxSize) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void onPhotoResultOK(File photo) {
        // The captured file becomes a path string through ImageManager and is returned flagged as
        // a local picture.
        String url = mImageManager.getRealFilePath(Uri.fromFile(photo));
        setResultOk(url, true);
    }

    /**
     * A failed capture is ignored, and the activity stays open for another try.
     */
    @Override
    public void onPhotoResultFail(Throwable throwable) {

    }

    //跳转系统相机
    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the image to the given URI and the result
        // intent may carry no data, which is why the capture branch in onActivityResult does not
        // check data.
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
        // Cancelled or failed results of either request are dropped without feedback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
                // The capture result goes back to the presenter, which reports the file through
                // onPhotoResultOK.
                mCameraPresenter.onTakeAPictureResult(resultCode);
            }
            if (requestCode == REQUEST_CODE_ALBUM_PHOTO && data != null) {
                // Returns the first selected content URI as a string, flagged local like a camera
                // photo.
                setResultOk(Matisse.obtainResult(data).get(0).toString(), true);
            }
        }
    }

    private void setResultOk(String url, boolean isLocalPic) {
        // An empty or null string does not finish the activity, so the user stays on the picker.
        if (!TextUtils.isEmpty(url)) {
            // The caller reads these two extras: the image as a string, and whether it is a local
            // file still to be uploaded or an existing remote photo.
            setResult(RESULT_OK, new Intent().putExtra("intent_case_cover", url).putExtra("intent_is_local_pic", isLocalPic));
            finish();
        }
    }

}
