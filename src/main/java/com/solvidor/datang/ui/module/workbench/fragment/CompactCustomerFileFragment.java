/*
 * Shows a customer's file photos in four grids (identity, seniority, other and marriage), each
 * backed by its own upload-photo adapter, and routes every tap to one of two injected presenters.
 * A tap on a grid's add placeholder records a type code in mCurrentOptPhotoType. For the "other"
 * grid it then opens the camera/album mode dialog directly; for the other three it asks the file
 * presenter for a type choice, which leads through showTypeChoice to takePicture. Camera results
 * come back through mOnCameraResultListener and album results through onActivityResult, and both
 * hand image URIs plus mCurrentOptPhotoType to the file presenter. The presenter then calls the
 * add/remove view methods to update the matching grid, so the type code must be set before any
 * picker opens.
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
import com.solvidor.datang.ui.module.workbench.presenter.CompactCustomerFileFragmentContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactCustomerFileFragmentPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CompactCustomerFileFragment extends FrameFragment implements CompactCustomerFileFragmentContract.View, CameraContract.View {
    /**
     * Request codes that onActivityResult uses to tell camera results from album results; they
     * must stay distinct.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    @BindView(R.id.linear_marriage)
    LinearLayout mLinearMarriage;

    @BindView(R.id.recycler_identity)
    RecyclerView mRecyclerIdentity;

    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;

    @BindView(R.id.recycler_marriage)
    RecyclerView mRecyclerMarriage;

    @BindView(R.id.recycler_seniority)
    RecyclerView mRecyclerSeniority;

    @BindView(R.id.tv_label_marriage)
    TextView mTvLabelMarriage;
    @BindView(R.id.tv_label_identity)
    TextView mTvLabelIdentity;
    @BindView(R.id.tv_label_seniority)
    TextView mTvLabelSeniority;
    @BindView(R.id.tv_label_other)
    TextView mTvLabelOther;
    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;
    @Inject
    @Presenter
    CompactCustomerFileFragmentPresenter mFilePresenter;
    @BindView(R.id.linear_other_photo)
    LinearLayout mLinearOtherPhoto;
    @BindView(R.id.linear_seniority)
    LinearLayout mLinearSeniority;
    @BindView(R.id.linear_identity)
    LinearLayout mLinearIdentity;
    /**
     * Each adapter is created once with the fragment and owns the photo list of a single grid; the
     * take-picture and delete paths read these lists to count or locate photos.
     */
    private CompactFileUploadPhotoAdapter mOtherAdapter = new CompactFileUploadPhotoAdapter();
    private CompactFileUploadPhotoAdapter mSeniorityAdapter = new CompactFileUploadPhotoAdapter();
    private CompactFileUploadPhotoAdapter mMarriageAdapter = new CompactFileUploadPhotoAdapter();
    private CompactFileUploadPhotoAdapter mIdentityAdapter = new CompactFileUploadPhotoAdapter();
    /**
     * Cap used only by the identity and "other" grids; the marriage and seniority grids are capped
     * at 10 in onViewCreated.
     */
    public static final int MAX_PHOTO_LIMIT = 30;
    // Photo type being edited: 1 identity, 2 seniority, 3 other, 100 marriage
    private int mCurrentOptPhotoType;

    /**
     * Stores the model in the fragment arguments, which Android keeps when it recreates the
     * fragment; a plain constructor argument would be lost at that point.
     */
    public static CompactCustomerFileFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {
        Bundle args = new Bundle();
        CompactCustomerFileFragment fragment = new CompactCustomerFileFragment();
        args.putParcelable("INTENT_PARAMETER_COMPACT_MODEL", compactDetailInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compact_customer_file_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before any grid can be tapped, so a camera result never arrives
        // with no listener set.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Every grid uses a four-column layout; identity allows up to MAX_PHOTO_LIMIT photos and
        // blurs its thumbnails.
        mRecyclerIdentity.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerIdentity.setAdapter(mIdentityAdapter);
        mIdentityAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mIdentityAdapter.setNeedBlur(true);
        // Placeholder tap: sets the type code first, because the presenter's type-choice flow and
        // any later camera or album result read mCurrentOptPhotoType.
        mIdentityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            mCurrentOptPhotoType = 1;
            mFilePresenter.choicePictureType(mCurrentOptPhotoType);
        });

        mIdentityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            // Tags the photo with this grid's code so the presenter's delete call receives which
            // grid the photo belongs to; the delete only runs after the positive button of the
            // confirmation dialog.
            photoInfoModel.setPhotoType(1);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", view12 -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });

        // Passes the grid's whole photo list with the tapped photo, so the viewer opened by
        // lookBigPicture can page through all of them.
        mIdentityAdapter.getOnPhotoClickPublishSubject().subscribe(
                (photoInfoModel ->
                        mFilePresenter.onItemClick(mIdentityAdapter.getmTrackUploadPhotos(), photoInfoModel)));

        mRecyclerOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOther.setAdapter(mOtherAdapter);
        mOtherAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mOtherAdapter.setNeedBlur(true);
        // The "other" grid skips the type-choice menu and goes straight to the camera/album
        // choice, setting the type to 3 only after a mode is picked.
        mOtherAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(getActivity());
            dialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                mCurrentOptPhotoType = 3;
                switch (photoMode) {
                    case CAMERA:
                        // The camera needs storage permissions as well as CAMERA; the camera
                        // presenter decides from the granted flag whether to open the camera or
                        // show the permission dialog.
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        // A grid with no list yet counts as 0 photos; the current
                                        // count goes to the presenter before the album opens.
                                        int size = mOtherAdapter.getmTrackUploadPhotos() == null ? 0 : mOtherAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    }
                                });
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
        });
        mOtherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            photoInfoModel.setPhotoType(3);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", view12 -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });

        mOtherAdapter.getOnPhotoClickPublishSubject().subscribe(
                trackPhotoInfoModel -> mFilePresenter.onItemClick(mOtherAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel)
        );

        mRecyclerMarriage.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerMarriage.setAdapter(mMarriageAdapter);
        // Marriage and seniority grids allow 10 photos each, not MAX_PHOTO_LIMIT.
        mMarriageAdapter.setmMaxPhoto(10);
        mMarriageAdapter.setNeedBlur(true);
        mMarriageAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            mCurrentOptPhotoType = 100;
            mFilePresenter.choicePictureType(mCurrentOptPhotoType);
        });

        mMarriageAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            photoInfoModel.setPhotoType(100);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", view12 -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", view13 -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });

        mMarriageAdapter.getOnPhotoClickPublishSubject().subscribe(
                trackPhotoInfoModel -> mFilePresenter.onItemClick(mMarriageAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel)
        );


        mRecyclerSeniority.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerSeniority.setAdapter(mSeniorityAdapter);
        mSeniorityAdapter.setmMaxPhoto(10);
        mSeniorityAdapter.setNeedBlur(true);
        mSeniorityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            mCurrentOptPhotoType = 2;
            mFilePresenter.choicePictureType(mCurrentOptPhotoType);
        });

        mSeniorityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            photoInfoModel.setPhotoType(2);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", view14 -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", view15 -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });

        mSeniorityAdapter.getOnPhotoClickPublishSubject().subscribe(
                trackPhotoInfoModel -> mFilePresenter.onItemClick(mSeniorityAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture results go to the camera presenter for every result code, so it can handle
        // cancellation itself; album results are handled only on RESULT_OK, so a cancelled album
        // pick falls through to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // Matisse returns the chosen URIs; they are tagged with the type code set when the
            // placeholder was tapped.
            mFilePresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs after a type was chosen in showTypeChoice and depends on mCurrentOptPhotoType already
     * being set. The camera branch needs no type here because the camera listener reads it later.
     */
    private void takePicture() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(getActivity());
        dialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                    break;
                case ALBUM:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // Picks the grid whose current photo count goes to the
                                    // presenter; for example, after tapping the seniority
                                    // placeholder the type is 2, so the seniority adapter's count
                                    // is used. A type outside 1, 2, 3 and 100 opens nothing.
                                    if (mCurrentOptPhotoType == 100) {
                                        int size = mMarriageAdapter.getmTrackUploadPhotos() == null ? 0 : mMarriageAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    } else if (mCurrentOptPhotoType == 2) {
                                        int size = mSeniorityAdapter.getmTrackUploadPhotos() == null ? 0 : mSeniorityAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    } else if (mCurrentOptPhotoType == 1) {
                                        int size = mIdentityAdapter.getmTrackUploadPhotos() == null ? 0 : mIdentityAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    } else if (mCurrentOptPhotoType == 3) {
                                        int size = mOtherAdapter.getmTrackUploadPhotos() == null ? 0 : mOtherAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(size);
                                    }
                                }
                            });
                    break;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Turns the captured file into a one-element file URI list so camera photos take the same
     * presenter path as album photos, tagged with the current type code.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File file) {
            mFilePresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(file)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // With EXTRA_OUTPUT the camera app writes the full image to the given URI instead of
        // returning it in the result intent, which is why the capture branch of onActivityResult
        // passes only the result code.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(),
                1);
        permissionDialog.show();
    }

    @Override
    public void addIdentityPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mIdentityAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addOtherPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mOtherAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeIdentityPhoto(FilePhotoInfoModel photoInfoModel) {
        mIdentityAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void removeOtherPhoto(FilePhotoInfoModel photoInfoModel) {
        mOtherAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void lookBigPicture(List<String> urls, int position, String title) {
        // Opens the full-screen viewer at the given position in the list of URLs.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, urls, position, title));
    }

    @Override
    public void addMarriagePhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mMarriageAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addSeniorityPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mSeniorityAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeMarriagePhoto(FilePhotoInfoModel trackPhotoInfoModels) {
        mMarriageAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void removeSebiorityPhoto(FilePhotoInfoModel trackPhotoInfoModels) {
        mSeniorityAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void showPhotoView() {
        // Reveals both the seniority section container and its grid; both must be visible for the
        // grid to show.
        mLinearSeniority.setVisibility(View.VISIBLE);
        mRecyclerSeniority.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTypeChoice(List<DicDefinitionModel> list) {
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setMenuItem(list)
                .setMenuTitle("选择文件类型")
                .setSelectItem(selectItem -> {
                    mFilePresenter.selectPhotoTypeModel(selectItem);
                    takePicture();
                }).show();
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Image-only picker with numbered selection, at most maxSize picks, thumbnails at 0.85
        // scale, any orientation and Glide for loading; its result comes back through
        // onActivityResult under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    public void setPhotoInfo(List<FilePhotoInfoModel> photoList){
        // The presenter field is set by injection, so a call made before injection is dropped
        // silently instead of throwing.
        if(mFilePresenter != null) {
            mFilePresenter.setPhotoInfo(photoList);
        }
    }
}
