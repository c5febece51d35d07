/*
 * Shows four photo sections for a contract's house files (journey sheets, other materials,
 * property certificates and owner identity documents), each a 4-column grid backed by its own
 * upload adapter. Taps on an adapter's placeholder, photo or delete icon are forwarded to
 * CompactHouseFilePresenter, and the presenter answers through the View callbacks below to add or
 * remove photos, open the album or camera, or show a full-size picture. mCurrentOptPhotoType
 * records which section started a pick, so later camera and album results go to that section. The
 * camera flow is handed to CameraPresenter, whose finished photo re-enters the album path.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.workbench.adapter.CompactFileUploadPhotoAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactHouseFileContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactHouseFilePresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述:合同房源文件
 */
public class CompactHouseFileFragment extends FrameFragment implements CompactHouseFileContract.View, CameraContract.View {

    /**
     * Bound by ButterKnife from R.layout.compact_house_file_layout, so these view fields are only
     * usable once the view has been created and bound.
     */
    @BindView(R.id.tv_label_journey)
    TextView mTvLabelJourney;

    @BindView(R.id.recycler_journey)
    RecyclerView mRecyclerJourney;

    @BindView(R.id.tv_label_other)
    TextView mTvLabelOther;

    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;

    @BindView(R.id.tv_label_property)
    TextView mTvLabelProperty;

    @BindView(R.id.recycler_property)
    RecyclerView mRecyclerProperty;

    @BindView(R.id.tv_label_owner_identity)
    TextView mTvLabelOwnerIdentity;

    @BindView(R.id.recycler_owner_identity)
    RecyclerView mRecyclerOwnerIdentity;


    @BindView(R.id.linear_property)
    LinearLayout mLinearProperty;

    @BindView(R.id.linear_owner_identity)
    LinearLayout mLinearOwnerIdentity;

    @BindView(R.id.linear_journey)
    LinearLayout mLinearJourney;

    @BindView(R.id.linear_other_photo)
    LinearLayout mLinearOtherPhoto;

    /**
     * Set by CompactHouseFileFragment_MembersInjector through field injection, so it is null until
     * injection has run; setPhotoInfo guards against that.
     */
    @Inject
    @Presenter
    CompactHouseFilePresenter mFilePresenter;

    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;

    /**
     * 行程单
     */
    private CompactFileUploadPhotoAdapter mJourneyAdapter;
    /**
     * 其他资料
     */
    private CompactFileUploadPhotoAdapter mOtherAdapter;

    /**
     * 物业证照
     */
    private CompactFileUploadPhotoAdapter mPropertyAdapter;

    /**
     * 证件
     */
    private CompactFileUploadPhotoAdapter mOwnerIdentityAdapter;


    /**
     * Section of the pick in progress: 1 journey, 2 property, 3 owner identity, 4 other. A
     * placeholder click sets it, and onActivityResult and the camera listener read it when the
     * result returns.
     */
    private int mCurrentOptPhotoType;
    /**
     * The adapters outlive the view, so their click subjects are subscribed only once per fragment.
     */
    private boolean mAdapterSubjectsSubscribed;

    /**
     * Must differ from REQUEST_CODE_ALBUM_PHOTO, since onActivityResult tells camera and album
     * results apart only by this code.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    /**
     * Passed to every adapter through setmMaxPhoto, so all four sections share the same cap of 30.
     */
    private static int MAX_PHOTO_LIMIT = 30;

    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * The adapters are created here rather than in onViewCreated so that photos already loaded
     * survive when the view is destroyed and rebuilt while the fragment instance lives on.
     */
    public CompactHouseFileFragment() {
        mJourneyAdapter = new CompactFileUploadPhotoAdapter();
        mOtherAdapter = new CompactFileUploadPhotoAdapter();
        mPropertyAdapter = new CompactFileUploadPhotoAdapter();
        mOwnerIdentityAdapter = new CompactFileUploadPhotoAdapter();
    }


    /**
     * Turns a finished camera shot into a one-element Uri list, so camera and album photos reach
     * the presenter through the same onSelectPhotoFromAlbum call, tagged with the current section.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            mFilePresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };


    /**
     * Stores the contract model in the fragment arguments under "INTENT_PARAMETER_COMPACT_MODEL",
     * which the framework keeps across fragment recreation.
     */
    public static CompactHouseFileFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        Bundle args = new Bundle();
        CompactHouseFileFragment fragment = new CompactHouseFileFragment();
        args.putParcelable("INTENT_PARAMETER_COMPACT_MODEL", compactDetailInfoModel);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.compact_house_file_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The camera result listener is registered before any section can start a capture.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        //行程单
        mRecyclerJourney.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerJourney.setAdapter(mJourneyAdapter);
        // Layout manager, adapter, limit and blur are set again on each view creation because the
        // RecyclerViews are new each time, while the subscriptions below are guarded by
        // mAdapterSubjectsSubscribed.
        mJourneyAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);

        mJourneyAdapter.setNeedBlur(true);
        if (!mAdapterSubjectsSubscribed) {
            mJourneyAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                // Records the journey section (1) before asking the presenter for the file type,
                // so the result that comes back later is added to this grid.
                mCurrentOptPhotoType = 1;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });
            mJourneyAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                // The section type is written onto the model before the confirmation dialog
                // appears, so it is set even if the user cancels. The presenter receives the model
                // only after "确定" is pressed.
                photoInfoModel.setPhotoType(1);

                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", view1 -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });
            // Hands the presenter the section's whole photo list together with the tapped item, so
            // a full-size viewer can be opened at that item's position.
            mJourneyAdapter.getOnPhotoClickPublishSubject()
                    .subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mJourneyAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
        }

        //其他资料
        mRecyclerOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOther.setAdapter(mOtherAdapter);
        mOtherAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);

        mOtherAdapter.setNeedBlur(true);
        if (!mAdapterSubjectsSubscribed) {
            // The other-materials section skips the file-type menu and opens the camera/album
            // choice directly.
            mOtherAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                    // Type 4 is set only once a mode is picked, so closing the dialog without a
                    // choice leaves the previous section selected.
                    mCurrentOptPhotoType = 4;
                    switch (photoMode) {
                        case CAMERA:
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(mCameraPresenter::onRequestCameraPermission);
                            break;
                        case ALBUM:
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            // The section's current photo count (0 when the list
                                            // is null) goes to the presenter, which decides how
                                            // many more the album may select. For example, with 12
                                            // photos already present it receives 12.
                                            int size = mOtherAdapter.getmTrackUploadPhotos() == null ? 0 : mOtherAdapter.getmTrackUploadPhotos().size();
                                            mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                        }
                                    });
                            break;
                        default:
                            break;
                    }
                    // The dialog is closed right after the choice, before the permission request
                    // returns.
                    photoModeSelectDialog.dismiss();
                });
                photoModeSelectDialog.show();
            });
            mOtherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(4);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", view1 -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });
            mOtherAdapter.getOnPhotoClickPublishSubject()
                    .subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mOtherAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
        }

        //物业证照
        mRecyclerProperty.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerProperty.setAdapter(mPropertyAdapter);
        mPropertyAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);

        mPropertyAdapter.setNeedBlur(true);
        if (!mAdapterSubjectsSubscribed) {
            mPropertyAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                mCurrentOptPhotoType = 2;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });
            mPropertyAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(2);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", view1 -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });
            mPropertyAdapter.getOnPhotoClickPublishSubject()
                    .subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mPropertyAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
        }

        //身份证件
        mRecyclerOwnerIdentity.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOwnerIdentity.setAdapter(mOwnerIdentityAdapter);
        mOwnerIdentityAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);

        mOwnerIdentityAdapter.setNeedBlur(true);
        if (!mAdapterSubjectsSubscribed) {
            mOwnerIdentityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                mCurrentOptPhotoType = 3;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });
            mOwnerIdentityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(3);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", view1 -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });
            mOwnerIdentityAdapter.getOnPhotoClickPublishSubject()
                    .subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mOwnerIdentityAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
            // The flag is set only after all four sections have subscribed, so a second view
            // creation adds no duplicate listeners that would double every click.
            mAdapterSubjectsSubscribed = true;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is forwarded even when it is not RESULT_OK, so the camera presenter can
        // handle a cancelled capture itself.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
             mCameraPresenter.onTakeAPictureResult(resultCode);
        }
        // 选择相册回调
        else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // Matisse.obtainResult reads the selected Uris out of the result Intent, and they are
            // tagged with the section that opened the picker.
            mFilePresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs after a file type has been chosen in showTypeChoice. It asks for camera or album, then
     * requests the matching runtime permissions.
     */
    private void takePicture() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(mCameraPresenter::onRequestCameraPermission);
                    break;
                case ALBUM:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // The album limit is based on the photo count of the section
                                    // that started the pick (types 1, 2 or 3), which is the
                                    // section these results will be added to.
                                    if(mCurrentOptPhotoType == 2){
                                        int size = mPropertyAdapter.getmTrackUploadPhotos() == null ? 0 : mPropertyAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    }else  if(mCurrentOptPhotoType == 3){
                                        int size = mOwnerIdentityAdapter.getmTrackUploadPhotos() == null ? 0 : mOwnerIdentityAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    }else  if(mCurrentOptPhotoType == 1){
                                        int size = mJourneyAdapter.getmTrackUploadPhotos() == null ? 0 : mJourneyAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    }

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


    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera app write the full image to the given Uri instead of
        // returning a thumbnail; the result arrives under REQUEST_CODE_CAPTURE_PHOTO.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }


    /**
     * Each add/remove callback touches exactly one section's adapter, so the presenter picks the
     * section by choosing which callback to call.
     */
    @Override
    public void addJourenyPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mJourneyAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addOtherPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mOtherAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeJourenyPhoto(FilePhotoInfoModel photoInfoModel) {
        mJourneyAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void removeOtherPhoto(FilePhotoInfoModel photoInfoModel) {
        mOtherAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void lookBigPicture(List<String> urls, int position, String title) {
        // The false argument and the title are passed unchanged to LookBigPictureActivity, which
        // builds the Intent that is then started.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, urls, position, title));
    }

    @Override
    public void addEntrustPropertyPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mPropertyAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addEntrustOwnerIdentityPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mOwnerIdentityAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeEntrustPropertyPhoto(FilePhotoInfoModel trackPhotoInfoModels) {
        mPropertyAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void removeEntrustOwnerIdentityPhoto(FilePhotoInfoModel trackPhotoInfoModels) {
        mOwnerIdentityAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void showTypeChoice(List<DicDefinitionModel> list) {
        // Lists the dictionary entries as a bottom menu titled "选择文件类型" in a child fragment
        // manager, so the menu belongs to this fragment.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setMenuItem(list)
                .setMenuTitle("选择文件类型")
                .setSelectItem(selectItem -> {
                    // The chosen file type is given to the presenter before takePicture starts, so
                    // it is already known when the photos arrive.
                    mFilePresenter.selectPhotoTypeModel(selectItem);
                    takePicture();
                })
                .show();
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Opens the Matisse picker for all MIME types, with numbered selection capped at maxSize
        // and images loaded through Glide. The picked items come back to onActivityResult as
        // REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    public void setPhotoInfo(List<FilePhotoInfoModel> photoList) {
        // Calls made before injection are dropped, because the presenter is still null at that
        // point.
        if (mFilePresenter != null) {
            mFilePresenter.setPhotoInfo(photoList);
        }
    }

}
